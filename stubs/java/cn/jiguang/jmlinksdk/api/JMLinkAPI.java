// Stand-in for the JMLink SDK (deep-link service, not served): accepts its set-up; no link ever arrives.
package cn.jiguang.jmlinksdk.api;

import android.content.Context;

public class JMLinkAPI {

    private static final JMLinkAPI INSTANCE = new JMLinkAPI();

    public static JMLinkAPI getInstance() {
        return INSTANCE;
    }

    public void setDebugMode(boolean debug) {
    }

    public void init(Context context) {
    }

    public void registerWithAnnotation() {
    }
}
