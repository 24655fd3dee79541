/*
 * Drives the question screens through the logged-in app against the local server and checks what
 * the user sees. Questions are created either through the ask screen or straight through HttpApi,
 * then read back on the course detail and the details list. The details test follows the page
 * state across a refused load, a normal load, an empty page and a refresh.
 */
package com.norrirex.fire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.norrirex.fire.fireui.course.FireQuestionActivity;
import com.norrirex.fire.fireui.course.FireQuestionDetailsActivity;
import com.norrirex.fire.global.RouteTable;
import com.norrirex.fire.net.HttpApi;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A lesson's questions: asking, the list on the course page, the details screen and the reply screen. */
@RunWith(RobolectricTestRunner.class)
public class LessonQuestionTest extends ScreenSteps {

    /**
     * The ask and reply screens both submit from the right-hand button of their top bar.
     */
    static View topBarButton(Activity a) {
        return a.findViewById(R.id.tv_topbar_right_btn);
    }

    @Test
    public void askedQuestionIsStoredAndShowsOnTheCoursePageAndItsDetails() {
        start("13700000011");
        Activity d = CourseDetailTest.detail(102);
        // The floating tab bar switches the panels and marks its tab, as the in-page one does.
        tap(d, R.id.ll_question_answer);
        // The selected tab's label turns dark, and the other label turns grey.
        int dark = ContextCompat.getColor(d, R.color.color_33), grey = ContextCompat.getColor(d, R.color.color_99);
        assertEquals(dark, ((TextView) d.findViewById(R.id.tv_question_answer)).getCurrentTextColor());
        assertEquals(grey, ((TextView) d.findViewById(R.id.tv_outline)).getCurrentTextColor());
        assertEquals(View.GONE, d.findViewById(R.id.rl_course_outline).getVisibility());
        Activity ask = tap(d, R.id.tv_questions);
        assertTrue(ask instanceof FireQuestionActivity);
        tap(topBarButton(ask));
        assertEquals("提问不能为空！", toast());
        // Blanks pass the screen; the server refuses them and nothing is shown.
        type(ask, R.id.et_ask_questions, "   ");
        // Spaces pass the screen's empty check, but the server refuses them, so the toast count
        // must not grow.
        int toasts = ShadowToast.shownToastCount();
        tap(topBarButton(ask));
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertFalse(ask.isFinishing());

        type(ask, R.id.et_ask_questions, "灭火器多久检查一次？");
        // Lets the one-second tap guard from the previous tap run out; otherwise the next click
        // would be dropped before the real test of the guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Clicked without settling and tapped again at once, so both taps fall inside the same
        // second.
        topBarButton(ask).performClick(); // two taps less than a second apart send one question
        tap(topBarButton(ask));
        assertEquals("发布成功！", toast());
        assertTrue(ask.isFinishing());

        back(d);
        View row = list(d, R.id.rv_question_answer).getChildAt(0);
        assertEquals("灭火器多久检查一次？", text(row, R.id.question));
        // The displayed name follows the phone number, as here: 13700000011 gives 用户0011.
        assertEquals("用户0011", text(row, R.id.questionUsername));

        Activity details = tap(d, R.id.tv_more);
        assertTrue(details instanceof FireQuestionDetailsActivity);
        // One row proves that the double tap sent a single question.
        assertEquals(1, list(details, R.id.rcv_question_lists).getAdapter().getItemCount());
        assertEquals("灭火器多久检查一次？", text(list(details, R.id.rcv_question_lists).getChildAt(0), R.id.question));
    }

    @Test
    public void detailsRefreshReplacesThePageAndLoadMoreAppendsTheNext() {
        start("13700000012");
        for (int i = 1; i <= 10; i++) {
            // Ten questions on lesson 4, the same id the details route opens.
            HttpApi.api().addQuestion(4L, "问题" + i).blockingFirst();
        }
        RouteTable.toFireQuestionDetails(4);
        Activity details = AppDriver.settle();
        SmartRefreshLayout refresh = details.findViewById(R.id.swipeRefreshLayout);
        RecyclerView.Adapter<?> rows = list(details, R.id.rcv_question_lists).getAdapter();
        // The first page holds 8 rows, the page size that the other list calls also pass.
        assertEquals(8, rows.getItemCount());
        // The refused call must not advance the page, so the next load fetches page 2 and not page
        // 3.
        AppDriver.refused(refresh::autoLoadMore); // the rows stay, and the same page comes with the next one
        assertEquals("登录已过期，请重新登录", toast());
        refresh.autoLoadMore();
        AppDriver.settle();
        assertEquals(10, rows.getItemCount());
        // Newest first: page one shows 问题10 to 问题3 and page two shows 问题2 and 问题1, so row 9 is
        // 问题1.
        assertEquals("问题1", text(list(details, R.id.rcv_question_lists).getChildAt(9), R.id.question));
        refresh.autoLoadMore(); // past the end: an empty page keeps the rows
        AppDriver.settle();
        assertEquals(10, rows.getItemCount());
        // A refresh goes back to page one and replaces the ten rows with eight.
        refresh.autoRefresh();
        AppDriver.settle();
        assertEquals(8, rows.getItemCount());
        assertEquals("问题10", text(list(details, R.id.rcv_question_lists).getChildAt(0), R.id.question));
    }

    @Test
    public void replyScreenOpensByItsRoute() {
        start("13700000013");
        RouteTable.toFireReply();
        Activity reply = AppDriver.settle();
        tap(topBarButton(reply));
        // The reply screen has its own empty check and message, and its success toast has no
        // exclamation mark.
        assertEquals("回复内容不能为空！", toast());
        type(reply, R.id.et_reply, "每月检查一次压力表。");
        tap(topBarButton(reply));
        assertEquals("发布成功", toast());
    }
}
