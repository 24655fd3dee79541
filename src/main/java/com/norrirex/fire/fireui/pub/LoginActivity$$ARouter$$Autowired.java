/*
 * Copies the launching intent's "phone" string extra into LoginActivity.phone, leaving it null
 * when the extra is absent; initView then uses it to prefill the number field.
 */
package com.norrirex.fire.fireui.pub;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginActivity substitute = (LoginActivity)target;
    substitute.phone = substitute.getIntent().getStringExtra("phone");
  }
}
