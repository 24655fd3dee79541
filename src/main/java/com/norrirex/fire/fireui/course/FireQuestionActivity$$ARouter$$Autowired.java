/*
 * Fills FireQuestionActivity.lessonId from the launching intent's long extra "lessonId"; if the
 * extra is absent the field keeps its current value, 0 unless it was set earlier.
 */
package com.norrirex.fire.fireui.course;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FireQuestionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FireQuestionActivity substitute = (FireQuestionActivity)target;
    substitute.lessonId = substitute.getIntent().getLongExtra("lessonId", substitute.lessonId);
  }
}
