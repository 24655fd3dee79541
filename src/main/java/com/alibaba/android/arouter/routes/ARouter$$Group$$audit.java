/*
 * Adds the audit group's one route, "/audit/status", to the atlas handed in, pointing it at
 * AuditActivity as an activity target.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norrirex.fire.fireui.my.AuditActivity;

import java.util.Map;

/**
 * ARouter根据注解自动生成的
 */
public class ARouter$$Group$$audit implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and the path argument are the same string, and null means no typed extras.
    atlas.put("/audit/status",  RouteMeta.build(RouteType.ACTIVITY, AuditActivity.class,
            "/audit/status", "audit", null, -1, Integer.MIN_VALUE));
  }
}
