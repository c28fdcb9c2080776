/*
 * Fills IntroSelfActivity's userInfo and interestList fields from the "userInfo" and
 * "interestList" serializable intent extras when ARouter injects it.
 */
package com.calvitia.ahh.usercenter.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calvitia.ahh.database.entity.UserInfo;

import java.util.ArrayList;

public class IntroSelfActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    IntroSelfActivity substitute = (IntroSelfActivity)target;
    substitute.userInfo = (UserInfo)substitute.getIntent().getSerializableExtra("userInfo");
    // An absent extra sets the field to null; the raw ArrayList cast is unchecked, so element
    // types are not verified here.
    substitute.interestList = (ArrayList)substitute.getIntent().getSerializableExtra("interestList");
  }
}
