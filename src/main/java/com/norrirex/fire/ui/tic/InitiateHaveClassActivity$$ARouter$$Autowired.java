/*
 * Fills the start-of-class screen's @Autowired fields from its launching Intent. The user
 * signature and room id are read as strings, and the lesson as a Serializable extra cast back to
 * TrainCourseModel.
 */
package com.norrirex.fire.ui.tic;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrirex.fire.net.bean.TrainCourseModel;

public class InitiateHaveClassActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InitiateHaveClassActivity substitute = (InitiateHaveClassActivity)target;
    substitute.userSig = substitute.getIntent().getStringExtra("userSig");
    substitute.roomId = substitute.getIntent().getStringExtra("roomId");
    // A missing extra yields null, which initView checks and then closes the screen. An extra of
    // another type makes the cast throw.
    substitute.courseModel = (TrainCourseModel) substitute.getIntent().getSerializableExtra("courseModel");
  }
}
