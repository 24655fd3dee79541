/*
 * Robolectric tests for the fire tab and hazard reporting. Each test builds its data through
 * HttpApi calls against the stub server and drives real screens through the Ui and AppDriver
 * helpers. It then checks the screens and the server's report lists against each other. State
 * carries across the steps of a test: the device role set on the login screen, the account last
 * passed to AppDriver.login, and the reports already added. Step order matters.
 */
package com.norrirex.fire.fireui;

import static com.norrirex.fire.AppDriver.refused;
import static com.norrirex.fire.fireui.Ui.allow;
import static com.norrirex.fire.fireui.Ui.click;
import static com.norrirex.fire.fireui.Ui.file;
import static com.norrirex.fire.fireui.Ui.pick;
import static com.norrirex.fire.fireui.Ui.position;
import static com.norrirex.fire.fireui.Ui.row;
import static com.norrirex.fire.fireui.Ui.rows;
import static com.norrirex.fire.fireui.Ui.text;
import static com.norrirex.fire.fireui.Ui.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Instrumentation;
import android.hardware.Camera;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.blankj.rxbus.RxBus;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.norrirex.fire.AppDriver;
import com.norrirex.fire.R;
import com.norrirex.fire.fireui.behavior.FireBehaviorFragment;
import com.norrirex.fire.fireui.behavior.FireDetailsActivity;
import com.norrirex.fire.fireui.behavior.HiddenDetailsActivity;
import com.norrirex.fire.fireui.company.CompanyOnlineFragment;
import com.norrirex.fire.fireui.company.NewAddAddressActivity;
import com.norrirex.fire.fireui.firecallup.Fire2DMapActivity;
import com.norrirex.fire.fireui.firecallup.FireCallUpActivity;
import com.norrirex.fire.fireui.firecallup.FireQuickReportActivity;
import com.norrirex.fire.fireui.map.Location2DMapActivity;
import com.norrirex.fire.fireui.my.MyFragment;
import com.norrirex.fire.fireui.widget.showimage.ImagePagerActivity;
import com.norrirex.fire.fireui.zxing.view.MipcaActivityCapture;
import com.norrirex.fire.global.RouteTable;
import com.norrirex.fire.net.HttpApi;
import com.norrirex.fire.net.bean.EventType;
import com.norrirex.fire.net.bean.FireHiddenModel;
import com.norrirex.fire.net.bean.LocationModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FireTabTest {
    /**
     * The account whose handle tap takes effect: in fireTab it moves a report to status 1, while
     * in roleSwitchAndDutyRoster the same tap by 13900000209 leaves the report at status 0.
     */
    static final String ROSTER = "13900000119";

    /** The app's own role switch: a tap on the login screen's title. */
    static void firemanDevice() {
        // Must run before the login whose main screen should show the fire tab.
        // roleSwitchAndDutyRoster shows that without this tap, the same ROSTER login gets a
        // different tab.
        Activity login = AppDriver.launch();
        click(login.findViewById(R.id.tv_login_title));
        assertEquals("火警角色", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Blocks on the first page of up to 100 reports with the given status. The tests treat 0 as
     * unhandled and 1 as handled, because fireTab's handle tap moves a report from one list to the
     * other.
     */
    static List<FireHiddenModel> reports(int status) {
        return HttpApi.api().getReportListForFireMan(1, 100, status).blockingFirst().data;
    }

    /**
     * Reads the whole body of a stub-server URL as raw bytes. try-with-resources closes the stream
     * even when the read throws.
     */
    static byte[] get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /**
     * Goes through FireBehaviorFragment's pager adapter rather than the visible page, so either
     * tab's fragment can be reached. Index 0 is the unhandled list and 1 the handled list.
     */
    static Fragment page(Activity main, int index) {
        ViewPager pager = view(Ui.fragment(main, FireBehaviorFragment.class), R.id.vp_neworder);
        return ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(index);
    }

    /**
     * Depth-first, pre-order search that returns the first ImageView met. A view that is not a
     * ViewGroup runs the loop zero times, so a leaf that isn't an image gives null.
     */
    static ImageView firstImage(View v) {
        if (v instanceof ImageView) {
            return (ImageView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ImageView found = firstImage(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void fireTab() {
        firemanDevice();
        // Reports are added as 13900000205 and read as ROSTER. The insert order matters: 厂房 is
        // added last and shows as row 0, and the 仓库 hazard (type 1, with an image) is added just
        // before it and shows as row 1.
        AppDriver.login("13900000205");
        String img = AppDriver.server().url() + "/files/news.png";
        for (int i = 1; i <= 8; i++) {
            HttpApi.api().getAddReport("火场" + i, "121.5", "31.2", 2, "", "").blockingFirst();
        }
        HttpApi.api().getAddReport("仓库", "121.47", "31.23", 1, img, "消防通道堵塞").blockingFirst();
        HttpApi.api().getAddReport("厂房", "121.48", "31.24", 2, "", "").blockingFirst();
        // Counted before switching accounts. It holds at least the ten reports added above.
        int pending = reports(0).size();
        AppDriver.login(ROSTER);
        Activity main = AppDriver.launch();
        assertTrue(AppDriver.texts(main).contains("火情"));
        Fragment todo = page(main, 0);
        // Only 8 of the ten or more pending reports fit the first page.
        assertEquals(8, rows(todo, R.id.rcv_fire));
        SmartRefreshLayout pulled = view(todo, R.id.swipeRefreshLayout);
        refused(pulled::autoLoadMore); // a failed next page comes with the next load-more
        pulled.autoLoadMore();
        AppDriver.settle();
        // With 10 pending, the second load-more adds the remaining 2 for 10 rows. The cap of 16
        // covers a larger backlog, where two pages of 8 stop at 16.
        assertEquals(Math.min(16, pending), rows(todo, R.id.rcv_fire));

        View fire = row(view(todo, R.id.rcv_fire), 0, 0);
        assertTrue(AppDriver.texts(fire).containsAll(Arrays.asList("火情消息", "联系人姓名：用户0205", "电话：13900000205", "位置：厂房")));
        Activity detail = click(fire.findViewById(R.id.ll_message));
        assertTrue(detail instanceof FireDetailsActivity);
        assertEquals("用户0205", text(detail, R.id.tv_fire_name));
        assertEquals("13900000205", text(detail, R.id.tv_fire_mobile));
        assertEquals("厂房", text(detail, R.id.tv_fire_location));
        assertEquals("未处理", text(detail, R.id.tv_call_out));
        // Checks only the shape of the time: four-digit year, month, day, hour and minute.
        assertTrue(text(detail, R.id.tv_fire_time).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        Activity map = click(detail.findViewById(R.id.rl_location));
        assertTrue(map instanceof Location2DMapActivity);
        // The values sent at 127 come back swapped in meaning: "121.48" is shown as 经度 and "31.24"
        // as 纬度. So getAddReport takes longitude before latitude.
        assertTrue(AppDriver.texts(map).contains("厂房\n纬度：31.24  经度：121.48"));
        click(detail.findViewById(R.id.tv_call_out));
        assertEquals("已处理", text(detail, R.id.tv_call_out));
        // The server list confirms the tap, not just the label.
        assertEquals("厂房", reports(1).get(0).getAddress());
        Fragment done = page(main, 1);
        ((SmartRefreshLayout) view(done, R.id.swipeRefreshLayout)).autoRefresh();
        AppDriver.settle();
        assertTrue(AppDriver.texts(row(view(done, R.id.rcv_fire), 0, 0)).contains("位置：厂房"));

        // The unhandled list was not refreshed after handling, so rows keep the positions of the
        // first load and row 1 is still 仓库.
        View hazard = row(view(todo, R.id.rcv_fire), 1, 0);
        assertTrue(AppDriver.texts(hazard).containsAll(Arrays.asList("隐患消息", "消防通道堵塞", "位置：仓库")));
        Activity hidden = click(hazard.findViewById(R.id.ll_message));
        assertTrue(hidden instanceof HiddenDetailsActivity);
        assertEquals("消防通道堵塞", text(hidden, R.id.tv_content));
        assertEquals("仓库", text(hidden, R.id.tv_hidden_location));
        Activity pager = click(firstImage(hidden.findViewById(R.id.miv_imgs)));
        assertTrue(pager instanceof ImagePagerActivity);
        // The pager receives exactly the one URL that was sent with the hazard at 126.
        assertEquals(Arrays.asList(img), pager.getIntent().getStringArrayListExtra("image_urls"));
    }

    @Test
    public void reportHazard() throws Exception {
        // Permissions and the fake position are set before the form opens, so tv_location is
        // filled as latitude,longitude with six decimals.
        allow(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        position(31.23, 121.47);
        firemanDevice();
        AppDriver.login(ROSTER);
        Activity main = AppDriver.launch();
        click(main.findViewById(R.id.rl_call_up));
        Activity form = click(main.findViewById(R.id.ll_report));
        assertTrue(form instanceof FireCallUpActivity);
        assertEquals("31.230000,121.470000", text(form, R.id.tv_location));
        ((EditText) form.findViewById(R.id.et_details)).setText("配电箱冒烟");
        File photo = file("a.png", true, 0);
        pick(form, R.id.rcv_opinion_pics, photo, file("b.png", true, 0));
        // Two picked photos give three children, so the grid holds one cell beyond the photos.
        assertEquals(3, Ui.count(form.findViewById(R.id.rcv_opinion_pics)));
        // performClick plus a main-looper idle starts the submit without settling. The upload is
        // still in flight while the lifecycle steps below run.
        form.findViewById(R.id.tv_issue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Instrumentation steps = new Instrumentation(); // away to another screen while it uploads, and back
        steps.callActivityOnStop(form);
        steps.callActivityOnRestart(form);
        steps.callActivityOnStart(form);
        AppDriver.settle();
        // After settling, the progress dialog is gone and the success panel has replaced the form.
        // The upload outlives the stop and restart.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_report_success).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.scrollView).getVisibility());

        FireHiddenModel sent = reports(0).get(0);
        assertEquals("配电箱冒烟", sent.getRemark());
        assertEquals("31.230000,121.470000", sent.getAddress());
        assertEquals(2, sent.getImgs().size());
        byte[] stored = get(sent.getImgs().get(0));
        // The stored copy is smaller than the picked file and starts with the JPEG start-of-image
        // marker 0xFF 0xD8. This shows photos are re-encoded before upload.
        assertTrue(stored.length > 0 && stored.length < photo.length());
        assertEquals((byte) 0xFF, stored[0]);
        assertEquals((byte) 0xD8, stored[1]);

        click(form.findViewById(R.id.tv_return));
        assertTrue(form.isFinishing());
        // The new hazard reaches the unhandled list only after a refresh; it then sits at row 0.
        Fragment todo = page(main, 0);
        ((SmartRefreshLayout) view(todo, R.id.swipeRefreshLayout)).autoRefresh();
        AppDriver.settle();
        assertTrue(AppDriver.texts(row(view(todo, R.id.rcv_fire), 0, 0)).containsAll(Arrays.asList("隐患消息", "配电箱冒烟")));
    }

    @Test
    public void quickReportByItsRoute() {
        // No role tap here. The route opens the quick-report screen directly, and AppDriver.settle
        // returns it as the newest activity.
        AppDriver.login("13900000207");
        AppDriver.launch();
        RouteTable.toFireQuickReport();
        Activity quick = AppDriver.settle();
        assertTrue(quick instanceof FireQuickReportActivity);
        assertTrue(AppDriver.texts(quick).contains("火情上报"));
        click(quick.findViewById(R.id.iv_topbar_left));
        assertTrue(quick.isFinishing());
    }

    @Test
    public void qrCapture() throws Exception {
        // The capture screen needs camera permission before the route opens it.
        allow(Manifest.permission.CAMERA);
        AppDriver.login("13900000208");
        AppDriver.launch();
        RouteTable.toZxingCapture();
        Activity scan = AppDriver.settle();
        assertTrue(scan instanceof MipcaActivityCapture);
        SurfaceHolder holder = ((SurfaceView) scan.findViewById(R.id.preview_view)).getHolder();
        // The fake surface holder does not call its callbacks on its own. Calling surfaceCreated
        // on each one lets the activity open its camera.
        for (SurfaceHolder.Callback callback : shadowOf((SurfaceView) scan.findViewById(R.id.preview_view)).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        // Reads the activity's private "camera" field so the test can feed preview frames into
        // that same camera.
        Camera camera = ReflectionHelpers.getField(scan, "camera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        // A YUV 4:2:0 preview frame is width*height bytes of luminance plus half that again for
        // chroma. For example, 640x480 gives 460800 bytes.
        byte[] blank = new byte[size.width * size.height * 3 / 2];
        // An all-bright frame holds no code, so the screen must stay open.
        Arrays.fill(blank, (byte) 0xFF);
        shadowOf(camera).invokePreviewCallback(blank);
        assertFalse(scan.isFinishing());
        // The code's side equals the preview height so every row fits in the frame. Modules are
        // written only into the luminance plane at y*width+x: 0 for dark, 0xFF for light. Chroma
        // is left as is.
        BitMatrix qr = new QRCodeWriter().encode("FIRE-0001", BarcodeFormat.QR_CODE, size.height, size.height);
        byte[] frame = blank.clone();
        for (int y = 0; y < qr.getHeight(); y++) {
            for (int x = 0; x < qr.getWidth(); x++) {
                frame[y * size.width + x] = qr.get(x, y) ? 0 : (byte) 0xFF;
            }
        }
        shadowOf(camera).invokePreviewCallback(frame);
        assertTrue(scan.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        assertEquals("FIRE-0001", shadowOf(scan).getResultIntent().getStringExtra("result"));
        // A successful decode returns "result" with RESULT_OK, finishes the screen and releases
        // the camera.
        assertTrue(shadowOf(camera).isReleased());
    }

    /** The device's role switch picks the fourth tab; the server's roster decides who may handle. */
    @Test
    public void roleSwitchAndDutyRoster() {
        // The report is added by the account that will later fail to handle it.
        AppDriver.login("13900000209");
        HttpApi.api().getAddReport("配电房", "121.5", "31.2", 2, "", "").blockingFirst();
        AppDriver.login(ROSTER);
        Activity main = AppDriver.launch();
        // Without the device role tap, ROSTER lands on the 企业 tab, and the company fragment must
        // be present.
        assertTrue(AppDriver.texts(main).contains("企业"));
        Ui.fragment(main, CompanyOnlineFragment.class);
        Activity setting = click(view(Ui.fragment(main, MyFragment.class), R.id.tv_setting));
        Activity login = click(setting.findViewById(R.id.bt_Logged_out));
        // The role tap comes after logout, on the login screen that logout returns. The next login
        // then shows the fire tab.
        click(login.findViewById(R.id.tv_login_title));
        assertEquals("火警角色", ShadowToast.getTextOfLatestToast());
        AppDriver.login("13900000209");
        main = AppDriver.launch();
        assertTrue(AppDriver.texts(main).contains("火情"));
        Activity detail = click(row(view(page(main, 0), R.id.rcv_fire), 0, R.id.ll_message));
        assertEquals("配电房", text(detail, R.id.tv_fire_location));
        click(detail.findViewById(R.id.tv_call_out));
        // The label stays the same and the server keeps the report at status 0, so handling
        // depends on the account and not on the device role.
        assertEquals("未处理", text(detail, R.id.tv_call_out));
        assertEquals("配电房", reports(0).get(0).getAddress());
    }

    /**
     * The report form's order: remark, place, photos; then compress, upload every photo, and only
     * then submit once. A photo that fails to compress or to upload sends nothing; a place picked on
     * the map, when the device gave none, is the one reported.
     */
    @Test
    public void hazardFormChecksAndFailures() throws Exception {
        allow(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        AppDriver.login("13900000210");
        Activity main = AppDriver.launch();
        click(main.findViewById(R.id.rl_call_up));
        Activity form = click(main.findViewById(R.id.ll_report));
        int before = reports(0).size();
        // The checks fire in order: remark first, then place, then photos. Each click is refused
        // until the earlier field is filled.
        click(form.findViewById(R.id.tv_issue));
        assertEquals("请填写详细描述！", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_details)).setText("灭火器过期");
        click(form.findViewById(R.id.tv_issue));
        assertEquals("请选择所在位置！", ShadowToast.getTextOfLatestToast());

        // The position is set only after the form opened, so the form has no place and one must be
        // picked on the map.
        position(31.25, 121.49);
        Activity map = click(form.findViewById(R.id.rl_location));
        assertTrue(map instanceof Fire2DMapActivity);
        click(map.findViewById(R.id.tv_sure));
        // The map refuses to confirm until an address is typed. The typed text, not the
        // coordinates, becomes the form's place.
        assertEquals("请输入详细地址！", ShadowToast.getTextOfLatestToast());
        ((EditText) map.findViewById(R.id.et_address)).setText("北门岗亭");
        click(map.findViewById(R.id.tv_sure));
        assertEquals("北门岗亭", text(form, R.id.tv_location));
        click(form.findViewById(R.id.tv_issue));
        assertEquals("请添加图片！", ShadowToast.getTextOfLatestToast());

        View grid = form.findViewById(R.id.rcv_opinion_pics);
        pick(form, R.id.rcv_opinion_pics, file("big.txt", false, 300));
        click(form.findViewById(R.id.tv_issue));
        assertEquals("图片压缩失败，请重新上传！", ShadowToast.getTextOfLatestToast());
        // Removes the failed file at row 0 so the next one is the only photo.
        click(row(grid, 0, R.id.iv_deleteImg));
        pick(form, R.id.rcv_opinion_pics, file("small.txt", false, 1));
        click(form.findViewById(R.id.tv_issue));
        assertEquals("图片上传失败！", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // A failed photo dismisses the dialog and adds no report.
        assertEquals(before, reports(0).size());

        click(row(grid, 0, R.id.iv_deleteImg));
        pick(form, R.id.rcv_opinion_pics, file("c.png", true, 0));
        // The submit is left in flight without settling, so the second tap hits the busy check.
        // before + 1 at 334 shows that only one report was sent.
        form.findViewById(R.id.tv_issue).performClick();
        assertEquals("图片上传失败！", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.tv_issue).performClick();
        assertEquals("正在上传中，请稍后再试！", ShadowToast.getTextOfLatestToast());
        AppDriver.settle();
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_report_success).getVisibility());
        List<FireHiddenModel> now = reports(0);
        assertEquals(before + 1, now.size());
        assertEquals("北门岗亭", now.get(0).getAddress());
        assertEquals(1, now.get(0).getImgs().size());
    }

    /** A closed screen hears no more places: its place stays as it was when it closed. */
    @Test
    public void closedScreensStopListening() {
        // Both screens are built and set up directly, without the main screen. Their places are
        // read before they close.
        ActivityController<FireCallUpActivity> report = Robolectric.buildActivity(FireCallUpActivity.class).setup();
        ActivityController<NewAddAddressActivity> address = Robolectric.buildActivity(NewAddAddressActivity.class).setup();
        String reportPlace = text(report.get(), R.id.tv_location), addressPlace = text(address.get(), R.id.tv_locate_location);
        report.pause().stop().destroy();
        address.pause().stop().destroy();
        PoiItem place = new PoiItem("", new LatLonPoint(31.2, 121.5), "东门", "东门");
        // The places are posted after destroy, on the event types both screens listen to. The
        // texts must stay as read at 344.
        RxBus.getDefault().post(place, EventType.LocationHiddenTrouble.getType());
        RxBus.getDefault().post(place, EventType.LocationNewAddAddress.getType());
        RxBus.getDefault().post(new LocationModel(), EventType.LocationHidden.getType());
        AppDriver.settle();
        assertEquals(reportPlace, text(report.get(), R.id.tv_location));
        assertEquals(addressPlace, text(address.get(), R.id.tv_locate_location));
    }
}
