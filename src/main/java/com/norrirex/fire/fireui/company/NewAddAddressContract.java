/*
 * Pairs a request to add a company address, with coordinates as strings, with the view callback
 * that gets its true or false outcome.
 */
package com.norrirex.fire.fireui.company;

import com.norrirex.fire.base.BaseContract;

public class NewAddAddressContract {
    interface Presenter extends BaseContract.Presenter<NewAddAddressContract.View> {
        void addAddress(String address, String longitude, String latitude);
    }

    interface View extends BaseContract.View{
        void onAddAddressResp(boolean result);
    }
}
