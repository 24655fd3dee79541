// Stand-in part of the JShare SDK (social sharing, not served): the WeChat Moments platform name.
package cn.jiguang.share.wechat;

public class WechatMoments {
    public static final String Name = "WechatMoments";
}
