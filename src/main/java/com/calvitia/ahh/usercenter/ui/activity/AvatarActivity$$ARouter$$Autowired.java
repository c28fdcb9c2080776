/*
 * Copies the "url" string extra from the Intent that started AvatarActivity into its url field
 * when ARouter injects the activity, after first looking up the router's SerializationService.
 */
package com.calvitia.ahh.usercenter.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AvatarActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AvatarActivity substitute = (AvatarActivity)target;
    substitute.url = substitute.getIntent().getStringExtra("url");
  }
}
