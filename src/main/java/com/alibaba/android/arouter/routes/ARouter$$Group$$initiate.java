/*
 * Registers "/initiate/have/class" in the initiate group and maps it to InitiateHaveClassActivity,
 * which sits under com.norrirex.fire.ui.tic rather than a fireui package.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norrirex.fire.ui.tic.InitiateHaveClassActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * ARouter根据注解自动生成的
 */
public class ARouter$$Group$$initiate implements IRouteGroup {
  /**
   * The route's params map names three extras: "courseModel" with code 9, and "userSig" and
   * "roomId" both with code 8.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each extra must be put with the type that matches its own code.
    atlas.put("/initiate/have/class",  RouteMeta.build(RouteType.ACTIVITY, InitiateHaveClassActivity.class,
            "/initiate/have/class", "initiate", new HashMap<String, Integer>() {{put("courseModel", 9); put("userSig", 8); put("roomId", 8); }}, -1, Integer.MIN_VALUE));
  }
}
