/*
 * Pairs the audit screen's view, which receives an IdentityResultModel to display, with its
 * presenter, whose refresh and getIdentityResult load that model.
 */
package com.norrirex.fire.fireui.my;

import com.norrirex.fire.base.BaseContract;
import com.norrirex.fire.net.bean.IdentityResultModel;

public class AuditContract {
    interface View extends BaseContract.View {
        void setIdentityResult(IdentityResultModel bean);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void refresh();

        void getIdentityResult();
    }
}
