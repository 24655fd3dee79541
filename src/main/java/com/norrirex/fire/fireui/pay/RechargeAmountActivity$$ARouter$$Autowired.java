/*
 * ARouter's injector for RechargeAmountActivity: inject casts the target and copies the intent's
 * "balance" string extra into its balance field, which is null when the caller passed no such
 * extra.
 */
package com.norrirex.fire.fireui.pay;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RechargeAmountActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RechargeAmountActivity substitute = (RechargeAmountActivity)target;
    substitute.balance = substitute.getIntent().getStringExtra("balance");
  }
}
