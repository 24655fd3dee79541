/*
 * Loads the company group's two activity routes into the atlas: company details and the company
 * location list, each keyed by its own path and with no typed extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norrirex.fire.fireui.company.CompanyLocationListActivity;
import com.norrirex.fire.fireui.my.CompanyDetailsActivity;

import java.util.Map;

/**
 * ARouter根据注解自动生成的
 */
public class ARouter$$Group$$company implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both routes share the group "company" even though their activities are imported from two
    // packages, my and company.
    atlas.put("/company/details",  RouteMeta.build(RouteType.ACTIVITY, CompanyDetailsActivity.class,
            "/company/details", "company", null, -1, Integer.MIN_VALUE));
    atlas.put("/company/location/list",  RouteMeta.build(RouteType.ACTIVITY, CompanyLocationListActivity.class,
            "/company/location/list", "company", null, -1, Integer.MIN_VALUE));
  }
}
