/*
 * Contract for the home screen. The presenter fetches info types and refreshes or loads items for
 * a category id. The view receives the type list and item lists, together with a load mode.
 */
package com.norrirex.fire.fireui.home;

import com.norrirex.fire.base.BaseContract;
import com.norrirex.fire.net.bean.HomeInfoItemModel;
import com.norrirex.fire.net.bean.HomeInfoTypeModel;

import java.util.List;

public class NewHomeContract {
    interface View extends BaseContract.View {
        void setInfoTypeList(List<HomeInfoTypeModel> data);

        void setData(List<HomeInfoItemModel> data, int loadMode);
    }

    interface Presenter extends BaseContract.Presenter<View> {

        void getInfoType();

        void refreshData(String categoryId);

        void loadData(String categoryId);
    }
}
