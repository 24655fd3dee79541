/*
 * Copies WebViewActivity's six autowired fields from its launching intent: two int extras and four
 * string extras, each read under the field's own name.
 */
package com.norrirex.fire.fireui.pub;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebViewActivity substitute = (WebViewActivity)target;
    // Int extras fall back to the field's current value, 0 for a fresh activity, when absent; the
    // string extras become null instead.
    substitute.productId = substitute.getIntent().getIntExtra("productId", substitute.productId);
    substitute.zoom = substitute.getIntent().getIntExtra("zoom", substitute.zoom);
    substitute.html = substitute.getIntent().getStringExtra("html");
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.productName = substitute.getIntent().getStringExtra("productName");
  }
}
