/*
 * Opens three shared screens the way the app reaches them and checks what each shows and how it
 * closes. The web page opens from the agreement link on the launch screen, the video player from
 * an intent carrying its URL, and the image pager from a tap in a report's image grid. After each
 * step that starts a screen, AppDriver.settle() runs the app and returns the top screen for
 * inspection.
 */
package com.norrirex.fire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrirex.fire.bean.SysInfo;
import com.norrirex.fire.fireui.behavior.HiddenDetailsActivity;
import com.norrirex.fire.fireui.common.VideoPlayerActivity;
import com.norrirex.fire.fireui.pub.WebViewActivity;
import com.norrirex.fire.fireui.widget.showimage.ImagePagerActivity;
import com.norrirex.fire.global.RouteTable;
import com.norrirex.fire.net.HttpApi;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The shared pages: the web page (from the login screen's agreement link), the full-screen video
 * and the image pager (from a tap on an image grid).
 */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    @Test
    public void agreementLinkOpensTheWebPageAndBackCloses() {
        // Marking the protocol as already shown keeps its dialog off the launch screen, so the
        // link underneath can be tapped.
        SysInfo.getInstance().setProtocolShow(true);
        TextView link = AppDriver.launch().findViewById(R.id.tv_registration_agreement);
        ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class)[0].onClick(link);
        Activity web = AppDriver.settle();
        assertTrue(web instanceof WebViewActivity);
        assertTrue(AppDriver.texts(web).contains("用户注册协议"));
        // Robolectric's WebView shadow records the last URL loaded, so the page address is checked
        // without rendering anything.
        assertEquals("https://docs.example/static/protocol.html", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }

    @Test
    public void videoOpensFullScreenOnItsUrlAndExitCloses() {
        String url = AppDriver.server().url() + "/files/lesson1.mp4";
        // As the course page starts it for a finished lesson.
        Activity video = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class)
                .putExtra("videoUrl", url).putExtra("videoTitle", ""));
        NiceVideoPlayer player = video.findViewById(R.id.nvp_video);
        // The player got the URL from the videoUrl extra and is already full screen on start; the
        // exit button finishes the screen.
        assertEquals(url, player.getUrl());
        assertTrue(player.isFullScreen());
        video.findViewById(R.id.iv_video_exit).performClick();
        assertTrue(video.isFinishing());
    }

    /**
     * Depth-first walk of the view tree that keeps each ImageView with a click listener and
     * descends into every ViewGroup; any other view is skipped.
     */
    private static void images(View v, List<ImageView> out) {
        if (v instanceof ImageView && v.hasOnClickListeners()) {
            out.add((ImageView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                images(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    @Test
    public void tappedImageOpensThePagerOnIt() {
        String files = AppDriver.server().url() + "/files/";
        AppDriver.login("13800000091");
        // A report with three image URLs joined by commas, the first and third the same; its
        // details screen is opened from the first entry of the report list.
        HttpApi.api().getAddReport("世纪大道100号", "121.47", "31.23", 1, files + "news.png," + files + "lesson.png," + files + "news.png", "楼道堆物").blockingFirst();
        RouteTable.toHiddenDetails(HttpApi.api().getReportListForFireMan(1, 8, null).blockingFirst().data.get(0).getReportMessageId());
        Activity details = AppDriver.settle();
        assertTrue(details instanceof HiddenDetailsActivity);
        List<ImageView> grid = new ArrayList<>();
        images(details.findViewById(R.id.miv_imgs), grid);
        assertEquals(3, grid.size());
        // Tapping the middle image opens the pager at index 1, shown as position 2 of 3.
        grid.get(1).performClick();
        Activity pager = AppDriver.settle();
        assertTrue(pager instanceof ImagePagerActivity);
        assertEquals(1, ((ViewPager) pager.findViewById(R.id.vp_image_pager)).getCurrentItem());
        assertEquals("2/3", ((TextView) pager.findViewById(R.id.tv_image_indicator)).getText().toString());
    }
}
