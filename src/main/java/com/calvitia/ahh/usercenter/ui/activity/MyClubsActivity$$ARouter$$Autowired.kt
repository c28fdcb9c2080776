/*
 * Fills MyClubsActivity's routed fields from its launching intent.
 */
package com.calvitia.ahh.usercenter.ui.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.calvitia.ahh.model.ClubInfo
import java.util.ArrayList

class `MyClubsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    /**
     * The argument must be a MyClubsActivity, or the cast throws. If an extra is absent,
     * dialogMode keeps its current value (true by default) and interestList becomes null.
     */
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = `object` as MyClubsActivity
        substitute.interestList = substitute.intent.getSerializableExtra("interestList") as ArrayList<ClubInfo>?
        substitute.dialogMode = substitute.intent.getBooleanExtra(
            "dialogMode",
            substitute.dialogMode
        )
    }
}
