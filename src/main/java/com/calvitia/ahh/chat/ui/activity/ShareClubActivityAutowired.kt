/*
 * Copies the activity's route extras into its fields when ARouter.inject(this) runs in onCreate.
 * Any extra that is missing becomes null, which overwrites field defaults such as fromShare's "0".
 */
package com.calvitia.ahh.chat.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.calvitia.ahh.model.ClubInfo

class `ShareClubActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java) as SerializationService?
        val target = `object` as ShareClubActivity

        // The cast needs the "interest" extra to be absent or a ClubInfo. Any other type throws
        // here.
        target.clubInfo = target.getIntent().getSerializableExtra("interest") as ClubInfo?
        target.userId =
            target.getIntent().getStringExtra("user_id")
        val str: String? = target.getIntent().getStringExtra("club_id")
        target.fromShare =
            target.getIntent().getStringExtra("from_share")
    }
}
