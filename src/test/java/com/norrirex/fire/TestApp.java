package com.norrirex.fire;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrirex.fire.global.application.MyApplication;

/**
 * The application under Robolectric. Robolectric makes a new Application per test but keeps one
 * class loader, so ARouter's statics outlive a test; resetting them lets MyApplication's
 * ARouter.init run fully again for this test's Application.
 */
public class TestApp extends MyApplication {
    @Override
    public void onCreate() {
        try {
            ARouter.getInstance().destroy();
        } catch (InitException notYetInitialised) {
            // first test in this sandbox
        }
        super.onCreate();
    }
}
