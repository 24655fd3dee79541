/*
 * Reads the default display's metrics through WindowManager on each call, either logging them or
 * returning the width or height in pixels; nothing is cached, so each call reflects the display as
 * it is at that moment.
 */
package com.norrirex.fire.ui.tic;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

/**
 * 显示工具类
 *
 */
public class DisplayUtil {

    /**
     * Only writes a debug log under the tag "display" and returns nothing; does nothing if no
     * WindowManager is found.
     */
    public static void getScreenRelatedInformation(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(metrics);
            Log.d("display", "widthPixels = " + metrics.widthPixels + ",heightPixels = "
                    + metrics.heightPixels + "\n" + ",densityDpi = " + metrics.densityDpi
                    + "\n" + ",density = " + metrics.density + ",scaledDensity = " + metrics
                    .scaledDensity);
        }
    }

    /**
     * 获取屏幕的高度
     *
     */
    public static int getHeightPixels(Context mContext) {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        // Stays 0 when getSystemService returns null, so callers should treat 0 as unknown rather
        // than a real size.
        int heightPixels = 0;
        if (wm != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(metrics);
            heightPixels = metrics.heightPixels;
        }
        return heightPixels;
    }

    /**
     * 获取屏幕的宽度
     *
     */
    public static int getWidthPixels(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Same fallback as the height: 0 means no WindowManager, otherwise e.g. 1080 on a display
        // 1080 pixels wide.
        int widthPixels = 0;
        if (wm != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(metrics);
            widthPixels = metrics.widthPixels;
        }
        return widthPixels;
    }
}
