/*
 * Copies the "template" extra from the launching intent into SearchPurposeActivity's template
 * property when ARouter runs this injector on it.
 */
package com.calvitia.ahh.chat.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.calvitia.ahh.data.protocol.matching.PurposeResponseEntity

class `SearchPurposeActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException if inject is handed anything other than a
    // SearchPurposeActivity.
    val substitute = target as SearchPurposeActivity
    val template = substitute.intent.getSerializableExtra("template") as PurposeResponseEntity?
    // A missing extra leaves the property uninitialized.
    if (template != null) {
      substitute.template = template
    }
  }
}
