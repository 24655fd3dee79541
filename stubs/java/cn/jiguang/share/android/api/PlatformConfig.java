// Stand-in part of the JShare SDK (social sharing, not served): the platform keys given at init.
package cn.jiguang.share.android.api;

public class PlatformConfig {

    String wechatAppId;
    String qqAppId;

    public PlatformConfig setWechat(String appId, String appSecret) {
        wechatAppId = appId;
        return this;
    }

    public PlatformConfig setQQ(String appId, String appKey) {
        qqAppId = appId;
        return this;
    }
}
