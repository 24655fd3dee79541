// Stand-in part of the JShare SDK (social sharing, not served): the WeChat friends platform name.
package cn.jiguang.share.wechat;

public class Wechat {
    public static final String Name = "Wechat";
}
