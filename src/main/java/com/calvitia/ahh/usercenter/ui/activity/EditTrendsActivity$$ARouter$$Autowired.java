package com.calvitia.ahh.usercenter.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calvitia.ahh.data.protocol.TrendEntity;

public class EditTrendsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditTrendsActivity substitute = (EditTrendsActivity)target;
    substitute.mLinkTitle = substitute.getIntent().getStringExtra("title");
    substitute.mLinkIcon = substitute.getIntent().getStringExtra("icon");
    substitute.mLinkUrl = substitute.getIntent().getStringExtra("url");
    substitute.mForwardTrendEntity = (TrendEntity) substitute.getIntent().getSerializableExtra("forward");
    substitute.isDriftBottle = substitute.getIntent().getBooleanExtra("is_drift_bottle", substitute.isDriftBottle);
  }
}
