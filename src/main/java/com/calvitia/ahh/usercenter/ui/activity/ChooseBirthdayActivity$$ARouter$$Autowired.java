/*
 * When ARouter injection runs, reads the "birthday" long extra into
 * ChooseBirthdayActivity.birthday. The field's current value is the default, so a missing extra
 * leaves the field unchanged.
 */
package com.calvitia.ahh.usercenter.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChooseBirthdayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChooseBirthdayActivity substitute = (ChooseBirthdayActivity)target;
    substitute.birthday = substitute.getIntent().getLongExtra("birthday", substitute.birthday);
  }
}
