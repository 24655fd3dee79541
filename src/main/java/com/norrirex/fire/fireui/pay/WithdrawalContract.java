package com.norrirex.fire.fireui.pay;

import com.norrirex.fire.base.BaseContract;

public class WithdrawalContract {

    interface View extends BaseContract.View {
        void withDrawResp(boolean success);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        /**
         * The server refuses an amount above the balance; its message is shown.
         */
        void withDraw(String amount);
    }
}
