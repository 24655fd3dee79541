/*
 * Opens the main window on the "my" tab for a logged-in user and checks what the tab shows and
 * where its entries lead. Entries are checked by the class name of the intent that each tap
 * starts, and sharing by the link handed to JShareInterface and placed on the clipboard. The
 * certification check changes state on the server and then refreshes the tab, so the same entry is
 * read before and after review.
 */
package com.norrirex.fire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.norrirex.fire.bean.SysInfo;
import com.norrirex.fire.fireui.my.MyFragment;
import com.norrirex.fire.net.HttpApi;
import com.norrirex.fire.net.bean.LoginModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.wechat.Wechat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The "my" tab of the main window: the user from the server, its entries and invite sharing. */
@RunWith(RobolectricTestRunner.class)
public class MyTabTest extends ScreenSteps {

    /** The main window of a logged-in user, on the "my" tab; returns the tab's view. */
    static View myTab(String mobile) {
        Activity main = start(mobile);
        ((ViewPager) main.findViewById(R.id.nvp_fragment)).setCurrentItem(4);
        AppDriver.settle();
        return fragment(main, MyFragment.class).getView();
    }

    static String opens(View tab, int id) {
        // Strips everything up to the last dot, leaving the simple class name.
        return className(tapToIntent(tab.findViewById(id))).replaceAll(".*\\.", "");
    }

    @Test
    public void showsTheUserAndEveryEntryOpensItsScreen() {
        View tab = myTab("13700000021");
        assertEquals("用户0021", text(tab, R.id.tv_name));
        // A new user is not certified, so the certification entry opens the form.
        assertFalse(SysInfo.getInstance().isVerifyedUser());
        assertEquals("EditDefaultNickNameActivity", opens(tab, R.id.ll_head));
        assertEquals("MyOrderActivity", opens(tab, R.id.tv_my_order));
        assertEquals("MyWalletActivity", opens(tab, R.id.tv_my_wallet));
        assertEquals("FeedbackActivity", opens(tab, R.id.tv_my_feedback));
        assertEquals("AboutActivity", opens(tab, R.id.tv_my_about));
        assertEquals("MySettingActivity", opens(tab, R.id.tv_setting));
        assertEquals("EnterpriseCertificationActivity", opens(tab, R.id.tv_enterprise_certification));

        // Once the company is certified, the role comes with the next refresh and the entry shows the status.
        HttpApi.api().getCompanyIdentity("王五", AppDriver.server().url() + "/files/lesson.png").blockingFirst();
        AppDriver.server().reviewIdentity("13700000021", true, "某公司", "91310000");
        ((SmartRefreshLayout) tab.findViewById(R.id.swipeRefreshLayout)).autoRefresh();
        AppDriver.settle();
        assertTrue(SysInfo.getInstance().isVerifyedUser());
        assertEquals("AuditActivity", opens(tab, R.id.tv_enterprise_certification));
    }

    @Test
    public void inviteSharingHandsTheServersLinkToTheShareService() {
        View tab = myTab("13700000022");
        LoginModel me = SysInfo.getInstance().getLoginInfo();
        // The invite link is the server address plus the user's id.
        String link = AppDriver.server().url() + "/invite?u=" + me.getUserId();
        View panel = tab.findViewById(R.id.rl_my_share_bottom);

        tap(tab.findViewById(R.id.tv_share_yx));
        assertEquals(View.VISIBLE, panel.getVisibility());
        tap(tab.findViewById(R.id.tv_my_cancel_share));
        assertEquals(View.GONE, panel.getVisibility());

        tap(tab.findViewById(R.id.tv_share_yx));
        tap(tab.findViewById(R.id.ll_my_share_wechat));
        // Choosing WeChat passes the Wechat platform name and the invite link, then closes the
        // panel.
        assertEquals(Wechat.Name, JShareInterface.lastPlatform);
        assertEquals(link, JShareInterface.lastUrl);
        assertEquals(View.GONE, panel.getVisibility());

        tap(tab.findViewById(R.id.tv_share_yx));
        tap(tab.findViewById(R.id.ll_my_share_copyurl));
        assertEquals("复制成功！", toast());
        ClipboardManager clip = (ClipboardManager) tab.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying puts the same link on the system clipboard as its first item.
        assertEquals(link, clip.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
