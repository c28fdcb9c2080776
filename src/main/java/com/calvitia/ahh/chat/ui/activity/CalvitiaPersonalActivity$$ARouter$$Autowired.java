/*
 * Copies the boolean "showBottomBtn" intent extra into a CalvitiaPersonalActivity. ARouter runs it
 * when the activity calls ARouter.getInstance().inject(this).
 */
package com.calvitia.ahh.chat.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CalvitiaPersonalActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CalvitiaPersonalActivity substitute = (CalvitiaPersonalActivity)target;
    // A missing extra keeps the field's current value, false by default. The result is autoboxed
    // into the activity's Boolean field.
    substitute.showBottomBtn = substitute.getIntent().getBooleanExtra("showBottomBtn", substitute.showBottomBtn);
  }
}
