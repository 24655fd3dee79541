/*
 * Fills the route atlas for the Zxing group with one entry, keyed "/Zxing/Capture", that opens
 * MipcaActivityCapture as an activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norrirex.fire.fireui.zxing.view.MipcaActivityCapture;

import java.util.Map;

/**
 * ARouter根据注解自动生成的
 */
public class ARouter$$Group$$Zxing implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A null params map declares no typed extras for this screen.
    atlas.put("/Zxing/Capture",  RouteMeta.build(RouteType.ACTIVITY, MipcaActivityCapture.class,
            "/zxing/capture", "zxing", null, -1, Integer.MIN_VALUE));
  }
}
