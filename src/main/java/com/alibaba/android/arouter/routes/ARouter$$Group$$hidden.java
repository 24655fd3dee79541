/*
 * Registers the hidden group's single route, "/hidden/details", to HiddenDetailsActivity as an
 * activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norrirex.fire.fireui.behavior.HiddenDetailsActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * ARouter根据注解自动生成的
 */
public class ARouter$$Group$$hidden implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The extra "reportMessageId" gets type code 4, the same name and code that "/fire/details"
    // declares in the fire group.
    atlas.put("/hidden/details",  RouteMeta.build(RouteType.ACTIVITY, HiddenDetailsActivity.class,
            "/hidden/details", "hidden", new HashMap<String, Integer>() {{put("reportMessageId", 4); }}, -1, Integer.MIN_VALUE));
  }
}
