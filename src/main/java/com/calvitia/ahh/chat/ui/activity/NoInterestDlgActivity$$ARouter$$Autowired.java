/*
 * Fills NoInterestDlgActivity's two inputs from its launching intent: userId from the "user_id"
 * string extra, and tag from the "tag" serializable extra cast to InterestEntity. A missing extra
 * leaves its field null, which the activity's isInitialized checks treat as unset.
 */
package com.calvitia.ahh.chat.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calvitia.ahh.usercenter.data.protocol.InterestEntity;

public class NoInterestDlgActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        NoInterestDlgActivity substitute = (NoInterestDlgActivity) target;
        substitute.userId = substitute.getIntent().getStringExtra("user_id");
        substitute.tag = (InterestEntity) substitute.getIntent().getSerializableExtra("tag");
    }
}
