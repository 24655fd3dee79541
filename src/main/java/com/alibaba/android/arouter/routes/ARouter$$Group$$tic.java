package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norrirex.fire.ui.tic.TicMainActivity;

import java.util.Map;

/**
 * ARouter根据注解自动生成的
 */
public class ARouter$$Group$$tic implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Group "tic" has only this route. Its class is in com.norrirex.fire.ui.tic, not the fireui
    // packages.
    atlas.put("/tic/main",  RouteMeta.build(RouteType.ACTIVITY, TicMainActivity.class,
            "/tic/main", "tic", null, -1, Integer.MIN_VALUE));
  }
}
