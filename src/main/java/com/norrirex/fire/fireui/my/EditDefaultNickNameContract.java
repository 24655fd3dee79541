/*
 * Declares the nickname screen's pair of calls: changeNickName sends a class id and a nickname,
 * and setNickName reports whether it worked.
 */
package com.norrirex.fire.fireui.my;

import com.norrirex.fire.base.BaseContract;

public class EditDefaultNickNameContract {

    interface View extends BaseContract.View {
        void setNickName(boolean succeed);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void changeNickName(String classId, String nickName);
    }
}
