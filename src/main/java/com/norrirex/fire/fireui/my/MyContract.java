/*
 * Contract between the profile screen and its presenter. The presenter loads the user, the invite
 * link and the identity result, and pushes each result to the matching view method.
 */
package com.norrirex.fire.fireui.my;

import com.norrirex.fire.base.BaseContract;
import com.norrirex.fire.net.bean.IdentityResultModel;
import com.norrirex.fire.net.bean.LoginModel;

public interface MyContract {
    interface View extends BaseContract.View {
        void setUserInfo(LoginModel bean);

        void setInviteShareUrl(String url);

        void setIdentityResult(IdentityResultModel data);
    }

    interface Presenter extends BaseContract.Presenter<MyContract.View> {

        void getUserInfo();


        /**
         * MyFragment always passes an empty classId and a null lessonId.
         */
        void generateInviteUrl(String classId, Long lessonId);

        void getIdentityResult();
    }
}
