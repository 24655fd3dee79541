package com.norrirex.fire.base;

import com.norrirex.fire.utils.ToastUtil;

/**
 * Holds the attached view in mView between attachView and detachView.
 */
public class BasePresenter<V extends BaseContract.View> implements BaseContract.Presenter<V> {

    protected V mView;

    @Override
    public void attachView(V view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    protected void showMessage(String msg) {
        ToastUtil.s(msg);
    }
}
