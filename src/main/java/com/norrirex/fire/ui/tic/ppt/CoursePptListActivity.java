/*
 * Lists a lesson's courseware files, lets the user pick one that is ready, and returns it to the
 * caller. initView sets up the bar and the list, wires the row click, then asks the presenter for
 * files by lesson id. The presenter answers through setWareList, which fills the adapter. The
 * selection lives in the adapter's models, so open reads it back from there when the bar's button
 * is pressed.
 */
package com.norrirex.fire.ui.tic.ppt;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norrirex.fire.R;
import com.norrirex.fire.base.BaseActivity;
import com.norrirex.fire.fireui.widget.TopBar;
import com.norrirex.fire.net.bean.PptModel;
import com.norrirex.fire.utils.ToastUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * 课件: the lesson's courseware (extra "lessonId"). The file picked and confirmed goes back to the
 * classroom as the result's EXTRA_PPT.
 */
public class CoursePptListActivity extends BaseActivity<CoursePptListPresenter> implements CoursePptListContract.View {

    /**
     * The caller reads the chosen PptModel under this key, so both sides must use the same string.
     */
    public static final String EXTRA_PPT = "pptModel";

    @Inject
    CoursePptListAdapter coursePptListAdapter;
    private View mTvEmpty;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_ppt_list;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        showWhiteColor();
        TopBar topBar = findViewById(R.id.topbar);
        topBar.setCenterText("课件")
                .setCenterTextColor(ContextCompat.getColor(this, R.color.color_33))
                .setBarBackground(ContextCompat.getColor(this, R.color.white))
                .setLeftImage(R.drawable.ic_left_gray)
                .showRightBtn()
                .setRighnBtnText("打开")
                .setOnTopBarClickListener(new TopBar.OnTopBarClickListener() {
                    @Override
                    public void onTopBarLeftClick(View view) {
                        // Finishing without setResult gives the caller RESULT_CANCELED.
                        finish();
                    }

                    @Override
                    public void onTopBarRightClick(View view) {
                    }

                    @Override
                    public void onTopBarRightBtnClick(View view) {
                        open();
                    }
                });
        // Looked up before the request starts, because setWareList uses it when the list arrives.
        mTvEmpty = findViewById(R.id.tv_empty);
        RecyclerView list = findViewById(R.id.rcv_ppt);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(coursePptListAdapter);
        coursePptListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only status 1 can be picked; any other status keeps the previous choice and
                // shows a wait message. The click comes from the row's ll_ppt child, which the
                // adapter registers in convert.
                if (coursePptListAdapter.getItem(position).getStatus() != 1) {
                    ToastUtil.s("课件处理中，请稍后再试");
                    return;
                }
                coursePptListAdapter.select(position);
            }
        });
        // An intent with no lessonId sends 0.
        mPresenter.getWareList(getIntent().getLongExtra("lessonId", 0));
    }

    private void open() {
        PptModel model = coursePptListAdapter.getSelected();
        if (model == null) {
            ToastUtil.s("请选择课件");
            return;
        }
        Intent data = new Intent();
        // putExtra only takes an object that is Parcelable or Serializable, so PptModel must be
        // one of them.
        data.putExtra(EXTRA_PPT, model);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void setWareList(List<PptModel> wares) {
        coursePptListAdapter.setNewData(wares);
        // A null or empty list shows the empty text, and any file hides it.
        mTvEmpty.setVisibility(wares == null || wares.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
