/*
 * Fills the pay group's atlas with three activity routes: checkstand, detail and withdrawal.
 * Checkstand declares two extras and withdrawal declares one, while detail passes null and
 * declares none.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norrirex.fire.fireui.pay.CheckstandActivity;
import com.norrirex.fire.fireui.pay.DetailActivity;
import com.norrirex.fire.fireui.pay.WithdrawalActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * ARouter根据注解自动生成的
 */
public class ARouter$$Group$$pay implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "payfee" carries code 8 and "orderId" carries code 4, so the two checkstand extras are
    // declared with different type codes.
    atlas.put("/pay/checkstand",  RouteMeta.build(RouteType.ACTIVITY, CheckstandActivity.class,
            "/pay/checkstand", "pay", new HashMap<String, Integer>() {{put("payfee", 8); put("orderId", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/pay/detail",  RouteMeta.build(RouteType.ACTIVITY, DetailActivity.class,
            "/pay/detail", "pay", null, -1, Integer.MIN_VALUE));
    // "amount" uses code 8, the same code as "payfee" on the checkstand route.
    atlas.put("/pay/withdrawal",  RouteMeta.build(RouteType.ACTIVITY, WithdrawalActivity.class,
            "/pay/withdrawal", "pay", new HashMap<String, Integer>() {{put("amount", 8); }}, -1, Integer.MIN_VALUE));
  }
}
