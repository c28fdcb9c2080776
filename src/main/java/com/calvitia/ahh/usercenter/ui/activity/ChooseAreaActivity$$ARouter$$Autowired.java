/*
 * When ARouter injection runs, copies the launching intent's "areaCode" string extra into
 * ChooseAreaActivity.areaCode. If the extra is absent, the field becomes null.
 */
package com.calvitia.ahh.usercenter.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChooseAreaActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChooseAreaActivity substitute = (ChooseAreaActivity)target;
    substitute.areaCode = substitute.getIntent().getStringExtra("areaCode");
  }
}
