/*
 * Drives the login flow through the launched app and the local server's SMS codes, then reads the
 * screens' views and toasts. loginScreen() marks the protocol as shown before launching, so it
 * lands straight on the phone screen. The first test launches without that flag and taps reject in
 * the protocol dialog. That reject calls System.exit, which the test catches with a temporary
 * SecurityManager.
 */
package com.norrirex.fire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norrirex.fire.bean.SysInfo;
import com.norrirex.fire.fireui.pub.LoginActivity;
import com.norrirex.fire.fireui.pub.LoginCodeActivity;
import com.norrirex.fire.stubserver.FireServer;

import java.security.Permission;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Login by phone and SMS code: the protocol dialog's reject, the phone field's rules, and the code
 * screen's countdown, wrong code and back.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Drawables inflated from the same resource share one ConstantState, so comparing identity
     * tells which shape is set as the background.
     */
    private static boolean looks(View v, int drawable) {
        return v.getBackground().getConstantState() == ContextCompat.getDrawable(v.getContext(), drawable).getConstantState();
    }

    private static Activity loginScreen() {
        SysInfo.getInstance().setProtocolShow(true);
        Activity login = AppDriver.launch();
        assertTrue(login instanceof LoginActivity);
        return login;
    }

    @Test
    public void rejectingTheProtocolLeavesTheApp() {
        AppDriver.launch();
        SecurityManager before = System.getSecurityManager();
        // checkPermission is left empty so every other check passes, and only exit is turned into
        // an exception that the test can catch.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_protocol_reject).performClick();
            // Reached only if the reject tap returned without calling exit.
            throw new AssertionError("the app did not exit");
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
        } finally {
            // Restored in finally so that later tests in the same JVM run without the throwing
            // manager.
            System.setSecurityManager(before);
        }
        // After a reject the flag stays false, so the dialog shows again on the next launch.
        assertFalse(SysInfo.getInstance().getProtocolShow());
    }

    @Test
    public void phoneFieldRules() {
        Activity login = loginScreen();
        EditText phone = login.findViewById(R.id.et_login_phone);
        View clear = login.findViewById(R.id.iv_clear);
        View getCode = login.findViewById(R.id.tv_getcode);
        phone.setText("13912345678");
        assertEquals(View.VISIBLE, clear.getVisibility());
        // 11 valid digits show the clear icon and the full-colour button, while 10 digits switch
        // to the faded shape.
        assertTrue(looks(getCode, R.drawable.shape_bg_theme_r25));
        phone.setText("1391234567");
        assertTrue(looks(getCode, R.drawable.shape_bg_theme_r25_30p));

        // A number that is filled in but invalid neither moves on nor toasts.
        getCode.performClick();
        assertSame(login, AppDriver.settle());
        assertEquals(0, ShadowToast.shownToastCount());
        clear.performClick();
        AppDriver.settle();
        assertEquals("", phone.getText().toString());
        assertEquals(View.GONE, clear.getVisibility());
        // Only an empty field gets the fill-in message.
        getCode.performClick();
        assertSame(login, AppDriver.settle());
        assertEquals("请填写手机号码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void codeScreenCountsDownAsksAgainRefusesAWrongCodeAndGoesBack() {
        FireServer server = AppDriver.server();
        Activity login = loginScreen();
        ((EditText) login.findViewById(R.id.et_login_phone)).setText("13800000061");
        login.findViewById(R.id.tv_getcode).performClick();
        Activity code = AppDriver.settle();
        assertTrue(code instanceof LoginCodeActivity);
        assertEquals("已发送至 13800000061", ((TextView) code.findViewById(R.id.tv_codephone)).getText().toString());
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        TextView reget = code.findViewById(R.id.tv_reget);
        assertTrue(reget.getText().toString().matches("重新获取 \\d+s"));
        assertFalse(reget.isClickable());

        // Reads the code the server sent and types one that surely differs: 000000 unless that was
        // the code, then 111111.
        String sent = server.smsCode("13800000061");
        ((EditText) code.findViewById(R.id.et_code)).setText(sent.equals("000000") ? "111111" : "000000");
        // No submit tap is needed, because filling in the code submits it.
        assertSame(code, AppDriver.settle());
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        // 61 seconds outlasts the countdown, after which the button is enabled again with its
        // plain label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新获取", reget.getText().toString());
        assertTrue(reget.isClickable());
        int toasts = ShadowToast.shownToastCount();
        reget.performClick();
        AppDriver.settle();
        // Exactly one new toast shows that the resend sent one SMS and restarted the countdown.
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        assertTrue(reget.getText().toString(), reget.getText().toString().matches("重新获取 \\d+s"));
        assertFalse(reget.isClickable());

        code.findViewById(R.id.rl_return).performClick();
        Activity back = AppDriver.settle();
        assertTrue(back instanceof LoginActivity);
        assertTrue(code.isFinishing());
        // The login screen that returns still holds the number that was typed.
        assertEquals("13800000061", ((EditText) back.findViewById(R.id.et_login_phone)).getText().toString());
    }
}
