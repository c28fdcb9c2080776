package com.calvitia.ahh.usercenter.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calvitia.ahh.data.protocol.AreaEntity;

public class ChooseSubAreaActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChooseSubAreaActivity substitute = (ChooseSubAreaActivity)target;
    // The area whose children are listed, put by withSerializable("areaEntity", ...).
    substitute.areaEntity = (AreaEntity)substitute.getIntent().getSerializableExtra("areaEntity");
  }
}
