/*
 * Copies the checkstand's launch extras into the activity's fields: payfee as a string and orderId
 * as a long.
 */
package com.norrirex.fire.fireui.pay;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CheckstandActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CheckstandActivity substitute = (CheckstandActivity)target;
    substitute.payfee = substitute.getIntent().getStringExtra("payfee");
    // If the intent has no orderId extra, the field keeps its current value, which is 0 in a fresh
    // activity.
    substitute.orderId = substitute.getIntent().getLongExtra("orderId", substitute.orderId);
  }
}
