/*
 * Fills PrivateChatActivity's userId from the "userId" string extra and its userInfo from the
 * serializable "userInfo" extra when ARouter injects the activity. Each field changes only when
 * its extra is present, so a caller may pass just the id, just the user, or both.
 */
package com.calvitia.ahh.chat.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.calvitia.ahh.database.entity.UserInfo

class `PrivateChatActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PrivateChatActivity
        substitute.intent.getStringExtra("userId")?.let { substitute.userId = it }
        substitute.intent.getSerializableExtra("userInfo")?.let { substitute.userInfo = it as UserInfo }
    }
}
