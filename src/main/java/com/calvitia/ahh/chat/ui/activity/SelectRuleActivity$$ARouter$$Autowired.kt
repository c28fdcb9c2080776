/*
 * Copies the four extras that SelectRuleActivity is launched with into its public lateinit fields
 * when ARouter injects it. Each extra is read on its own, so any absent one leaves its field
 * uninitialized, and the activity tests the two selection fields with isInitialized.
 */
package com.calvitia.ahh.chat.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.calvitia.ahh.usercenter.data.protocol.InterestEntity

// Fills the activity's fields from its launch intent; absent extras leave the fields unset.
class `SelectRuleActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Throws ClassCastException if injection is requested for any other target type.
    val substitute = target as SelectRuleActivity
    (substitute.intent.getSerializableExtra("interest_list") as java.util.ArrayList<InterestEntity>?)?.let { substitute.mInterestList = it }
    (substitute.intent.getSerializableExtra("status_interest_list") as java.util.ArrayList<String>?)?.let { substitute.mStatusInterestList = it }
    // The identity arrives as a plain string extra, while the other three are serializable values.
    substitute.intent.getStringExtra("selected_identity")?.let { substitute.mSelectIdentity = it }
    (substitute.intent.getSerializableExtra("selected_interest") as com.calvitia.ahh.usercenter.data.protocol.InterestEntity?)?.let { substitute.mSelectInterest = it }
  }
}
