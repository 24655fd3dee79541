/*
 * Thin helpers over one shared Gson instance for reading and writing JSON.
 */
package com.norrirex.fire.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class GsonUtil {

    private static final Gson gson = new Gson();

    public static <T> T convertObj(String json, Class<T> cls) {
        // A null json string gives null.
        return gson.fromJson(json, cls);
    }

    /**
     * The TypeToken keeps the element type that List<T> loses to erasure, so Gson builds T objects
     * rather than maps.
     */
    public static <T> List<T> convertList(String json, TypeToken<List<T>> type) {
        return gson.fromJson(json, type.getType());
    }

    /**
     * The member as text ("200" for the number 200), or "" when it is absent or null.
     */
    public static String getJsonObjectAsString(JsonObject object, String key) {
        JsonElement element = object.get(key);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }

    public static String toJson(Object obj) {
        return gson.toJson(obj);
    }
}
