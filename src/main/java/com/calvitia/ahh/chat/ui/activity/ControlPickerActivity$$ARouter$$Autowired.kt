/*
 * Fills ControlPickerActivity.excludes from the launching intent's "excludes" serializable extra
 * when ARouter injects the activity. It assigns the property only when the extra is present, so
 * without it the lateinit property stays uninitialized.
 */
package com.calvitia.ahh.chat.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.calvitia.ahh.data.protocol.controls.ControlEntity

class `ControlPickerActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws if any other object is passed in, so this injector serves only
    // ControlPickerActivity.
    val substitute = target as ControlPickerActivity
    val excludes = substitute.intent.getSerializableExtra("excludes") as ArrayList<ControlEntity>?
    // A missing extra leaves the lateinit property uninitialized
    if (excludes != null) {
      substitute.excludes = excludes
    }
  }
}
