/*
 * Empty presenter and view contracts for a screen that adds no methods beyond the base contracts.
 */
package com.norrirex.fire.fireui.common;

import com.norrirex.fire.base.BaseContract;

public class NullMethodContract {
    interface Presenter extends BaseContract.Presenter<View> {

    }
    public interface View extends BaseContract.View {

    }
}
