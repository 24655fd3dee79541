/*
 * Drives the order list, wallet, recharge, withdrawal and change-record screens against the stub
 * server, after arranging data straight through the API. Each test logs in a fresh mobile with
 * start() from ScreenSteps and creates orders or wallet entries with blocking api() calls. It then
 * opens a screen through RouteTable or a tap and reads it with list(), text() and toast(). Payment
 * success is switched with PayService.setPaid, which ScreenSteps sets back to unpaid after every
 * test, so a payment only succeeds in a test that turns it on first.
 */
package com.norrirex.fire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.norrirex.billing.PayService;
import com.norrirex.fire.fireui.my.AllOrderFragment;
import com.norrirex.fire.fireui.pay.DetailActivity;
import com.norrirex.fire.fireui.pay.RechargeAmountActivity;
import com.norrirex.fire.fireui.pay.WithdrawalActivity;
import com.norrirex.fire.global.RouteTable;
import com.norrirex.fire.net.ApiService;
import com.norrirex.fire.net.HttpApi;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My orders, the wallet and its pay screens. */
@RunWith(RobolectricTestRunner.class)
public class OrderWalletTest extends ScreenSteps {

    static ApiService api() {
        return HttpApi.api();
    }

    /** A recharge paid (the billing stand-in set to paid): the balance grows by the option's amount (and its gift). */
    static void rechargePaid(String rechargeId) {
        // The recharge chains four steps: the chosen option gives a wallet log id, the log id
        // becomes a pay order, the order gives a prepay id, and PayService.pay settles that prepay
        // id.
        Long log = api().getRecharge(rechargeId).blockingFirst().data.getLogWalletId();
        long payOrder = api().createPayOrder(log, 1, null).blockingFirst().data.getOrderId();
        PayService.setPaid(true);
        // result starts at -1 and the pay callback writes its code; until() runs the main looper
        // until a non-negative code arrives, or fails after 15 s.
        int[] result = {-1};
        PayService.pay(api().getPay(String.valueOf(payOrder)).blockingFirst().data.getPrepayId(), r -> result[0] = r);
        until(() -> result[0] >= 0);
        assertEquals(PayService.PAID, result[0]);
        // Set back to unpaid so any later payment in the same test fails unless the test turns it
        // on again.
        PayService.setPaid(false);
    }

    static Activity wallet() {
        RouteTable.toWallet();
        return AppDriver.settle();
    }

    @Test
    public void ordersShowByStatePageOnAndAPendingOneCancels() {
        start("13700000051");
        // Lessons 1, 2 and 5 are ordered once and kept. Lessons 3, 4 and 6 are ordered in three
        // rounds with the first two cancelled. That makes 12 orders, 6 of them cancelled.
        for (long lesson : new long[]{1, 2, 5}) {
            api().createLessonOrder(lesson).blockingFirst();
        }
        for (int i = 0; i < 3; i++) {
            for (long lesson : new long[]{3, 4, 6}) {
                Long id = api().createLessonOrder(lesson).blockingFirst().data.getOrderId();
                if (i < 2) api().getCancelOrder(String.valueOf(id)).blockingFirst();
            }
        }
        RouteTable.toMyOrder();
        Activity orders = AppDriver.settle();
        List<View> tabs = new ArrayList<>();
        // Each AllOrderFragment is one tab, taken in the fragment manager's order; the first four
        // are read.
        for (Fragment f : ((FragmentActivity) orders).getSupportFragmentManager().getFragments()) {
            if (f instanceof AllOrderFragment) tabs.add(f.getView());
        }
        int[] counts = new int[4];
        // list() lays each RecyclerView out tall so every row exists, and the count is the
        // adapter's item count; the first tab shows one page of 8 of the 12 orders.
        for (int t = 0; t < 4; t++) counts[t] = list(tabs.get(t), R.id.rcv_order).getAdapter().getItemCount();
        assertEquals("[8, 3, 3, 6]", Arrays.toString(counts));

        ((SmartRefreshLayout) tabs.get(0).findViewById(R.id.swipeRefreshLayout)).autoLoadMore();
        AppDriver.settle();
        assertEquals(12, list(tabs.get(0), R.id.rcv_order).getAdapter().getItemCount());

        RecyclerView pending = list(tabs.get(1), R.id.rcv_order);
        View row = pending.getChildAt(0);
        assertEquals("待付款", text(row, R.id.tv_order_status));
        assertEquals("¥19.90", text(row, R.id.tv_order_price));
        // The pay button only yields the checkout intent here, not a started screen; the fee goes
        // in the payfee extra without the currency sign.
        Intent pay = tapToIntent(row.findViewById(R.id.tv_pay_order));
        assertEquals("com.norrirex.fire.fireui.pay.CheckstandActivity", className(pay));
        assertEquals("19.90", pay.getStringExtra("payfee"));

        // Cancelling goes to the server. The toast confirms it and the pending tab drops from 3 to
        // 2. The server's state-3 list then holds 7: the 6 cancelled above plus this one.
        tap(row.findViewById(R.id.tv_cancel_order));
        assertEquals("订单已取消", toast());
        assertEquals(2, list(tabs.get(1), R.id.rcv_order).getAdapter().getItemCount());
        assertEquals(7, api().getLessonOrderList(3, 1, 8).blockingFirst().data.size());
    }

