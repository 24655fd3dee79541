/*
 * Loads the pub group's five activity routes: fragment host, login, login by code, splash and web
 * view. Four of them declare typed extras in a params map, and only splash passes null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norrirex.fire.fireui.pub.FragmentActivity;
import com.norrirex.fire.fireui.pub.LoginActivity;
import com.norrirex.fire.fireui.pub.LoginCodeActivity;
import com.norrirex.fire.fireui.pub.SplashActivity;
import com.norrirex.fire.fireui.pub.WebViewActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * ARouter根据注解自动生成的
 */
public class ARouter$$Group$$pub implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The fragment host declares two extras, "type" and "target", both with code 8.
    atlas.put("/pub/fragment",  RouteMeta.build(RouteType.ACTIVITY, FragmentActivity.class,
            "/pub/fragment", "pub", new HashMap<String, Integer>() {{put("type", 8); put("target", 8); }}, -1, Integer.MIN_VALUE));
    // Login and login by code each declare the single extra "phone" with code 8, so both take it
    // under the same name and code.
    atlas.put("/pub/login",  RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class,
            "/pub/login", "pub", new HashMap<String, Integer>() {{put("phone", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/pub/login/code",  RouteMeta.build(RouteType.ACTIVITY, LoginCodeActivity.class,
            "/pub/login/code", "pub", new HashMap<String, Integer>() {{put("phone", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/pub/splash",  RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class,
            "/pub/splash", "pub", null, -1, Integer.MIN_VALUE));
    // The web view route declares six extras: "productId" and "zoom" with code 3, and "html",
    // "title", "url" and "productName" with code 8.
    atlas.put("/pub/webview",  RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class,
            "/pub/webview", "pub", new HashMap<String, Integer>() {{put("productId", 3); put("zoom", 3); put("html", 8); put("title", 8); put("url", 8); put("productName", 8); }}, -1, Integer.MIN_VALUE));
  }
}
