/*
 * Registers one activity route, "/edit/defaultnickname", mapping it to EditDefaultNickNameActivity
 * in the edit group's atlas.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norrirex.fire.fireui.my.EditDefaultNickNameActivity;

import java.util.Map;

/**
 * ARouter根据注解自动生成的
 */
public class ARouter$$Group$$edit implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // No params map is given, so no extra gets a declared type here; priority -1 and
    // Integer.MIN_VALUE match the other routes.
    atlas.put("/edit/defaultnickname",  RouteMeta.build(RouteType.ACTIVITY, EditDefaultNickNameActivity.class,
            "/edit/defaultnickname", "edit", null, -1, Integer.MIN_VALUE));
  }
}
