/*
 * Control layer over a NiceVideoPlayer. The constructor inflates its layout and wires the exit
 * button to a listener the caller sets later. The player's mode changes decide when that button
 * shows, and reset brings the cover image back.
 */
package com.norrirex.fire.fireui.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrirex.fire.R;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerController;

/**
 * 视频播放控制层：标题、退出全屏按钮和封面图
 */
public class CustomVideoPlayerController extends NiceVideoPlayerController {
    private ImageView mIvThumb;
    private ImageView mIvExit;
    private TextView mTvTitle;
    private ExitFullScreenInterface mExitListener;

    public CustomVideoPlayerController(Context context) {
        super(context);
        // attachToRoot true places the layout's views inside this controller, which is why the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.layout_custom_video_controller, this, true);
        mIvThumb = findViewById(R.id.iv_video_thumb);
        mIvExit = findViewById(R.id.iv_video_exit);
        mTvTitle = findViewById(R.id.tv_video_title);
        mIvExit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before setOnExitClickListener is called, or after the listener is set to null, a
                // click does nothing.
                if (mExitListener != null) {
                    mExitListener.exit(v);
                }
            }
        });
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setOnExitClickListener(ExitFullScreenInterface listener) {
        mExitListener = listener;
    }

    public void setImageBitmap(Bitmap bitmap) {
        mIvThumb.setImageBitmap(bitmap);
    }

    @Override
    protected void onPlayModeChanged(int playMode) {
        // Every mode but full screen hides the button and drops its space.
        mIvExit.setVisibility(playMode == NiceVideoPlayer.MODE_FULL_SCREEN ? VISIBLE : GONE);
    }

    @Override
    protected void reset() {
        mIvThumb.setVisibility(VISIBLE);
    }
}
