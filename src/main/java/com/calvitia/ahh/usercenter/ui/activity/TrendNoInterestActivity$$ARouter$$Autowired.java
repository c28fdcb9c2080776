/*
 * Fills a TrendNoInterestActivity's userId and position fields from intent extras with the same
 * names when ARouter injects into the activity.
 */
package com.calvitia.ahh.usercenter.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TrendNoInterestActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TrendNoInterestActivity substitute = (TrendNoInterestActivity)target;
    // Without the extra, userId becomes null and replaces any earlier value.
    substitute.userId = substitute.getIntent().getStringExtra("userId");
    // Without the extra, position keeps its current value; a field holding 0 stays 0.
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
  }
}
