/*
 * Presenter for the company details screen, created through its @Inject constructor; it holds page
 * and refresh state, starting at page 1, but declares no operations.
 */
package com.norrirex.fire.fireui.my;

import com.norrirex.fire.base.BasePresenter;

import javax.inject.Inject;

public class CompanyDetailsPresenter extends BasePresenter<CompanyDetailsContract.View> implements CompanyDetailsContract.Presenter {

    private int mPage = 1;
    private boolean mIsRefresh;

    @Inject
    public CompanyDetailsPresenter() {
    }


}
