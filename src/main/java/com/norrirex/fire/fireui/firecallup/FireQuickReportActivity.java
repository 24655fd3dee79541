/*
 * Shows the quick-report screen: a themed title bar over a photo grid that uses the injected
 * FireCallUpAdapter. initInjector has to fill mFireCallUpAdapter before initView runs, because
 * initView passes that field straight to the RecyclerView. The contract adds no data or calls of
 * its own.
 */
package com.norrirex.fire.fireui.firecallup;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrirex.fire.R;
import com.norrirex.fire.base.BaseActivity;
import com.norrirex.fire.fireui.widget.TopBar;

import javax.inject.Inject;

/**
 * 快速上报: the title bar and the picture grid; its contract adds nothing to send.
 */
@Route(path = "/fire/quick/report")
public class FireQuickReportActivity extends BaseActivity<FireQuickReportPresenter> implements FireQuickReportContract.View {

    /**
     * Filled by the members injector during initInjector. It is null before that.
     */
    @Inject
    FireCallUpAdapter mFireCallUpAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fire_quick_report;
    }

    @Override
    protected void initInjector() {
        // Sets both the presenter and the adapter field through
        // FireQuickReportActivity_MembersInjector.
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        showThemeColor();
        ((TopBar) findViewById(R.id.topbar)).setCenterText(getString(R.string.fire_quick_report))
                .setCenterTextColor(ContextCompat.getColor(this, R.color.white))
                .setBarBackground(ContextCompat.getColor(this, R.color.colorPrimary))
                .setLeftImage(R.drawable.icon_back_white)
                .hideRight()
                .hideBarDevider()
                .SetDefaultListenner();
        RecyclerView rcvPics = findViewById(R.id.rcv_quick_report_pics);
        // Three columns laid out in staggered rows that scroll vertically.
        rcvPics.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        rcvPics.setAdapter(mFireCallUpAdapter);
    }
}
