/*
 * Copies the "userId" string extra of the launching intent into the userId field of
 * AnonymousMessagesActivity when the route injector runs.
 */
package com.calvitia.ahh.usercenter.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AnonymousMessagesActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AnonymousMessagesActivity substitute = (AnonymousMessagesActivity)target;
    // getStringExtra gives null when the intent has no such extra.
    substitute.userId = substitute.getIntent().getStringExtra("userId");
  }
}
