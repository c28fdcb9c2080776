package com.calvitia.ahh.usercenter.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChooseGenderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChooseGenderActivity substitute = (ChooseGenderActivity)target;
    substitute.gender = substitute.getIntent().getIntExtra("gender", substitute.gender);
  }
}
