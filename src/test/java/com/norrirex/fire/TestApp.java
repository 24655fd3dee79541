package com.norrirex.fire;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrirex.fire.global.application.MyApplication;
import com.norrirex.fire.utils.ClickUtil;

import java.lang.reflect.Field;

/**
 * The application under Robolectric. Robolectric makes a new Application per test but keeps one
 * class loader, so ARouter's statics outlive a test; resetting them lets MyApplication's
 * ARouter.init run fully again for this test's Application. Likewise the clock restarts with each
 * test while ClickUtil's last click time does not (set back to "no click yet"), and ButterKnife's
 * click debouncer may wait for a task of the last test (clicks enabled again).
 */
public class TestApp extends MyApplication {
    @Override
    public void onCreate() {
        try {
            ARouter.getInstance().destroy();
        } catch (InitException notYetInitialised) {
            // first test in this sandbox
        }
        try {
            Field last = ClickUtil.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, -10000);
            Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
