/*
 * Fills the activity's requestId from the launching intent's "requestId" string extra; when the
 * extra is absent, the lateinit field stays unset, which the activity tests with isInitialized.
 */
package com.calvitia.ahh.chat.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MatchingDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MatchingDetailActivity
        substitute.intent.getStringExtra("requestId")?.let { substitute.requestId = it }
    }
}
