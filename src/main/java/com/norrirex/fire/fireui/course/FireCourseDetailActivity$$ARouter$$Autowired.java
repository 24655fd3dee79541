/*
 * ARouter calls this to copy the "lessonItemId" extra from the intent into the target
 * FireCourseDetailActivity; if the intent has no such extra, the field keeps the value it already
 * had.
 */
package com.norrirex.fire.fireui.course;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FireCourseDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FireCourseDetailActivity substitute = (FireCourseDetailActivity)target;
    // The field's current value is passed as the default, so a missing extra leaves lessonItemId
    // as it was, which for a fresh activity is 0.
    substitute.lessonItemId = substitute.getIntent().getLongExtra("lessonItemId", substitute.lessonItemId);
  }
}
