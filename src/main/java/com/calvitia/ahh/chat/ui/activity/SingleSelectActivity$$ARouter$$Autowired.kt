/*
 * Copies the serializable "control" extra of the launching intent into SingleSelectActivity's
 * control field when ARouter injects the activity. Without the extra the field keeps its value,
 * and an extra that is not a ControlEntity fails the cast.
 */
package com.calvitia.ahh.chat.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.calvitia.ahh.data.protocol.controls.ControlEntity

class `SingleSelectActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SingleSelectActivity
        substitute.intent.getSerializableExtra("control")?.let { substitute.control = it as ControlEntity }
    }
}
