// Stand-in for the MagicWindow SDK (deep-link service, not served): nothing sets it up here, so it holds no context.
package cn.magicwindow;

import android.content.Context;

public class MWConfiguration {

    private static Context sContext;

    /** The context the SDK was set up with; null, as nothing sets it up. */
    public static Context getContext() {
        return sContext;
    }
}
