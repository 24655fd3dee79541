/*
 * Copies the reportMessageId extra from the launching intent into the activity's field, read as a
 * long. If the extra is absent the field keeps its current value, which is 0 unless it was set
 * earlier. It has to run before the activity reads the id.
 */
package com.norrirex.fire.fireui.behavior;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HiddenDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a HiddenDetailsActivity; any other type throws ClassCastException.
    HiddenDetailsActivity substitute = (HiddenDetailsActivity)target;
    substitute.reportMessageId = substitute.getIntent().getLongExtra("reportMessageId", substitute.reportMessageId);
  }
}
