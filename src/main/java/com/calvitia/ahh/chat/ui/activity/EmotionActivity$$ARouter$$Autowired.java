/*
 * Fills the activity's roomId and title fields from the launching Intent's string extras of the
 * same names when ARouter injects into it; an absent extra leaves its field null.
 */
package com.calvitia.ahh.chat.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EmotionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EmotionActivity substitute = (EmotionActivity)target;
    substitute.roomId = substitute.getIntent().getStringExtra("roomId");
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
