/*
 * Puts the class group's one route, "/class/room", into the atlas so that it resolves to
 * ClassRoomActivity as an activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norrirex.fire.fireui.ticnew.ClassRoomActivity;

import java.util.Map;

/**
 * ARouter根据注解自动生成的
 */
public class ARouter$$Group$$class implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group "class" is the path's first segment and is also the key the root file uses for
    // this class.
    atlas.put("/class/room",  RouteMeta.build(RouteType.ACTIVITY, ClassRoomActivity.class,
            "/class/room", "class", null, -1, Integer.MIN_VALUE));
  }
}
