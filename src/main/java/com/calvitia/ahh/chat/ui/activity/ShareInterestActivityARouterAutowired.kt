/*
 * Copies the interest, tag and user_id extras from the activity's launch intent into its route
 * fields when ARouter's inject is called.
 */
package com.calvitia.ahh.chat.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.calvitia.ahh.usercenter.data.protocol.InterestEntity

// Injects the route extras into ShareInterestActivity
class `ShareInterestActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if inject receives anything other than a ShareInterestActivity.
        val substitute = target as ShareInterestActivity
        // Missing extras leave the lateinit properties uninitialized
        (substitute.intent.getSerializableExtra("interest") as InterestEntity?)?.let { substitute.interest = it }
        substitute.intent.getStringExtra("tag")?.let { substitute.tag = it }
        substitute.intent.getStringExtra("user_id")?.let { substitute.userId = it }
    }
}
