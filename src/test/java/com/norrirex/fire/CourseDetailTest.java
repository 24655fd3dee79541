package com.norrirex.fire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.norrirex.billing.PayService;
import com.norrirex.fire.bean.SysInfo;
import com.norrirex.fire.fireui.pay.CheckstandActivity;
import com.norrirex.fire.global.RouteTable;
import com.norrirex.fire.net.HttpApi;
import com.norrirex.fire.net.bean.AllOrderModel;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Course detail: what it shows, and the bottom button as ClassCommonDataUtils.getCourseType and the
 * lesson's status decide (0 free: enrol at once; 1 paid: order and checkout; 2 enrolled: live class
 * or replay), against the seeded lessons of stubs/server.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailTest extends ScreenSteps {

    static Activity detail(long lessonItemId) {
        RouteTable.toFireCourseDetail(lessonItemId);
        return AppDriver.settle();
    }

    @Test
    public void freeLiveLessonShowsItsOutlineEnrolsAtOnceThenEntersTheClass() {
        start("13700000001");
        // A detail that has not come (a lesson the server does not know): enrol asks for a refresh.
        tap(detail(999), R.id.tv_apply);
        assertEquals("请刷新后再试！", toast());

        Activity d = detail(101);
        assertEquals("灭火器的正确使用", text(d, R.id.tv_course_title));
        assertEquals("市消防救援支队", text(d, R.id.tv_unit));
        assertEquals("认识灭火器，掌握提、拔、握、压四步操作。", text(d, R.id.tv_course_content));
        assertEquals("2024-05-01 19:00-20:00", text(d, R.id.tv_time_list));
        assertEquals("免费", text(d, R.id.tv_price));
        assertEquals("立即报名", text(d, R.id.tv_apply));

        tap(d, R.id.tv_apply);
        assertEquals("报名成功，再次点击进入课堂！", toast());
        assertEquals("已报名", text(d, R.id.tv_price));
        assertEquals("进入课堂", text(d, R.id.tv_apply));

        Intent classroom = tapToIntent(d.findViewById(R.id.tv_apply));
        assertEquals("com.norrirex.fire.ui.tic.TicMainActivity", className(classroom));
        assertEquals(100001, classroom.getIntExtra("USER_ROOM", 0));
        assertEquals(4, classroom.getIntExtra("CHARACTER_FROM", 0));
    }

    @Test
    public void paidLessonOpensTheCheckoutAndStaysUnpaidUntilThePaymentIsMade() throws Exception {
        start("13700000002");
        Activity d = detail(103);
        assertEquals("¥99.00", text(d, R.id.tv_price));
        assertEquals("立即报名", text(d, R.id.tv_apply));

        Activity pay = tap(d, R.id.tv_apply);
        assertTrue(pay instanceof CheckstandActivity);
        assertEquals("¥99.00", text(pay, R.id.tv_pay_fee));

        // The billing stand-in answers unpaid: the checkout says so and the order stays pending.
        tap(pay, R.id.tv_pay);
        assertEquals("支付未完成", toast());
        assertFalse(pay.isFinishing());
        List<AllOrderModel> pending = HttpApi.api().getLessonOrderList(1, 1, 8).blockingFirst().data;
        assertEquals(1, pending.size());
        assertEquals("¥99.00", text(back(d), R.id.tv_price));

        // Paid (set by the test): the provider reports it, the order completes, the lesson is enrolled.
        PayService.setPaid(true);
        tap(pay, R.id.tv_pay);
        assertEquals("支付成功", toast());
        assertTrue(pay.isFinishing());
        assertEquals(Integer.valueOf(2), HttpApi.api().getLessonOrderList(0, 1, 8).blockingFirst().data.get(0).getStatus());
        back(d);
        assertEquals("已报名", text(d, R.id.tv_price));
        // Enrolled but not started yet: nothing to enter.
        assertEquals("未开始", text(d, R.id.tv_apply));
        assertFalse(d.findViewById(R.id.tv_apply).isClickable());
    }

    @Test
    public void enrollingInAnEndedLessonOpensItsReplay() {
        start("13700000003");
        Activity d = detail(105); // 0: free
        assertEquals("免费", text(d, R.id.tv_price));
        assertEquals("立即报名", text(d, R.id.tv_apply));
        tap(d, R.id.tv_apply);
        assertEquals("已报名", text(d, R.id.tv_price)); // 2: enrolled
        assertEquals("观看回放", text(d, R.id.tv_apply));
        Intent replay = tapToIntent(d.findViewById(R.id.tv_apply));
        assertEquals("com.norrirex.fire.fireui.common.VideoPlayerActivity", className(replay));
        assertEquals(AppDriver.server().url() + "/files/rec105.mp4", replay.getStringExtra("videoUrl"));
    }

    @Test
    public void firemenEnterAndWatchWithoutPaying() throws Exception {
        // The role switch alone pays for nothing: the server sends the replay only to its roster.
        AppDriver.login("13700000004");
        SysInfo.getInstance().setFireMan(); // as the login screen's title tap does
        AppDriver.launch();
        Activity notOnRoster = detail(106);
        assertEquals("观看回放", text(notOnRoster, R.id.tv_apply));
        assertSame(notOnRoster, tap(notOnRoster, R.id.tv_apply));

        AppDriver.login("13900000119"); // the role stays
        AppDriver.launch();
        Activity d = detail(106);
        assertEquals("¥19.90", text(d, R.id.tv_price));
        assertEquals("观看回放", text(d, R.id.tv_apply));
        Intent replay = tapToIntent(d.findViewById(R.id.tv_apply));
        assertEquals(AppDriver.server().url() + "/files/rec106.mp4", replay.getStringExtra("videoUrl"));

        d = detail(101);
        assertEquals("进入课堂", text(d, R.id.tv_apply));
        assertEquals("com.norrirex.fire.ui.tic.TicMainActivity", className(tapToIntent(d.findViewById(R.id.tv_apply))));
        assertTrue(HttpApi.api().getLessonOrderList(0, 1, 8).blockingFirst().data.isEmpty());
    }
}
