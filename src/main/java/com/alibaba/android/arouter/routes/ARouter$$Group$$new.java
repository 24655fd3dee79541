/*
 * Registers one activity route, "/new/add/address", in the new group and resolves it to
 * NewAddAddressActivity from the company package.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norrirex.fire.fireui.company.NewAddAddressActivity;

import java.util.Map;

/**
 * ARouter根据注解自动生成的
 */
public class ARouter$$Group$$new implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // No typed extras are declared, and the group string "new" is the path's first segment.
    atlas.put("/new/add/address",  RouteMeta.build(RouteType.ACTIVITY, NewAddAddressActivity.class,
            "/new/add/address", "new", null, -1, Integer.MIN_VALUE));
  }
}
