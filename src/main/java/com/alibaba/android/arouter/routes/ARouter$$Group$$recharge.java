/*
 * Registers the recharge group's single route, "/recharge/amount", mapping it to
 * RechargeAmountActivity from the pay package as an activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norrirex.fire.fireui.pay.RechargeAmountActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * ARouter根据注解自动生成的
 */
public class ARouter$$Group$$recharge implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Its one extra, "balance", is declared with code 8, the same code that "amount" has on the
    // withdrawal route.
    atlas.put("/recharge/amount",  RouteMeta.build(RouteType.ACTIVITY, RechargeAmountActivity.class,
            "/recharge/amount", "recharge", new HashMap<String, Integer>() {{put("balance", 8); }}, -1, Integer.MIN_VALUE));
  }
}
