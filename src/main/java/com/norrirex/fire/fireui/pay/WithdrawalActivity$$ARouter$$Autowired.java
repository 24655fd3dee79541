/*
 * ARouter's injector for WithdrawalActivity: inject casts the target and copies the intent's
 * "amount" string extra into its amount field, which is null when the caller passed no such extra.
 */
package com.norrirex.fire.fireui.pay;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WithdrawalActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WithdrawalActivity substitute = (WithdrawalActivity)target;
    substitute.amount = substitute.getIntent().getStringExtra("amount");
  }
}
