/*
 * Copies the launching intent's extras into ChooseSendTargetActivity's autowired fields when
 * ARouter.inject is called. The picked-user list is assigned only when its extra is present.
 */
package com.calvitia.ahh.chat.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

import com.calvitia.ahh.database.entity.UserInfo

import java.util.ArrayList

class `ChooseSendTargetActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
                SerializationService::class.java)
        val substitute = target as ChooseSendTargetActivity
        // Passing the field's current value as the default means a missing extra leaves
        // shouldPickUser at false, its initial value.
        substitute.shouldPickUser = substitute.intent.getBooleanExtra("shouldPickUser", substitute.shouldPickUser)
        // A missing extra leaves the lateinit list unset
        val pickedUserList = substitute.intent.getSerializableExtra("picked_user_list") as ArrayList<UserInfo>?
        if (pickedUserList != null) {
            substitute.mPickedUserList = pickedUserList
        }
    }
}
