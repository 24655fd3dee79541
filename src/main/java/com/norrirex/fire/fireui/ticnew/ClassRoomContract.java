package com.norrirex.fire.fireui.ticnew;

import com.norrirex.fire.base.BaseContract;

/**
 * Contract of the class's own board room; it needs nothing from the server.
 */
public class ClassRoomContract {
    interface View extends BaseContract.View {
    }

    interface Presenter extends BaseContract.Presenter<View> {
    }
}
