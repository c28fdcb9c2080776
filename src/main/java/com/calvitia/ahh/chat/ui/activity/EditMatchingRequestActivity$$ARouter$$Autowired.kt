/*
 * Copies three serializable extras of the launching intent into EditMatchingRequestActivity's
 * fields when ARouter injects it: the message entity, the purpose response and the submit-form
 * extra. Each key is read on its own, so an absent extra leaves only its own field untouched and
 * the activity may receive any subset of the three. The ahhMessageEntity key is the one
 * MixChatFragment passes with the fill-form card's route.
 */
package com.calvitia.ahh.chat.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.calvitia.ahh.data.protocol.AhhMessageEntity
import com.calvitia.ahh.data.protocol.matching.PurposeResponseEntity
import com.calvitia.ahh.data.protocol.matching.SubmitFormMatchingExtraEntitiy

class `EditMatchingRequestActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as EditMatchingRequestActivity
        substitute.intent.getSerializableExtra("ahhMessageEntity")?.let { substitute.mAhhMessageEntity = it as AhhMessageEntity }
        substitute.intent.getSerializableExtra("purposeResponseEntity")?.let { substitute.mPurposeResponseEntity = it as PurposeResponseEntity }
        substitute.intent.getSerializableExtra("submitFormMatchingExtraEntitiy")?.let { substitute.mSubmitFormMatchingExtraEntitiy = it as SubmitFormMatchingExtraEntitiy }
    }
}
