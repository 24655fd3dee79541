/*
 * Adds the main group's one route, "/main/window", pointing at MainActivity from the pub package
 * as an activity with no declared extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norrirex.fire.fireui.pub.MainActivity;

import java.util.Map;

/**
 * ARouter根据注解自动生成的
 */
public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group name "main" is the first path segment and is also the root's key for this class.
    atlas.put("/main/window",  RouteMeta.build(RouteType.ACTIVITY, MainActivity.class,
            "/main/window", "main", null, -1, Integer.MIN_VALUE));
  }
}
