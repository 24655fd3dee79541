/*
 * Fills the fire group's atlas with seven activity routes: call-up, quick report, course detail,
 * questions, question details, replies and fire details. Four of these routes attach a params map
 * that names one extra each with type code 4. The other three pass null and declare no extras.
 * Every entry uses priority -1 and Integer.MIN_VALUE, and each key equals its path argument.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norrirex.fire.fireui.behavior.FireDetailsActivity;
import com.norrirex.fire.fireui.course.FireCourseDetailActivity;
import com.norrirex.fire.fireui.course.FireQuestionActivity;
import com.norrirex.fire.fireui.course.FireQuestionDetailsActivity;
import com.norrirex.fire.fireui.course.FireReplyActivity;
import com.norrirex.fire.fireui.firecallup.FireCallUpActivity;
import com.norrirex.fire.fireui.firecallup.FireQuickReportActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * ARouter根据注解自动生成的
 */
public class ARouter$$Group$$fire implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/fire/call/up",  RouteMeta.build(RouteType.ACTIVITY, FireCallUpActivity.class,
            "/fire/call/up", "fire", null, -1, Integer.MIN_VALUE));
    // Each double-brace HashMap is an anonymous subclass whose initializer puts one extra name
    // with its type code, here "lessonItemId" mapped to 4.
    atlas.put("/fire/course/detail",  RouteMeta.build(RouteType.ACTIVITY, FireCourseDetailActivity.class,
            "/fire/course/detail", "fire", new HashMap<String, Integer>() {{put("lessonItemId", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/fire/details",  RouteMeta.build(RouteType.ACTIVITY, FireDetailsActivity.class,
            "/fire/details", "fire", new HashMap<String, Integer>() {{put("reportMessageId", 4); }}, -1, Integer.MIN_VALUE));
    // "/fire/question" and "/fire/question/details" both declare "lessonId" with code 4, so both
    // screens expect the same extra name and type code.
    atlas.put("/fire/question",  RouteMeta.build(RouteType.ACTIVITY, FireQuestionActivity.class,
            "/fire/question", "fire", new HashMap<String, Integer>() {{put("lessonId", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/fire/question/details",  RouteMeta.build(RouteType.ACTIVITY, FireQuestionDetailsActivity.class,
            "/fire/question/details", "fire", new HashMap<String, Integer>() {{put("lessonId", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/fire/quick/report",  RouteMeta.build(RouteType.ACTIVITY, FireQuickReportActivity.class,
            "/fire/quick/report", "fire", null, -1, Integer.MIN_VALUE));
    atlas.put("/fire/reply",  RouteMeta.build(RouteType.ACTIVITY, FireReplyActivity.class,
            "/fire/reply", "fire", null, -1, Integer.MIN_VALUE));
  }
}
