/*
 * Robolectric tests for the news, like/collect and training views. Each logs in with its own
 * account, launches the main screen and finds fragments there. It drives the lists with
 * SmartRefreshLayout load-more and refresh, letting AppDriver.settle finish each request. The
 * results are checked against the stub server's data, including what happens when a page fails and
 * when the session later comes back.
 */
package com.norrirex.fire.fireui;

import static com.norrirex.fire.fireui.Ui.click;
import static com.norrirex.fire.fireui.Ui.fragment;
import static com.norrirex.fire.fireui.Ui.row;
import static com.norrirex.fire.fireui.Ui.rows;
import static com.norrirex.fire.fireui.Ui.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.norrirex.fire.AppDriver;
import com.norrirex.fire.R;
import com.norrirex.fire.fireui.home.NewHomeFragment;
import com.norrirex.fire.bean.SysInfo;
import com.norrirex.fire.fireui.course.FireCourseDetailActivity;
import com.norrirex.fire.fireui.pub.WebViewActivity;
import com.norrirex.fire.fireui.train.TeachInFragment;
import com.norrirex.fire.fireui.train.TrainFinishFragment;
import com.norrirex.fire.fireui.widget.OperateButtonView;
import com.norrirex.fire.net.bean.LoginModel;
import com.norrirex.fire.stubserver.FireServer;
import com.norrirex.fire.utils.GsonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeTrainTabsTest {

    /**
     * Returns the whole response body decoded as UTF-8, so Chinese page text can be searched.
     */
    private static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void newsTab() throws Exception {
        AppDriver.login("13900000201");
        Activity main = AppDriver.launch();
        NewHomeFragment news = fragment(main, NewHomeFragment.class);
        RadioGroup tags = view(news, R.id.rg_tag);
        assertEquals(4, tags.getChildCount());
        assertEquals("消防常识", ((RadioButton) tags.getChildAt(0)).getText().toString());
        assertTrue(((RadioButton) tags.getChildAt(0)).isChecked());
        // The first tag starts checked and its first page holds 8 rows.
        assertEquals(8, rows(news, R.id.rcv_news));
        SmartRefreshLayout refresh = view(news, R.id.swipeRefreshLayout);
        String first = AppDriver.texts(row(view(news, R.id.rcv_news), 0, 0)).get(0);
        refresh.autoLoadMore();
        AppDriver.settle();
        assertEquals(9, rows(news, R.id.rcv_news));
        // Load-more appends a ninth row and keeps row 0. Refresh then resets the list to the first
        // page of 8.
        assertEquals(first, AppDriver.texts(row(view(news, R.id.rcv_news), 0, 0)).get(0));
        refresh.autoRefresh();
        AppDriver.settle();
        assertEquals(8, rows(news, R.id.rcv_news));

        // Tag 3 has no items, so the empty panel replaces the list. Tag 2's single item brings the
        // list back, so the list's visibility is restored after the empty state.
        click(tags.getChildAt(3));
        assertEquals(View.VISIBLE, view(news, R.id.ll_null_news).getVisibility());
        assertEquals(View.GONE, view(news, R.id.rcv_news).getVisibility());
        click(tags.getChildAt(2));
        assertEquals(1, rows(news, R.id.rcv_news));
        assertEquals(View.VISIBLE, view(news, R.id.rcv_news).getVisibility());

        Activity web = click(row(view(news, R.id.rcv_news), 0, R.id.ll_new_view));
        assertTrue(web instanceof WebViewActivity);
        String url = ((WebViewActivity) web).url;
        assertTrue(url, url.contains("/news/article/"));
        // Opening the article counts a read on the server. Ui.await polls the page until the count
        // shows, since the count is updated outside the main looper.
        Ui.await(() -> get(url).contains("阅读 1"));
    }

    /** OperateButtonView as a layout would make it; no screen of the app places one. */
    @Test
    public void likeAndCollect() {
        AppDriver.login("13900000202");
        Activity main = AppDriver.launch();
        FireServer server = AppDriver.server();
        OperateButtonView like = new OperateButtonView(main, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.operateType, "0").addAttribute(R.attr.operateTvText, "赞")
                .addAttribute(R.attr.operateTextSizeDark, "12dp").build());
        OperateButtonView collect = new OperateButtonView(main, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.operateType, "1").addAttribute(R.attr.operateTvText, "收藏").build());
        // The server keeps marks by kind, account, type and id, so like and collect on type "1",
        // id "5" are checked on their own.
        like.setType("1").setId("5").show();
        assertEquals(24f, ((TextView) like.findViewById(R.id.tv_operate)).getTextSize(), 0f); // 12dp at xhdpi
        collect.setType("1").setId("5").setText(3).isLight(true).show();
        OperateButtonView inCode = new OperateButtonView(main).setText(2).show();
        assertEquals("2", ((TextView) inCode.findViewById(R.id.tv_operate)).getText().toString());
        // A like tap replaces the label with the count 1 once the server records the mark.
        click(like);
        Ui.await(() -> server.marked("like", "13900000202", "1", "5"));
        assertEquals("1", ((TextView) like.findViewById(R.id.tv_operate)).getText().toString());
        // The collect button starts lit at 3, and a tap lowers it to 2. A second tap leaves the
        // server holding a collect mark.
        click(collect);
        assertEquals("2", ((TextView) collect.findViewById(R.id.tv_operate)).getText().toString());
        click(collect);
        Ui.await(() -> server.marked("collect", "13900000202", "1", "5"));
        // A second like tap removes the server's mark, and the button shows its label again
        // instead of a count.
        click(like);
        Ui.await(() -> !server.marked("like", "13900000202", "1", "5"));
        assertEquals("赞", ((TextView) like.findViewById(R.id.tv_operate)).getText().toString());
    }

    @Test
    public void trainingTab() {
        AppDriver.login("13900000203");
        Activity main = AppDriver.launch();
        TeachInFragment now = fragment(main, TeachInFragment.class);
        assertEquals(View.VISIBLE, view(now, R.id.scv_living).getVisibility());
        assertEquals(Arrays.asList("灭火器的正确使用", "开始时间:2024-05-01 19:00", "发布机构:市消防救援支队", "免费"),
                AppDriver.texts(view(now, R.id.ll_train_living_view)));
        assertEquals(3, rows(now, R.id.rcv_teachin));
        assertEquals(Arrays.asList("消防设施操作员培训", "开始时间: 2040-06-05 09:00", "发布机构: 消防培训中心", "¥99.00"),
                AppDriver.texts(row(view(now, R.id.rcv_teachin), 0, 0)));
        SmartRefreshLayout refresh = view(now, R.id.swipeRefreshLayout);
        // All 3 rows arrive on the first page. Neither load-more nor refresh changes the count,
        // and the live card stays visible.
        refresh.autoLoadMore();
        AppDriver.settle();
        assertEquals(3, rows(now, R.id.rcv_teachin));
        refresh.autoRefresh();
        AppDriver.settle();
        assertEquals(3, rows(now, R.id.rcv_teachin));
        assertEquals(View.VISIBLE, view(now, R.id.scv_living).getVisibility());

        TrainFinishFragment done = fragment(main, TrainFinishFragment.class);
        assertEquals(2, rows(done, R.id.rcv_finish));
        View finished = row(view(done, R.id.rcv_finish), 0, 0);
        assertEquals("初起火灾扑救", AppDriver.texts(finished).get(0));
        assertEquals(View.GONE, finished.findViewById(R.id.tv_train_time).getVisibility());
        Activity detail = click(finished.findViewById(R.id.ll_train_view));
        assertTrue(detail instanceof FireCourseDetailActivity);
        // Both the finished row and the live card open course details, each carrying its own
        // lessonItemId.
        assertEquals(106, detail.getIntent().getLongExtra("lessonItemId", 0));
        detail = click(view(now, R.id.ll_train_living_view));
        assertEquals(101, detail.getIntent().getLongExtra("lessonItemId", 0));
    }

    /**
     * A page that fails (here an expired session) keeps the rows and the live card already shown; a
     * failed next page comes with the next load-more.
     */
    @Test
    public void failedPagesKeepWhatIsShown() {
        AppDriver.login("13900000204");
        Activity main = AppDriver.launch();
        LoginModel login = SysInfo.getInstance().getLoginInfo();
        // Round-trips the login through JSON, swapping only the token string. The server then
        // rejects every request as an expired session.
        SysInfo.getInstance().setLoginInfo(GsonUtil.convertObj(GsonUtil.toJson(login).replace(login.getToken(), "expired"), LoginModel.class));
        NewHomeFragment news = fragment(main, NewHomeFragment.class);
        SmartRefreshLayout newsRefresh = view(news, R.id.swipeRefreshLayout);
        newsRefresh.autoRefresh();
        AppDriver.settle();
        // The failed refresh keeps the 8 rows already shown.
        assertEquals(8, rows(news, R.id.rcv_news));
        newsRefresh.autoLoadMore();
        AppDriver.settle();
        TeachInFragment now = fragment(main, TeachInFragment.class);
        ((SmartRefreshLayout) view(now, R.id.swipeRefreshLayout)).autoLoadMore();
        AppDriver.settle();
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
        // The failed load-more shows the expired-session toast but keeps the rows, the live card
        // and the list.
        assertEquals(3, rows(now, R.id.rcv_teachin));
        assertEquals(View.VISIBLE, view(now, R.id.scv_living).getVisibility());
        assertEquals(View.VISIBLE, view(now, R.id.rcv_teachin).getVisibility());

        SysInfo.getInstance().setLoginInfo(login);
        newsRefresh.autoLoadMore();
        AppDriver.settle();
        // With the real token back, the next load-more brings the ninth row, so the page that
        // failed earlier is not skipped.
        assertEquals(9, rows(news, R.id.rcv_news));
    }
}
