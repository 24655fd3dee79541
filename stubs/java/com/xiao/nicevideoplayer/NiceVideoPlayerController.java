// Stand-in for NiceVideoPlayer's controller base (video player, not served): the overlay a NiceVideoPlayer shows and tells of its mode.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class NiceVideoPlayerController extends FrameLayout {

    protected NiceVideoPlayer mNiceVideoPlayer;

    public NiceVideoPlayerController(Context context) {
        super(context);
    }

    public void setNiceVideoPlayer(NiceVideoPlayer niceVideoPlayer) {
        mNiceVideoPlayer = niceVideoPlayer;
    }

    /** One of NiceVideoPlayer.MODE_*. */
    protected abstract void onPlayModeChanged(int playMode);

    /** Back to the look before playback. */
    protected abstract void reset();
}
