/*
 * Shows short or long toasts with the context kept by init, and drops every call silently until
 * init has run. On the main thread the toast is made at once. From any other thread it is posted
 * to a Handler on the main looper, which is why msg and duration are final.
 */
package com.norrirex.fire.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Toasts with the application context; a call from another thread is shown on the main thread.
 */
public class ToastUtil {

    private static Context sContext;

    public static void init(Context context) {
        // Keeping the application context means no activity is held by this static field.
        sContext = context.getApplicationContext();
    }

    public static void s(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void l(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    private static void show(final String msg, final int duration) {
        if (sContext == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(sContext, msg, duration).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(sContext, msg, duration).show();
                }
            });
        }
    }
}
