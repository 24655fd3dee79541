/*
 * Stores and reads string, boolean and int preferences in the private SharedPreferences file
 * "fire_sp" of the application context, through one shared instance. Each call fetches the file
 * again through sp(). Writes use apply(), so the change is in memory at once and reaches disk in
 * the background.
 */
package com.norrirex.fire.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.norrirex.fire.global.application.MyApplication;

/**
 * The app's preference store (one SharedPreferences file of the application context).
 */
public class SPUtils {

    private static final SPUtils INSTANCE = new SPUtils();

    public static SPUtils getInstance() {
        return INSTANCE;
    }

    private SharedPreferences sp() {
        return MyApplication.getAppContext().getSharedPreferences("fire_sp", Context.MODE_PRIVATE);
    }

    /**
     * A null value removes the key.
     */
    public void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public void put(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public String getString(String key) {
        // A missing key reads as "", so a caller cannot tell an absent key from a stored empty
        // string.
        return sp().getString(key, "");
    }

    public boolean getBoolean(String key) {
        return sp().getBoolean(key, false);
    }

    public void remove(String key) {
        sp().edit().remove(key).apply();
    }
}
