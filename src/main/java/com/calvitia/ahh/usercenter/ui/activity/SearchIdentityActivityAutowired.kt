/*
 * Copies the "mSelectedIdentities" intent extra into SearchIdentityActivity's field when ARouter
 * injects it, fetching a SerializationService first.
 */
package com.calvitia.ahh.usercenter.ui.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.calvitia.ahh.usercenter.data.protocol.MyIdentityInfo

class `SearchIdentityActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as SearchIdentityActivity
        (substitute.intent.getSerializableExtra("mSelectedIdentities") as ArrayList<MyIdentityInfo>?)?.let {
            substitute.mSelectedIdentities = it
        }
    }
}
