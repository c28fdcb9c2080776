/*
 * Copies the "text" and "fromEula" intent extras into the matching fields of an
 * EditUserNameActivity when ARouter injects it.
 */
package com.calvitia.ahh.usercenter.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EditUserNameActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditUserNameActivity substitute = (EditUserNameActivity)target;
    substitute.text = substitute.getIntent().getStringExtra("text");
    // The field's current value is the fallback, so when the extra is absent fromEula keeps
    // whatever it held, false by default.
    substitute.fromEula = substitute.getIntent().getBooleanExtra("fromEula", substitute.fromEula);
  }
}
