/*
 * Copies SearchUserActivity's launch-intent extras into its fields when ARouter injects it:
 * shouldPickUser, picked_user_list, searchKey and interest.
 */
package com.calvitia.ahh.usercenter.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchUserActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looks up ARouter's SerializationService before any extra is read.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchUserActivity substitute = (SearchUserActivity)target;
    // A missing shouldPickUser extra keeps the field's current value, while the other three fields
    // become null when their extras are absent.
    substitute.shouldPickUser = substitute.getIntent().getBooleanExtra("shouldPickUser", substitute.shouldPickUser);
    substitute.mPickedUserList = (java.util.ArrayList<com.calvitia.ahh.database.entity.UserInfo>)substitute.getIntent().getSerializableExtra("picked_user_list");
    substitute.searchKey = substitute.getIntent().getStringExtra("searchKey");
    substitute.mInterestEntity = (com.calvitia.ahh.usercenter.data.protocol.InterestEntity)substitute.getIntent().getSerializableExtra("interest");
  }
}
