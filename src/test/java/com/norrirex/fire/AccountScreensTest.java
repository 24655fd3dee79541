/*
 * Robolectric tests of the account screens, driven through the ScreenSteps helpers. Each test uses
 * its own mobile number. They tap views, type text and read toasts, and where the screen alone
 * proves too little, they also ask the server through HttpApi.
 */
package com.norrirex.fire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.norrirex.fire.bean.SysInfo;
import com.norrirex.fire.fireui.my.AboutActivity;
import com.norrirex.fire.fireui.my.EditDefaultNickNameActivity;
import com.norrirex.fire.fireui.my.FeedbackActivity;
import com.norrirex.fire.fireui.pub.LoginActivity;
import com.norrirex.fire.global.RouteTable;
import com.norrirex.fire.net.HttpApi;
import com.norrirex.fire.net.bean.LoginModel;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The account screens reached from the "my" tab: nickname, settings and feedback. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest extends ScreenSteps {

    @Test
    public void nicknameIsSavedAndShownBackButAnEmptyOneCannotBeSent() {
        View tab = MyTabTest.myTab("13700000031");
        Activity main = AppDriver.top();
        // main is kept so the test can go back to it once the edit screen finishes.
        Activity edit = tap(tab.findViewById(R.id.ll_head));
        assertTrue(edit instanceof EditDefaultNickNameActivity);
        // The expected default is the prefix followed by the last four digits of the mobile
        // number: 13700000031 gives 用户0031.
        assertEquals("用户0031", text(edit, R.id.et_default_nickname));

        type(edit, R.id.et_default_nickname, "");
        // With an empty box the submit view stops being clickable, so an empty nickname cannot be
        // sent.
        assertFalse(edit.findViewById(R.id.tv_edit).isClickable());

        type(edit, R.id.et_default_nickname, "张三");
        tap(edit, R.id.tv_edit);
        assertEquals("昵称修改成功", toast());
        assertTrue(edit.isFinishing());
        // Checks the server side: the user info fetched with blockingFirst must carry the new
        // name, not only the screen.
        assertEquals("张三", HttpApi.api().getUserInfo().blockingFirst().data.getUsername());
        back(main);
        // After going back, the my tab must show the new name.
        assertEquals("张三", text(tab, R.id.tv_name));
    }

    @Test
    public void settingsClearTheCacheShowTheVersionAndLogOut() throws Exception {
        start("13700000032");
        // The 4096 written bytes make the shown cache size differ from "0K" before clearing.
        try (FileOutputStream out = new FileOutputStream(new File(AppDriver.top().getCacheDir(), "old.tmp"))) {
            out.write(new byte[4096]);
        }
        RouteTable.toSetting();
        Activity set = AppDriver.settle();
        assertEquals("1.0", text(set, R.id.tv_version));
        assertNotEquals("0K", text(set, R.id.tv_cache));
        tap(set, R.id.ll_clear_cache);
        assertEquals("0K", text(set, R.id.tv_cache));
        // Clearing must reset the label and also leave the cache directory with no files.
        assertEquals(0, set.getCacheDir().list().length);

        Activity about = tap(set, R.id.tv_my_about);
        assertTrue(about instanceof AboutActivity);
        assertEquals("V1.0", text(about, R.id.tv_version));

        // Logging out opens LoginActivity and must also drop the stored login.
        assertTrue(tap(set, R.id.bt_Logged_out) instanceof LoginActivity);
        assertNull(SysInfo.getInstance().getLoginInfo());
    }

    @Test
    public void deletingTheAccountAfterTheConfirmEndsItOnTheServer() {
        // The login is kept in me so it can be restored after the deletion and used to ask the
        // server.
        LoginModel me = AppDriver.login("13700000033");
        AppDriver.launch();
        RouteTable.toSetting();
        Activity set = AppDriver.settle();
        tap(set, R.id.tv_destory_account);
        // Deleting first asks in an AlertDialog; only its positive button goes on.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        assertTrue(tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE)) instanceof LoginActivity);
        assertNull(SysInfo.getInstance().getLoginInfo());
        SysInfo.getInstance().setLoginInfo(me);
        // With the old login restored the server answers 401, which shows the account ended on the
        // server and not just locally.
        assertEquals(401, HttpApi.api().getUserInfo().blockingFirst().code);
    }

    @Test
    public void feedbackIsPrefilledRefusedWithoutContentAndThenStored() {
        start("13700000034");
        // The form's name and mobile are expected from this info, so the route is only taken once
        // it is stored.
        until(() -> SysInfo.getInstance().getUserInfo() != null); // the main window loads the user's info
        RouteTable.toFeedback();
        Activity fb = AppDriver.settle();
        assertTrue(fb instanceof FeedbackActivity);
        assertEquals("用户0034", text(fb, R.id.edit_name));
        assertEquals("13700000034", text(fb, R.id.edit_mobile));
        tap(fb, R.id.bt_submit);
        assertEquals("请填写反馈内容", toast());
        type(fb, R.id.edit_feedback_content, "课程回放希望能倍速播放。");
        // The sentence typed has 12 characters, so the counter reads 12 against 181.
        assertEquals("12/181", text(fb, R.id.tv_content_number));
        tap(fb, R.id.bt_submit);
        assertEquals("反馈成功", toast());
        assertTrue(fb.isFinishing());
    }
}
