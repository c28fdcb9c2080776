/*
 * Fills a SearchInterestActivity's mSelectedInterests field from the serializable
 * "mSelectedInterests" intent extra when ARouter injects into the activity.
 */
package com.calvitia.ahh.usercenter.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchInterestActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchInterestActivity substitute = (SearchInterestActivity)target;
    // No default applies here. Without the extra, the field becomes null and replaces any value it
    // held. The cast expects an ArrayList of InterestEntity.
    substitute.mSelectedInterests = (java.util.ArrayList<com.calvitia.ahh.usercenter.data.protocol.InterestEntity>) substitute.getIntent().getSerializableExtra("mSelectedInterests");
  }
}
