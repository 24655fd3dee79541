/*
 * Configures the top bar of the screen routed at /company/details: a back icon that closes the
 * activity and a re-certify button that opens the enterprise certification route. The presenter is
 * injected through the activity component, but this class makes no calls to it, and all other
 * content comes from the activity_company_details layout.
 */
package com.norrirex.fire.fireui.my;

import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrirex.fire.R;
import com.norrirex.fire.base.BaseActivity;
import com.norrirex.fire.fireui.widget.TopBar;
import com.norrirex.fire.global.RouteTable;

@Route(path = "/company/details")
public class CompanyDetailsActivity extends BaseActivity<CompanyDetailsPresenter> implements  CompanyDetailsContract.View{

    @BindView(R.id.topbar)
    TopBar mTopBar;


    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        showWhiteColor();
        // Unlike the audit screen, the re-certify button is shown unconditionally here; its click
        // opens the certification route, while the other right-side click does nothing.
        mTopBar.setCenterText(getString(R.string.enterprise_certification))
                .setCenterTextColor(ContextCompat.getColor(this, R.color.color_33))
                .setBarBackground(ContextCompat.getColor(this, R.color.white))
                .setLeftImage(R.drawable.ic_left_gray)
                .setRighnBtnText("重新认证")
                .setRighnBtnTextColor(ContextCompat.getColor(this, R.color.color_33))
                .showRightBtn()
                .hideRight()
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
    }



    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_details;
    }

}
