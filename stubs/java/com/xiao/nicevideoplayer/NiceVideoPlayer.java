// Stand-in for NiceVideoPlayer (video player on the IJK native decoder, not served): a view that keeps its url and screen mode and shows its controller; it decodes nothing.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Map;

public class NiceVideoPlayer extends FrameLayout {

    public static final int TYPE_IJK = 111;
    public static final int MODE_NORMAL = 10;
    public static final int MODE_FULL_SCREEN = 11;

    private String mUrl;
    private int mCurrentMode = MODE_NORMAL;
    private NiceVideoPlayerController mController;

    public NiceVideoPlayer(Context context) {
        this(context, null);
    }

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Decoder choice and resume position mean nothing without a decoder.
    public void setPlayerType(int playerType) {
    }

    public void continueFromLastPosition(boolean continueFromLastPosition) {
    }

    /** Keeps the source; this player becomes the one NiceVideoPlayerManager releases. */
    public void setUp(String url, Map<String, String> headers) {
        mUrl = url;
        NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(this);
    }

    public String getUrl() {
        return mUrl;
    }

    public void setController(NiceVideoPlayerController controller) {
        removeView(mController);
        mController = controller;
        controller.reset();
        controller.setNiceVideoPlayer(this);
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void enterFullScreen() {
        setMode(MODE_FULL_SCREEN);
    }

    public boolean isFullScreen() {
        return mCurrentMode == MODE_FULL_SCREEN;
    }

    /** Back to normal mode and the controller's first look. */
    public void release() {
        setMode(MODE_NORMAL);
        if (mController != null) {
            mController.reset();
        }
    }

    private void setMode(int mode) {
        mCurrentMode = mode;
        if (mController != null) {
            mController.onPlayModeChanged(mode);
        }
    }
}
