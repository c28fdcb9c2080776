/*
 * Fills NumberRangeActivity.control from the launching intent's "control" serializable extra, cast
 * to ControlEntity. The activity later changes that same object and sends it back under the same
 * key. A missing extra leaves the field null.
 */
package com.calvitia.ahh.chat.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calvitia.ahh.data.protocol.controls.ControlEntity;

public class NumberRangeActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        NumberRangeActivity substitute = (NumberRangeActivity) target;
        substitute.control = (ControlEntity) substitute.getIntent().getSerializableExtra("control");
    }
}
