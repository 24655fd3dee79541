package com.norrirex.fire.fireui.my;

import com.norrirex.fire.base.BaseContract;
import com.norrirex.fire.net.bean.AllOrderModel;

import java.util.List;

public class AllOrderContract {

    interface View extends BaseContract.View {
        /**
         * status: 1 refresh ok, 2 refresh failed, 3 load-more ok, 4 load-more failed.
         */
        void setData(List<AllOrderModel> list, int status);

        void cancelOrderResp(boolean success);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        /**
         * type: 0 all, 1 awaiting payment, 2 completed, 3 cancelled.
         */
        void refresh(int type);

        void loadMore(int type);

        void cancelOrder(String orderId);
    }
}
