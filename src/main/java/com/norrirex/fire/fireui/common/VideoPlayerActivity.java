/*
 * Plays one video full screen from the "videoUrl" and "videoTitle" intent extras, using an
 * IJK-backed NiceVideoPlayer and a custom controller whose exit callback closes the activity. The
 * shared NiceVideoPlayerManager releases the player when the activity stops.
 */
package com.norrirex.fire.fireui.common;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.norrirex.fire.R;
import com.norrirex.fire.utils.ImageUtil;

public class VideoPlayerActivity extends AppCompatActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_video_player);
    initView();
  }

  private void initView() {
    String videoUrl = getIntent().getStringExtra("videoUrl");
    String videoTitle = getIntent().getStringExtra("videoTitle");

    NiceVideoPlayer nvpVideo = findViewById(R.id.nvp_video);
    // The thumbnail comes from the same URL; a null result leaves the controller without a cover
    // image.
    Bitmap videoThumb = ImageUtil.getVideoThumb(videoUrl);
    nvpVideo.setPlayerType(NiceVideoPlayer.TYPE_IJK);
    // Playback starts from the beginning instead of a saved position.
    nvpVideo.continueFromLastPosition(false);
    nvpVideo.setUp(videoUrl, null);
    CustomVideoPlayerController controller = new CustomVideoPlayerController(this);
    controller.setTitle(videoTitle);
    controller.setOnExitClickListener(new ExitFullScreenInterface() {
      @Override public void exit(View v) {
        finish();
      }
    });
    if (videoThumb != null) {
      controller.setImageBitmap(videoThumb);
    }
    nvpVideo.setController(controller);

    nvpVideo.enterFullScreen();
  }

  @Override protected void onStop() {
    super.onStop();
    // Releasing here stops playback once the activity is no longer visible.
    NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
  }

  @Override public void onBackPressed() {
    finish();
    super.onBackPressed();
  }
}
