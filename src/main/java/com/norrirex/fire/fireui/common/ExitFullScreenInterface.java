/*
 * Single-method click callback; VideoPlayerActivity passes one that finishes the activity.
 */
package com.norrirex.fire.fireui.common;

import android.view.View;

public interface ExitFullScreenInterface {
    void exit(View v);
}
