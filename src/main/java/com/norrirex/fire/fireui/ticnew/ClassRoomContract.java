package com.norrirex.fire.fireui.ticnew;

import com.norrirex.fire.base.BaseContract;
import com.norrirex.fire.net.bean.LoginModel;

/**
 * Contract of the class's own board room: the IM userSig of the user comes from the server.
 */
public class ClassRoomContract {
    interface View extends BaseContract.View {

        void setUserSig(LoginModel model);
    }

    interface Presenter extends BaseContract.Presenter<View> {

        void getUserSig();
    }
}
