/*
 * Copies the launching intent's "clubList" serializable extra into SettingsActivity.clubList when
 * ARouter injects the activity; an absent extra leaves the field null.
 */
package com.calvitia.ahh.usercenter.ui.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.calvitia.ahh.model.ClubInfo
import java.util.ArrayList

class `SettingsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java) as SerializationService?
        val substitute =
            `object` as SettingsActivity
        substitute.clubList =
            substitute.getIntent().getSerializableExtra("clubList") as ArrayList<ClubInfo>?
    }
}