    @Test
    public void walletRechargesThroughTheCheckoutAndStaysUnpaidUntilPaid() {
        start("13700000052");
        Activity wallet = wallet();
        // A new user starts at 0.00, and tapping recharge before picking an option only shows a
        // prompt toast.
        assertEquals("¥0.00", text(wallet, R.id.tv_money));
        Activity recharge = tap(wallet, R.id.tv_top_up);
        assertTrue(recharge instanceof RechargeAmountActivity);
        assertEquals("当前余额：¥0.00", text(recharge, R.id.tv_balance));
        RecyclerView options = list(recharge, R.id.rcv_amount);
        assertEquals(3, options.getAdapter().getItemCount());
        tap(recharge, R.id.tv_recharge);
        assertEquals("请选择充值金额", toast());

        tap(options.getChildAt(0).findViewById(R.id.tv_amount));
        assertTrue(list(recharge, R.id.rcv_amount).getChildAt(0).findViewById(R.id.tv_amount).isSelected());
        // Payment is off by default, so this recharge fails: the screen stays open and the server
        // balance is still 0.00.
        tap(recharge, R.id.tv_recharge);
        assertEquals("支付未完成", toast());
        assertFalse(recharge.isFinishing());
        assertEquals("0.00", api().getUserInfo().blockingFirst().data.getBalance());

        PayService.setPaid(true);
        // With payment on, the same tap succeeds and closes the recharge screen; the wallet,
        // brought back by back(), shows the first option's 10.00.
        tap(recharge, R.id.tv_recharge);
        assertEquals("支付成功", toast());
        assertTrue(recharge.isFinishing());
        assertEquals("¥10.00", text(back(wallet), R.id.tv_money));

        Activity detail = tap(wallet, R.id.tv_topbar_right_btn);
        assertTrue(detail instanceof DetailActivity);
        // The first change record is this recharge of 10.00.
        View record = list(detail, R.id.rcv_detail).getChildAt(0);
        assertEquals("充值", text(record, R.id.tv_detail_title));
        assertEquals("10.00", text(record, R.id.tv_detail_amount));
    }

    @Test
    public void withdrawalAboveTheBalanceIsRefusedWithTheServersMessage() {
        start("13700000053");
        // Option 1 paid leaves a balance of 10.00, as the withdrawal screen shows.
        rechargePaid("1");
        Activity wallet = wallet();
        Activity out = tap(wallet, R.id.tv_withdrawal);
        assertTrue(out instanceof WithdrawalActivity);
        assertEquals("可提现余额：¥10.00", text(out, R.id.tv_balance));
        // 10.01 is one cent over the balance; the server refuses it, its message appears as a
        // toast and the screen stays open.
        type(out, R.id.et_amount, "10.01");
        tap(out, R.id.tv_withdrawal);
        assertEquals("余额不足", toast());
        assertFalse(out.isFinishing());

        // Withdraw-all fills in the whole balance, which goes through and leaves the wallet at
        // 0.00.
        tap(out, R.id.tv_withdraw_all);
        tap(out, R.id.tv_withdrawal);
        assertEquals("提现申请已提交", toast());
        assertEquals("¥0.00", text(back(wallet), R.id.tv_money));
    }

    @Test
    public void changeRecordsPageOn() {
        start("13700000054");
        // One recharge and then 9 withdrawals of 1 make 10 records; the screen first shows a page
        // of 8, and one load-more brings all 10.
        rechargePaid("3");
        for (int i = 0; i < 9; i++) {
            api().getWithDraw("1").blockingFirst();
        }
        RouteTable.toDetail();
        Activity detail = AppDriver.settle();
        assertEquals(8, list(detail, R.id.rcv_detail).getAdapter().getItemCount());
        ((SmartRefreshLayout) detail.findViewById(R.id.swipeRefreshLayout)).autoLoadMore();
        AppDriver.settle();
        RecyclerView rows = list(detail, R.id.rcv_detail);
        assertEquals(10, rows.getAdapter().getItemCount());
        // Row 9, the last, is the recharge, so the records run newest first; its balance of 110.00
        // means option 3 credits 110.00.
        assertEquals("充值", text(rows.getChildAt(9), R.id.tv_detail_title));
        assertEquals("余额：¥110.00", text(rows.getChildAt(9), R.id.tv_detail_balance));
    }
}
