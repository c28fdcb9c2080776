/*
 * Fills AnonymousMessageDetailActivity's questionId from the launching intent's "questionId" extra
 * whenever ARouter's inject is called on that activity.
 */
package com.calvitia.ahh.usercenter.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AnonymousMessageDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AnonymousMessageDetailActivity substitute = (AnonymousMessageDetailActivity)target;
    // The field's current value is the default, so if the extra is missing questionId keeps
    // whatever value it already had.
    substitute.questionId = substitute.getIntent().getLongExtra("questionId", substitute.questionId);
  }
}
