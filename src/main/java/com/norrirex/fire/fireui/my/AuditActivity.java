/*
 * Shows the enterprise certification state loaded by AuditPresenter on the screen routed at
 * /audit/status. The presenter is injected through the activity component, and ButterKnife binds
 * the views. On every onResume and every pull-to-refresh the activity asks the presenter to
 * refresh. The presenter later calls setIdentityResult, which makes one of three panels visible
 * (under review, failed or succeeded) and shows or hides the top bar's re-certify button. Both
 * that button and btn_payment open the enterprise certification route.
 */
package com.norrirex.fire.fireui.my;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norrirex.fire.R;
import com.norrirex.fire.base.BaseActivity;
import com.norrirex.fire.fireui.widget.TopBar;
import com.norrirex.fire.global.RouteTable;
import com.norrirex.fire.net.bean.IdentityResultModel;
import com.norrirex.fire.utils.ImageUtil;

@Route(path = "/audit/status")
public class AuditActivity extends BaseActivity<AuditPresenter> implements AuditContract.View {


    @BindView(R.id.topbar)
    TopBar mTopBar;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout mSwipeRefreshLayout;

    /**
     * For statuses 0, 1 and 2 exactly one of these three panels is left VISIBLE and the other two
     * GONE.
     */
    @BindView(R.id.ll_under_review)
    LinearLayout mLLUnderReview;
    @BindView(R.id.ll_authentication_failure)
    LinearLayout mLLAuthenticationFailure;
    @BindView(R.id.ll_authentication_succeed)
    LinearLayout mLLAuthenticationSucceed;

    @BindView(R.id.iv_failure)
    ImageView mIvFailure;
    @BindView(R.id.iv_succeed)
    ImageView mIvSucceed;
    @BindView(R.id.tv_company_name)
    TextView mTvCompanyName;
    @BindView(R.id.tv_social_code)
    TextView mTvSocialCode;
    @BindView(R.id.tv_contact_name)
    TextView mTvContactName;
    @BindView(R.id.tv_contact_mobile)
    TextView mTvContactMobile;


    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        showWhiteColor();
        // The right button's text and colour are set here, but whether it is visible is decided
        // later in setIdentityResult for each status; the left icon closes the screen.
        mTopBar.setCenterText(getString(R.string.enterprise_certification))
                .setCenterTextColor(ContextCompat.getColor(this, R.color.color_33))
                .setBarBackground(ContextCompat.getColor(this, R.color.white))
                .setLeftImage(R.drawable.ic_left_gray)
                .setRighnBtnText("重新认证")
                .setRighnBtnTextColor(ContextCompat.getColor(this, R.color.color_33))
                .hideBarDevider()
                .setOnTopBarClickListener(new TopBar.OnTopBarClickListener() {
                    @Override
                    public void onTopBarLeftClick(View v) {
                        finish();
                    }

                    @Override
                    public void onTopBarRightClick(View v) {

                    }

                    @Override
                    public void onTopBarRightBtnClick(View v) {
                        RouteTable.toEnterpriseCertification();
                    }
                });

        ClassicsHeader classicsHeader = new ClassicsHeader(getApplicationContext());
        classicsHeader.setAccentColor(getResources().getColor(R.color.colorDark));
        classicsHeader.setPrimaryColor(getResources().getColor(R.color.white));
        mSwipeRefreshLayout.setRefreshHeader(classicsHeader);
        mSwipeRefreshLayout.setEnableRefresh(true);
        mSwipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh indicator is dismissed before the request starts, so the panels
                // change whenever the presenter's result arrives later.
                mSwipeRefreshLayout.finishRefresh();
                mPresenter.refresh();
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Because the status is fetched again on every resume, it is reloaded after returning from
        // the certification screen, without a manual pull.
        mPresenter.refresh();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * ButterKnife binds this handler to btn_payment only, and that button opens the certification
     * flow.
     */
    @OnClick({R.id.btn_payment})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_payment) {
            RouteTable.toEnterpriseCertification();
        }
    }

    @Override
    public void setIdentityResult(IdentityResultModel bean) {
        // status is a boxed Integer compared with int literals, so it is unboxed here; any value
        // other than 0, 1 or 2 leaves the panels and the top bar as they were.
        Integer status = bean.getStatus();
        //认证状态 0: 待审核，1: 通过 2: 驳回
        if (status == 0) {
            mLLUnderReview.setVisibility(View.VISIBLE);
            mLLAuthenticationSucceed.setVisibility(View.GONE);
            mLLAuthenticationFailure.setVisibility(View.GONE);
            // The re-certify button is shown only for status 1; statuses 0 and 2 both hide it.
            mTopBar.hideRightBtn();

        } else if (status == 1) {
            mLLAuthenticationSucceed.setVisibility(View.VISIBLE);
            mLLUnderReview.setVisibility(View.GONE);
            mLLAuthenticationFailure.setVisibility(View.GONE);
            mTopBar.setRighnBtnTextColor(ContextCompat.getColor(this, R.color.color_33))
                    .showRightBtn();
            // Company name, social code and contact details are filled in only on success; the
            // failure branch sets just its image.
            mTvCompanyName.setText(bean.getCompanyName());
            mTvSocialCode.setText(bean.getSocialCode());
            mTvContactName.setText(bean.getContactName());
            mTvContactMobile.setText(bean.getContactMobile());
            ImageUtil.showImage(this, bean.getImg(), mIvSucceed);

        } else if (status == 2) {
            mLLAuthenticationFailure.setVisibility(View.VISIBLE);
            mLLAuthenticationSucceed.setVisibility(View.GONE);
            mLLUnderReview.setVisibility(View.GONE);
            mTopBar.hideRightBtn();
            // The failure panel loads the same getImg() field as the success panel, into its own
            // image view.
            ImageUtil.showImage(this, bean.getImg(), mIvFailure);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_audit_status;
    }
}
