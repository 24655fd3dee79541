/*
 * Checks the main window through the launched app: the five bottom tabs and the role-dependent
 * fourth page, the update dialog raised by the version the local server publishes, and the report
 * sheet. tabs() taps each bar item and records the fragment class the pager holds at that index.
 * The version test runs a second local HTTP server that serves a small file as the APK, and its
 * finally block stops that server and publishes version 1.0 again. The report test feeds a
 * simulated GPS fix into the location service and checks that the stored report carries it.
 */
package com.norrirex.fire;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.norrirex.fire.bean.SysInfo;
import com.norrirex.fire.fireui.behavior.FireBehaviorFragment;
import com.norrirex.fire.fireui.common.NullMethodFragment;
import com.norrirex.fire.fireui.company.CompanyOnlineFragment;
import com.norrirex.fire.fireui.firecallup.FireCallUpActivity;
import com.norrirex.fire.fireui.home.NewHomeFragment;
import com.norrirex.fire.fireui.my.MyFragment;
import com.norrirex.fire.fireui.pub.MainActivity;
import com.norrirex.fire.fireui.pub.WebViewActivity;
import com.norrirex.fire.fireui.train.TrainFragment;
import com.norrirex.fire.net.HttpApi;
import com.norrirex.fire.net.bean.FireHiddenModel;
import com.norrirex.fire.stubserver.FireServer;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The main window: its tabs and the role's fourth tab, the version check on resume, the report sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class MainWindowTest {

    /**
     * Clicks a view and returns the activity in front once the work has settled, which may be a
     * newly opened screen.
     */
    private static Activity click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        return AppDriver.settle();
    }

    /**
     * The bar has five items, matching the five pager pages.
     */
    private static Class<?>[] tabs(Activity main) {
        ViewPager pager = main.findViewById(R.id.nvp_fragment);
        Class<?>[] out = new Class<?>[5];
        ViewGroup bar = main.findViewById(R.id.ctl_navigation);
        for (int i = 0; i < 5; i++) {
            int shown = pager.getCurrentItem();
            bar.getChildAt(i).performClick();
            AppDriver.settle();
            // The middle item, index 2, does not move the pager, while each other item selects its
            // own page.
            assertEquals(i == 2 ? shown : i, pager.getCurrentItem());
            Fragment tab = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
            // Each page must be attached with a built view, the middle one included.
            assertTrue(tab.isAdded() && tab.getView() != null);
            out[i] = tab.getClass();
        }
        return out;
    }

    @Test
    public void tabsShowTheirFragmentsAndTheRoleDecidesTheFourth() {
        AppDriver.login("13800000071");
        Activity main = AppDriver.launch();
        assertTrue(main instanceof MainActivity);
        // A user without the fireman role gets the "企业" label and the company page fourth.
        assertEquals("企业", AppDriver.texts(main.findViewById(R.id.ctl_navigation)).get(2));
        assertArrayEquals(new Class<?>[]{NewHomeFragment.class, TrainFragment.class, NullMethodFragment.class,
                CompanyOnlineFragment.class, MyFragment.class}, tabs(main));
        ViewPager pager = main.findViewById(R.id.nvp_fragment);
        // Told its pages changed, the pager keeps the page last selected, which is index 4 after
        // the loop.
        pager.getAdapter().notifyDataSetChanged(); // told that its pages changed, it keeps them
        assertEquals(4, pager.getCurrentItem());

        SysInfo.getInstance().setFireMan();
        // Launched again after the role changes, because the tabs are chosen when the window is
        // built.
        main = AppDriver.launch();
        assertEquals("火情", AppDriver.texts(main.findViewById(R.id.ctl_navigation)).get(2));
        assertEquals(FireBehaviorFragment.class, tabs(main)[3]);
    }

    @Test
    public void versionCheckOnResumeOffersTheUpdateForcedOrNot() throws Exception {
        FireServer server = AppDriver.server();
        byte[] apk = "APK".getBytes(StandardCharsets.UTF_8);
        // Port 0 lets the system pick a free port, which is read back when the download URL is
        // built.
        HttpServer files = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        files.createContext("/fire-9.9.1.apk", ex -> {
            ex.sendResponseHeaders(200, apk.length);
            ex.getResponseBody().write(apk);
            ex.close();
        });
        files.start();
        try {
            AppDriver.login("13800000072");
            server.publishVersion("9.9", false, "新增功能", server.url() + "/app/download");
            AppDriver.launch();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // A non-forced update shows its notes and keeps the cancel button.
            assertTrue(AppDriver.texts(dialog.getWindow().getDecorView()).contains("新增功能"));
            assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_update_cancel).getVisibility());
            dialog.findViewById(R.id.tv_update_immediately).performClick();
            Activity web = AppDriver.settle();
            assertTrue(web instanceof WebViewActivity);
            assertTrue(AppDriver.texts(web).contains("版本更新"));
            // A download link that is not an APK opens in the in-app browser titled 版本更新.
            assertEquals(server.url() + "/app/download", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());

            String apkUrl = "http://127.0.0.1:" + files.getAddress().getPort() + "/fire-9.9.1.apk";
            server.publishVersion("9.9.1", true, "必须更新", apkUrl);
            AppDriver.launch();
            dialog = ShadowDialog.getLatestDialog();
            // A forced update hides cancel, and "update now" downloads the APK instead of opening
            // a page.
            assertEquals(View.GONE, dialog.findViewById(R.id.tv_update_cancel).getVisibility());
            dialog.findViewById(R.id.tv_update_immediately).performClick();
            assertEquals("开始下载消防安全", ShadowToast.getTextOfLatestToast());
            Application app = RuntimeEnvironment.getApplication();
            Intent install = null;
            // The download runs off the main thread, so settling is repeated up to 50 times until
            // the install screen is started.
            for (int i = 0; i < 50 && install == null; i++) {
                AppDriver.settle();
                install = shadowOf(app).getNextStartedActivity();
            }
            assertNotNull(install);
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            // The install intent targets filesDir/apk/update.apk, and its bytes must equal the
            // three served ones.
            assertArrayEquals(apk, Files.readAllBytes(new File(app.getFilesDir(), "apk/update.apk").toPath()));
        } finally {
            files.stop(0);
            // Later launches against the same server see version 1.0 instead of the forced 9.9.1.
            server.publishVersion("1.0", true, "修复已知问题，提升稳定性", server.url() + "/app/download");
        }
    }

    @Test
    public void reportSheetReportsTheLocatedPlaceOrOpensTheReportScreen() {
        AppDriver.login("13800000073");
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front so the window can ask for a location without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity main = AppDriver.launch();
        View sheet = main.findViewById(R.id.rl_home_bottom);
        click(main, R.id.rl_call_up);
        assertEquals(View.VISIBLE, sheet.getVisibility());
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.2304);
        here.setLongitude(121.4737);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        AppDriver.settle();
        // Latitude then longitude, six decimals each, joined by a comma.
        String place = "31.230400,121.473700";
        assertEquals(main.getString(R.string.home_location_current) + place, ((TextView) main.findViewById(R.id.tv_location)).getText().toString());

        // Refused by the server (no login): the failure shows.
        AppDriver.refused(() -> {
            click(main, R.id.ll_quick_report);
            // Choosing quick report closes the sheet before the confirm dialog is tapped.
            assertEquals(View.GONE, sheet.getVisibility());
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_ensure).performClick();
        });
        assertEquals("上报失败，请重新上报！", ShadowToast.getTextOfLatestToast());

        click(main, R.id.rl_call_up);
        click(main, R.id.ll_quick_report);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ensure).performClick();
        AppDriver.settle();
        assertEquals("上报成功！", ShadowToast.getTextOfLatestToast());
        FireHiddenModel stored = HttpApi.api().getReportListForFireMan(1, 8, null).blockingFirst().data.get(0);
        assertEquals(place, stored.getAddress());
        // A quick report is stored with type 2 and the located place as its address.
        assertEquals(2, stored.getType());

        click(main, R.id.rl_call_up);
        // The full report entry opens its own screen and also closes the sheet.
        assertTrue(click(main, R.id.ll_report) instanceof FireCallUpActivity);
        assertEquals(View.GONE, sheet.getVisibility());

        // Made again (turned) while it asks: the dialog that the system restores has lost its
        // listener, and closes.
        click(main, R.id.rl_call_up);
        click(main, R.id.ll_quick_report);
        // Recreating the activity while the confirm dialog is up brings back a dialog without its
        // listener, and that dialog closes itself.
        main.recreate();
        AppDriver.settle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
