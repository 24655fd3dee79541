/*
 * Tests the company tab of the main window and the patrol-report screens behind it, against the
 * stub server. Helpers build the state each screen needs. applies() logs in and requests
 * certification, and the server's reviewIdentity rejects or approves it. certified() adds one
 * location and opens the main window with the tab refreshed. locations() and patrolsJson() read
 * back what the server holds. The tests then drive screens with Ui's click, pick and row helpers,
 * run some steps inside AppDriver.refused, and check that a later retry succeeds.
 */
package com.norrirex.fire.fireui;

import static com.norrirex.fire.AppDriver.refused;
import static com.norrirex.fire.fireui.Ui.allow;
import static com.norrirex.fire.fireui.Ui.click;
import static com.norrirex.fire.fireui.Ui.file;
import static com.norrirex.fire.fireui.Ui.fragment;
import static com.norrirex.fire.fireui.Ui.pick;
import static com.norrirex.fire.fireui.Ui.position;
import static com.norrirex.fire.fireui.Ui.row;
import static com.norrirex.fire.fireui.Ui.rows;
import static com.norrirex.fire.fireui.Ui.text;
import static com.norrirex.fire.fireui.Ui.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.norrirex.fire.AppDriver;
import com.norrirex.fire.R;
import com.norrirex.fire.fireui.company.CompanyLocationListActivity;
import com.norrirex.fire.fireui.company.CompanyOnlineFragment;
import com.norrirex.fire.fireui.company.NewAddAddressActivity;
import com.norrirex.fire.fireui.company.PatrolReportActivity;
import com.norrirex.fire.fireui.firecallup.Fire2DMapActivity;
import com.norrirex.fire.fireui.my.EnterpriseCertificationActivity;
import com.norrirex.fire.net.HttpApi;
import com.norrirex.fire.net.bean.CompanyAddressItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Arrays;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Native graphics and a fixed 360x640 dp xhdpi configuration give every test the same laid-out
 * views and dialogs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CompanyTabTest {

    /** Logs in and asks for the enterprise certification, as the certification screen sends it. */
    static void applies(String mobile) {
        // The name and a licence image URL are sent as the certification screen sends them; the
        // tab keeps its verify prompt until reviewIdentity approves.
        AppDriver.login(mobile);
        HttpApi.api().getCompanyIdentity("王经理", AppDriver.server().url() + "/files/news.png").blockingFirst();
    }

    static List<CompanyAddressItem> locations() {
        // One page of up to 100 locations, enough to hold every location these tests add; the
        // server returns the newest first, as the saved address at index 0 shows later.
        return HttpApi.api().getLocationList(1, 100).blockingFirst().data;
    }

    static String patrolsJson() throws Exception {
        // Posts page 1 of size 8 through the app's client, so its headers and host setting apply,
        // and returns the raw JSON for substring checks.
        Request request = new Request.Builder().url("https://fire.example/company/v1/getPatrolList")
                .post(new FormBody.Builder().add("page", "1").add("size", "8").build()).build();
        return HttpApi.genericClient().newCall(request).execute().body().string();
    }

    static Activity refreshed(CompanyOnlineFragment company) {
        ((SmartRefreshLayout) view(company, R.id.swipeRefreshLayout)).autoRefresh();
        return AppDriver.settle();
    }

    /** The main window of a certified company user with one location; the tab pulled once. */
    static Activity certified(String mobile, String companyName, String address) {
        applies(mobile);
        // The approval carries the given company name and a credit code; the one location is added
        // before launch so the first refresh lists it.
        AppDriver.server().reviewIdentity(mobile, true, companyName, "91310000MA1K000000");
        HttpApi.api().addCompanyLocation(address, "121.47", "31.23").blockingFirst();
        Activity main = AppDriver.launch();
        refreshed(fragment(main, CompanyOnlineFragment.class));
        return main;
    }

    @Test
    public void companyTab() {
        // Nine patrols are recorded on one location before the user is certified, so the tab must
        // hide them until approval.
        applies("13900000301");
        HttpApi.api().addCompanyLocation("1号楼", "121.47", "31.23").blockingFirst();
        String id = String.valueOf(locations().get(0).getId());
        for (int i = 0; i < 9; i++) {
            HttpApi.api().addCompanyLocationPatrol(id, "").blockingFirst();
        }
        Activity main = AppDriver.launch();
        assertTrue(AppDriver.texts(main).contains("企业"));
        CompanyOnlineFragment company = fragment(main, CompanyOnlineFragment.class);
        // Uncertified, the verify prompt shows and the company list is gone; the prompt's button
        // opens the certification screen.
        assertEquals(View.VISIBLE, view(company, R.id.ll_null_verify).getVisibility());
        assertEquals(View.GONE, view(company, R.id.ll_company).getVisibility());
        assertTrue(click(view(company, R.id.tv_go_verify)) instanceof EnterpriseCertificationActivity);

        // A rejected review keeps the prompt. An approved one swaps in the list, whose first page
        // holds 8 of the 9 patrols.
        AppDriver.server().reviewIdentity("13900000301", false, "", "");
        refreshed(company);
        assertEquals(View.VISIBLE, view(company, R.id.ll_null_verify).getVisibility());
        AppDriver.server().reviewIdentity("13900000301", true, "东方商厦", "91310000MA1K000001");
        refreshed(company);
        assertEquals(View.GONE, view(company, R.id.ll_null_verify).getVisibility());
        assertEquals(View.VISIBLE, view(company, R.id.ll_company).getVisibility());
        assertEquals(8, rows(company, R.id.rcv_company));
        SmartRefreshLayout pulled = view(company, R.id.swipeRefreshLayout);
        // The first load-more runs with requests refused and adds nothing; the next brings the
        // ninth row, which names the uploader by the mobile's last four digits and the location.
        refused(pulled::autoLoadMore); // a failed next page comes with the next load
        pulled.autoLoadMore();
        AppDriver.settle();
        assertEquals(9, rows(company, R.id.rcv_company));
        assertTrue(AppDriver.texts(row(view(company, R.id.rcv_company), 8, 0)).containsAll(Arrays.asList("上传人：用户0301", "地址：1号楼")));
    }

    @Test
    public void patrolReport() throws Exception {
        // Camera and storage are granted up front so picking a photo does not stop at a permission
        // request.
        allow(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity main = certified("13900000302", "南方机械厂", "南门仓库");
        CompanyOnlineFragment company = fragment(main, CompanyOnlineFragment.class);
        Activity patrol = click(view(company, R.id.iv_add_verify));
        assertTrue(patrol instanceof PatrolReportActivity);
        Activity list = click(patrol.findViewById(R.id.rl_upload_company_location));
        assertTrue(list instanceof CompanyLocationListActivity);
        // Choosing a location row closes the list and writes its address into the patrol screen.
        click(row(list.findViewById(R.id.rcv_company_address), 0, R.id.tv_address));
        assertTrue(list.isFinishing());
        assertEquals("南门仓库", text(patrol, R.id.tv_upload_company_location));
        pick(patrol, R.id.rcv_patrol_report_pics, file("p.png", true, 0));
        // After the upload, the screen closes and the server's patrol list holds an uploaded image
        // path under /files/img.
        click(patrol.findViewById(R.id.tv_patrol_report_upload));
        assertTrue(patrol.isFinishing());
        assertTrue(patrolsJson().contains("/files/img"));
        refreshed(company);
        // After a refresh, row 0 shows the new patrol with the company name and the address.
        assertTrue(AppDriver.texts(row(view(company, R.id.rcv_company), 0, 0)).containsAll(Arrays.asList("南方机械厂", "地址：南门仓库")));
    }

    @Test
    public void companyLocations() {
        allow(Manifest.permission.ACCESS_FINE_LOCATION);
        // Fixes the device position at 31.2, 121.5, which the map screen later prints with six
        // decimals.
        position(31.2, 121.5);
        Activity main = certified("13900000303", "北方仓储", "东库");
        HttpApi.api().addCompanyLocation("西库", "121.47", "31.23").blockingFirst();
        Activity patrol = click(view(fragment(main, CompanyOnlineFragment.class), R.id.iv_add_verify));
        Activity list = click(patrol.findViewById(R.id.rl_upload_company_location));
        View rows = list.findViewById(R.id.rcv_company_address);
        // The location added last is row 0 of the list.
        assertEquals("西库", AppDriver.texts(row(rows, 0, 0)).get(0));
        // A long click asks for confirmation; accepting deletes the location on the server and
        // from the list, leaving one.
        row(rows, 0, R.id.tv_address).performLongClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.texts(confirm.getWindow().getDecorView()).contains("确认删除此地址？"));
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(1, locations().size());
        assertEquals(1, Ui.count(rows));

        Activity add = click(list.findViewById(R.id.tv_go_add_address));
        assertTrue(add instanceof NewAddAddressActivity);
        // The map opens at the fixed position; the typed place name comes back to the add screen
        // once confirmed.
        Activity map = click(add.findViewById(R.id.rl_locate_location));
        assertTrue(map instanceof Fire2DMapActivity);
        assertEquals("纬度：31.200000  经度：121.500000", text(map, R.id.tv_map_point));
        ((EditText) map.findViewById(R.id.et_address)).setText("北库");
        click(map.findViewById(R.id.tv_sure));
        assertTrue(map.isFinishing());
        assertEquals("北库", text(add, R.id.tv_locate_location));
        // Save stays disabled until a room number is typed; the saved address is the place name
        // followed by the room.
        assertFalse(add.findViewById(R.id.tv_save_address).isClickable());
        ((EditText) add.findViewById(R.id.et_room_number)).setText("2层");
        assertTrue(add.findViewById(R.id.tv_save_address).isClickable());
        click(add.findViewById(R.id.tv_save_address));
        assertTrue(add.isFinishing());
        assertEquals("北库2层", locations().get(0).getAddress());
        assertEquals("北库2层", AppDriver.texts(row(rows, 0, 0)).get(0));
        // Choosing the new row puts its address into the patrol screen still beneath the list.
        click(row(rows, 0, R.id.tv_address));
        assertEquals("北库2层", text(patrol, R.id.tv_upload_company_location));

        // Eight more locations make ten. The reopened list shows 8, a refused load-more adds none,
        // and the next load-more brings the other 2.
        for (int i = 1; i <= 8; i++) {
            HttpApi.api().addCompanyLocation("仓" + i, "121.47", "31.23").blockingFirst();
        }
        list = click(patrol.findViewById(R.id.rl_upload_company_location));
        SmartRefreshLayout pulled = list.findViewById(R.id.swipeRefreshLayout);
        assertEquals(8, Ui.count(list.findViewById(R.id.rcv_company_address)));
        refused(pulled::autoLoadMore); // a failed next page comes with the next load
        pulled.autoLoadMore();
        AppDriver.settle();
        assertEquals(10, Ui.count(list.findViewById(R.id.rcv_company_address)));
    }

    /**
     * No place: nothing happens. A failed upload or a refused report sends nothing and lets the user
     * retry; no photos sends at once.
     */
    @Test
    public void patrolReportChecksAndFailures() throws Exception {
        allow(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity main = certified("13900000304", "西城酒店", "后厨");
        Activity patrol = click(view(fragment(main, CompanyOnlineFragment.class), R.id.iv_add_verify));
        // With no location chosen, upload shows no dialog and the screen stays open.
        click(patrol.findViewById(R.id.tv_patrol_report_upload));
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertFalse(patrol.isFinishing());
        Activity list = click(patrol.findViewById(R.id.rl_upload_company_location));
        click(row(list.findViewById(R.id.rcv_company_address), 0, R.id.tv_address));
        // This picked file fails to upload: a failure toast, the progress dialog closed, and no
        // patrol with this address on the server.
        pick(patrol, R.id.rcv_patrol_report_pics, file("note.txt", false, 1));
        click(patrol.findViewById(R.id.tv_patrol_report_upload));
        assertEquals("图片上传失败！", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(patrolsJson().contains("后厨"));
        // Deleting the picture leaves no photos, so the report is sent at once. With the request
        // refused, the 401 message is shown and the screen stays open for a retry.
        click(row(patrol.findViewById(R.id.rcv_patrol_report_pics), 0, R.id.iv_deleteImg));
        refused(() -> patrol.findViewById(R.id.tv_patrol_report_upload).performClick());
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(patrol.isFinishing());
        // The retry succeeds and stores the patrol with this address and an empty image list.
        click(patrol.findViewById(R.id.tv_patrol_report_upload));
        assertTrue(patrol.isFinishing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(patrolsJson().contains("\"address\":\"后厨\",\"imgs\":[]"));
    }
}
