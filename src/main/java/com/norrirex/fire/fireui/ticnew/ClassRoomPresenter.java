package com.norrirex.fire.fireui.ticnew;

import com.norrirex.fire.base.BasePresenter;

import javax.inject.Inject;

public class ClassRoomPresenter extends BasePresenter<ClassRoomContract.View> implements ClassRoomContract.Presenter {

    @Inject
    public ClassRoomPresenter() {
    }
}
