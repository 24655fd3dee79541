/*
 * Copies FireDetailsActivity's routed argument out of its launching Intent when ARouter injects
 * the activity.
 */
package com.norrirex.fire.fireui.behavior;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

@SuppressWarnings("ALL")
public class FireDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FireDetailsActivity substitute = (FireDetailsActivity)target;
    // Reads the long extra "reportMessageId"; if the extra is absent, the field keeps its current
    // value, which is 0 unless something set it earlier.
    substitute.reportMessageId = substitute.getIntent().getLongExtra("reportMessageId", substitute.reportMessageId);
  }
}
