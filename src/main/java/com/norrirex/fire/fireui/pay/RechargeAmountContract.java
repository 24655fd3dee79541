package com.norrirex.fire.fireui.pay;

import com.norrirex.fire.base.BaseContract;
import com.norrirex.fire.net.bean.RechargeTypeModel;

import java.util.List;

public class RechargeAmountContract {

    interface View extends CheckstandContract.View {
        void setRechargeType(List<RechargeTypeModel> list);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void getRechargeType();

        /**
         * Starts a recharge of the chosen option and pays it through the pay channel type.
         */
        void recharge(String rechargeId, Integer type);
    }
}
