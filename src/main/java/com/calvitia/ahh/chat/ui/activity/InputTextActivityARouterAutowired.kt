/*
 * Copies the "control" extra from InputTextActivity's intent into its control field. When the
 * extra is missing, control stays uninitialized.
 */
package com.calvitia.ahh.chat.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.calvitia.ahh.data.protocol.controls.ControlEntity

/**
 * Injects the intent extras of InputTextActivity; ARouter finds this class by its name.
 */
class `InputTextActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Throws ClassCastException if target is not an InputTextActivity.
    val substitute = target as InputTextActivity
    (substitute.intent.getSerializableExtra("control") as ControlEntity?)?.let {
      substitute.control = it
    }
  }
}
