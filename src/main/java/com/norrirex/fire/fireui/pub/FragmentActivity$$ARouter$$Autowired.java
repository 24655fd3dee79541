/*
 * Copies the launching intent's "target" and "type" string extras into the matching fields of the
 * FragmentActivity passed in as an Object.
 */
package com.norrirex.fire.fireui.pub;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FragmentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FragmentActivity substitute = (FragmentActivity)target;
    // A key that is absent from the intent leaves its field null, because getStringExtra returns
    // null in that case.
    substitute.target = substitute.getIntent().getStringExtra("target");
    substitute.type = substitute.getIntent().getStringExtra("type");
  }
}
