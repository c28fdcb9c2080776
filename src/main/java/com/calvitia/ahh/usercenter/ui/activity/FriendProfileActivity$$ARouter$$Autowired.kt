/*
 * Fills FriendProfileActivity.userId from the launching intent's "userId" string extra when
 * ARouter injects into the activity.
 */
package com.calvitia.ahh.usercenter.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FriendProfileActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the injected object isn't a FriendProfileActivity.
        val substitute = `object` as FriendProfileActivity
        substitute.userId = substitute.intent.getStringExtra("userId")
    }
}
