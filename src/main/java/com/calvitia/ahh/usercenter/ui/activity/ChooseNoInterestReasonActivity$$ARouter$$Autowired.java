package com.calvitia.ahh.usercenter.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calvitia.ahh.usercenter.data.protocol.RecommendEntity;

public class ChooseNoInterestReasonActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChooseNoInterestReasonActivity substitute = (ChooseNoInterestReasonActivity)target;
    substitute.recommendEntity = (RecommendEntity) substitute.getIntent().getSerializableExtra("recommend");
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
  }
}
