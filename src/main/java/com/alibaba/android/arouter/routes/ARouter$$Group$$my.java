/*
 * Loads the five activity routes of the my group into the atlas: the about, feedback, order,
 * setting and wallet screens. None of them declares typed extras, so each passes a null params
 * map, and all of them use priority -1 with Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norrirex.fire.fireui.my.AboutActivity;
import com.norrirex.fire.fireui.my.FeedbackActivity;
import com.norrirex.fire.fireui.my.MyOrderActivity;
import com.norrirex.fire.fireui.my.MySettingActivity;
import com.norrirex.fire.fireui.my.MyWalletActivity;

import java.util.Map;

/**
 * ARouter根据注解自动生成的
 */
public class ARouter$$Group$$my implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The keys are distinct paths under "/my/", so each put adds a new entry; reusing a key would
    // replace the earlier RouteMeta, as Map.put does.
    atlas.put("/my/about",  RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class,
            "/my/about", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/feedback",  RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class,
            "/my/feedback", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/order",  RouteMeta.build(RouteType.ACTIVITY, MyOrderActivity.class,
            "/my/order", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/setting",  RouteMeta.build(RouteType.ACTIVITY, MySettingActivity.class,
            "/my/setting", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/wallet",  RouteMeta.build(RouteType.ACTIVITY, MyWalletActivity.class,
            "/my/wallet", "my", null, -1, Integer.MIN_VALUE));
  }
}
