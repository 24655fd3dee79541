/*
 * Reads the "lessonId" extra from the activity's launching intent and stores it in the activity's
 * lessonId field when ARouter injects the activity.
 */
package com.norrirex.fire.fireui.course;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FireQuestionDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FireQuestionDetailsActivity substitute = (FireQuestionDetailsActivity)target;
    // The field's current value is passed as the fallback, so an intent without the extra leaves
    // lessonId as it was, which is 0 for a fresh activity.
    substitute.lessonId = substitute.getIntent().getLongExtra("lessonId", substitute.lessonId);
  }
}
