/*
 * Fills UserPolicyActivity.showBottomBtn from the launching intent's boolean extra of the same
 * key, keeping the field's current value, true by default, when the extra is absent.
 */
package com.calvitia.ahh.usercenter.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserPolicyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserPolicyActivity substitute = (UserPolicyActivity)target;
    substitute.showBottomBtn = substitute.getIntent().getBooleanExtra("showBottomBtn", substitute.showBottomBtn);
  }
}
