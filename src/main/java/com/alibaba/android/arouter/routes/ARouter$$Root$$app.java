/*
 * Maps each of the 17 route group names to the class whose loadInto fills that group's atlas, so a
 * group's routes can be found by name and loaded from its class. Each key is the first path
 * segment of the atlas keys that its group class registers, for example "pay" for
 * "/pay/checkstand".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * ARouter根据注解自动生成的
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // "Zxing" keeps its capital, as in the "/Zxing/Capture" atlas key; a repeated name would
    // replace the earlier class, as Map.put does.
    routes.put("Zxing", ARouter$$Group$$Zxing.class);
    routes.put("audit", ARouter$$Group$$audit.class);
    routes.put("class", ARouter$$Group$$class.class);
    routes.put("company", ARouter$$Group$$company.class);
    routes.put("edit", ARouter$$Group$$edit.class);
    routes.put("enterprise", ARouter$$Group$$enterprise.class);
    routes.put("fire", ARouter$$Group$$fire.class);
    routes.put("hidden", ARouter$$Group$$hidden.class);
    routes.put("initiate", ARouter$$Group$$initiate.class);
    routes.put("main", ARouter$$Group$$main.class);
    routes.put("my", ARouter$$Group$$my.class);
    routes.put("new", ARouter$$Group$$new.class);
    routes.put("patrol", ARouter$$Group$$patrol.class);
    routes.put("pay", ARouter$$Group$$pay.class);
    routes.put("pub", ARouter$$Group$$pub.class);
    routes.put("recharge", ARouter$$Group$$recharge.class);
    routes.put("tic", ARouter$$Group$$tic.class);
  }
}
