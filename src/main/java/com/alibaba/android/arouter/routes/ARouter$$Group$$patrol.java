/*
 * Puts the patrol group's single route, "/patrol/report", into the atlas, mapped to
 * PatrolReportActivity as an activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norrirex.fire.fireui.company.PatrolReportActivity;

import java.util.Map;

/**
 * ARouter根据注解自动生成的
 */
public class ARouter$$Group$$patrol implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A null params map means the route declares no typed extras, and priority stays -1.
    atlas.put("/patrol/report",  RouteMeta.build(RouteType.ACTIVITY, PatrolReportActivity.class,
            "/patrol/report", "patrol", null, -1, Integer.MIN_VALUE));
  }
}
