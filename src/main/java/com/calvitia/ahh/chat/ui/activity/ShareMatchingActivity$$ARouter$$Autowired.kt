/*
 * Assigns the serializable extra stored under "submitFormMatchingExtraEntitiy" to
 * ShareMatchingActivity when ARouter injects it. If the extra is missing, the lateinit field stays
 * uninitialized and the activity skips adding its fragment.
 */
package com.calvitia.ahh.chat.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.calvitia.ahh.data.protocol.matching.SubmitFormMatchingExtraEntitiy

// Fills the activity's field from its launch intent; an absent extra leaves the field unset.
class `ShareMatchingActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Throws ClassCastException if the target is not a ShareMatchingActivity.
    val substitute = target as ShareMatchingActivity
    (substitute.intent.getSerializableExtra("submitFormMatchingExtraEntitiy") as SubmitFormMatchingExtraEntitiy?)?.let { substitute.submitFormMatchingExtraEntitiy = it }
  }
}
