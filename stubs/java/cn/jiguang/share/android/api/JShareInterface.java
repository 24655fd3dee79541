// Stand-in for the JShare SDK (social sharing, not served): keeps its platform config; no platform client is reached, so a share goes nowhere (the last one is kept).
package cn.jiguang.share.android.api;

import android.content.Context;

import cn.jiguang.share.wechat.Wechat;

public class JShareInterface {

    private static PlatformConfig sConfig;
    /** The platform and link of the last share handed over. */
    public static String lastPlatform, lastUrl;

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context, PlatformConfig config) {
        sConfig = config;
    }

    /** True for WeChat once init was given a WeChat app id. */
    public static boolean isSupportAuthorize(String platform) {
        return Wechat.Name.equals(platform) && sConfig != null && sConfig.wechatAppId != null;
    }

    public static void share(String platform, ShareParams params, PlatActionListener listener) {
        lastPlatform = platform;
        lastUrl = params.url;
    }
}
