/*
 * Copies the launching intent's serializable "recommend" extra into JudgeIdentityDlgActivity's
 * recommendEntity field when ARouter injects the activity. The cast uses a star projection because
 * the generic argument cannot be checked at run time, and an absent extra leaves the field
 * unchanged.
 */
package com.calvitia.ahh.chat.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.calvitia.ahh.usercenter.data.protocol.RecommendEntity

class `JudgeIdentityDlgActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as JudgeIdentityDlgActivity
        substitute.intent.getSerializableExtra("recommend")?.let { substitute.recommendEntity = it as RecommendEntity<*> }
    }
}
