package com.norrirex.fire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.norrirex.fire.bean.SysInfo;
import com.norrirex.fire.fireui.pub.LoginActivity;
import com.norrirex.fire.fireui.pub.LoginCodeActivity;
import com.norrirex.fire.fireui.pub.MainActivity;
import com.norrirex.fire.global.application.MyApplication;
import com.norrirex.fire.stubserver.FireServer;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start (issue 5): a first launch logs in through the protocol dialog, the phone and the SMS
 * code and reaches the main window; a second launch with the stored login goes straight there.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstLaunchLogsInSecondGoesStraightToTheMainWindow() {
        FireServer server = AppDriver.server();
        // MyApplication.onCreate ran whole: its last step opens the database.
        assertNotNull(MyApplication.getApp().getDaoSession());

        Activity login = AppDriver.launch();
        assertTrue(login instanceof LoginActivity);
        Dialog protocol = ShadowDialog.getLatestDialog();
        assertTrue(protocol.isShowing());
        protocol.findViewById(R.id.tv_protocol_aggree).performClick();
        AppDriver.settle();
        assertFalse(protocol.isShowing());
        assertTrue(SysInfo.getInstance().getProtocolShow());

        ((EditText) login.findViewById(R.id.et_login_phone)).setText("13800000051");
        login.findViewById(R.id.tv_getcode).performClick();
        Activity code = AppDriver.settle();
        assertTrue(code instanceof LoginCodeActivity);
        ((EditText) code.findViewById(R.id.et_code)).setText(server.smsCode("13800000051"));
        Activity main = AppDriver.settle();
        assertTrue(main instanceof MainActivity);
        assertEquals(Arrays.asList("首页", "培训", "企业", "我的"), AppDriver.texts(main.findViewById(R.id.ctl_navigation)));
        assertFalse(SysInfo.getInstance().getLoginInfo().getToken().isEmpty());
        // The main window loads the user's info (the feedback form's pre-fill reads it).
        for (int i = 0; i < 100 && SysInfo.getInstance().getUserInfo() == null; i++) {
            AppDriver.sleep(20);
        }
        assertEquals("13800000051", SysInfo.getInstance().getUserInfo().getMobile());

        assertTrue(AppDriver.launch() instanceof MainActivity);
    }
}
