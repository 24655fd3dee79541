package com.norrirex.fire.fireui.pay;

import com.norrirex.fire.base.BaseContract;
import com.norrirex.fire.net.bean.PayModel;

public class CheckstandContract {

    interface View extends BaseContract.View {
        /**
         * Receives the payment parameters of a pay order, to be handed to the payment service.
         */
        void startPay(PayModel model);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        /**
         * Creates the pay order of a wallet recharge (logWalletId) or of a lesson order (orderId);
         * type is the pay channel: 1 WeChat Pay, 2 Alipay.
         */
        void createPayOrder(Long logWalletId, Integer type, Long orderId);

        void getPay(String orderId);
    }
}
