/*
 * Fills DateTimePickerActivity.control from the launching intent's "control" serializable extra
 * when ARouter injects the activity. Without that extra the lateinit property stays unset, and
 * later reads of it throw.
 */
package com.calvitia.ahh.chat.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.calvitia.ahh.data.protocol.controls.ControlEntity

class `DateTimePickerActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws if given anything but a DateTimePickerActivity.
    val substitute = target as DateTimePickerActivity
    val control = substitute.intent.getSerializableExtra("control") as ControlEntity?
    // A missing extra leaves the lateinit property uninitialized
    if (control != null) {
      substitute.control = control
    }
  }
}
