/*
 * Puts one route, "/enterprise/certification", into the enterprise group's atlas and resolves it
 * to EnterpriseCertificationActivity as an activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norrirex.fire.fireui.my.EnterpriseCertificationActivity;

import java.util.Map;

/**
 * ARouter根据注解自动生成的
 */
public class ARouter$$Group$$enterprise implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path and the key are the same string, the group "enterprise" is its first segment, and a
    // null params map leaves the route without typed extras.
    atlas.put("/enterprise/certification",  RouteMeta.build(RouteType.ACTIVITY, EnterpriseCertificationActivity.class,
            "/enterprise/certification", "enterprise", null, -1, Integer.MIN_VALUE));
  }
}
