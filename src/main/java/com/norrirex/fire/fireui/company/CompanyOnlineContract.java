/*
 * Declares the view and presenter pair for the online company screen. The presenter fetches list
 * pages and user info and reports back through setPatrolList and setUserInfo.
 */
package com.norrirex.fire.fireui.company;

import com.norrirex.fire.base.BaseContract;
import com.norrirex.fire.net.bean.CompanyItemModel;
import com.norrirex.fire.net.bean.LoginModel;

import java.util.List;

public class CompanyOnlineContract {
    interface View extends BaseContract.View {
        /**
         * type is the presenter's result code: 1 refresh succeeded, 2 refresh failed, 3 load-more
         * succeeded, 4 load-more failed.
         */
        void setPatrolList(List<CompanyItemModel> resp, int type);

        void setUserInfo(LoginModel resp);
    }

    interface Presenter extends BaseContract.Presenter<CompanyOnlineContract.View> {
        void refresh();

        void load();

        void getUserInfo();
    }
}
