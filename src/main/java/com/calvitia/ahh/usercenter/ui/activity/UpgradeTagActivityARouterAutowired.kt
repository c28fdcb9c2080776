/*
 * Copies the launching intent's serializable "interest" extra into UpgradeTagActivity when ARouter
 * injects that activity.
 */
package com.calvitia.ahh.usercenter.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.calvitia.ahh.usercenter.data.protocol.InterestEntity

class `UpgradeTagActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class!!.java)
        // Throws ClassCastException if inject is called with any other object.
        val target = `object` as UpgradeTagActivity
        // A missing extra leaves the property unset
        (target.intent.getSerializableExtra("interest") as InterestEntity?)?.let { target.interest = it }
    }
}
