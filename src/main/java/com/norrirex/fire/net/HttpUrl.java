package com.norrirex.fire.net;

/**
 * URL
 */

public class HttpUrl {
    // 接口
    // 更新app
    public final static String UPDATE_URL = "https://api.service.example/mkt/update.html";
    //隐私协议
    public final static String PRIVATE_URL = "https://api.service.example/doc/private.html";
    //服务协议
    public final static String SERVICE_URL = "https://api.service.example/doc/service.html";
    //授权委托书
    public final static String GRANT_URL = "https://api.service.example/doc/grant.html";
    //vip权益服务说明
    public final static String VIP_PROTOCOL_URL = "https://api.service.example/doc/vip.html";
    // 生成测评报告
    public final static String Credit_Report = "https://api.service.example/credit/report/list";
    // 客服中心
    public final static String Service_Center = "https://api.service.example/mkt/protocol/faq.html";
    // 微信公众号
    public final static String Wechat_Mp = "https://api.service.example/pub/wx";
    // 微信客服
    public final static String Wechat_Kf = "https://api.service.example/pub/wxRefund";
    // 报告分享图
    public final static String REPORT_IMAGE_URL = "https://api.service.example/mkt/app/report.png";

    // 协议地址
    //个人征信授权协议
    public final static String PROTOCOL_CREDIT_URL = "https://api.service.example/mkt/protocol/credit.html";
    //授权委托协议
    public final static String PROTOCOL_G_URL = "https://api.service.example/mkt/protocol/grant.html";
    //VIP会员服务协议
    public final static String PROTOCOL_VIP_URL = "https://api.service.example/mkt/protocol/vip.html";
    //额度服务协议
    public final static String PROTOCOL_LOAN_URL = "https://api.service.example/pub/loanProtocol";
    //借款服务协议
    public final static String PROTOCOL_REG_URL = "https://api.service.example/mkt/protocol/reg.html";
    //借款授权书
    public final static String PROTOCOL_GRANT_URL = "https://api.service.example/pub/grantProtocol";
    //退息（费）协议
    public final static String PROTOCOL_REFUND_URL = "https://api.service.example/mkt/protocol/refund.html";
    //还款计划及还息期间服务费
    public final static String PROTOCOL_REPAY_URL = "https://api.service.example/mkt/protocol/repay.html";
    //用户协议
    public final static String PROTOCOL_STATIC_URL = "https://api.service.example/static/protocol.html";
    //使用指南
    public final static String PROTOCOL_GUIDE_URL = "https://api.service.example/static/guide.html";
    //额度使用与提高指南
    public final static String LOAN_LIMIT_URL = "https://api.service.example/mkt/protocol/loan_limit.html";


}
