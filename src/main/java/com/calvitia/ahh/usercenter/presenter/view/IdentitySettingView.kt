/*
 * Screen callbacks that receive all identity data and, after a put, a map from string keys to
 * boolean flags.
 */
package com.calvitia.ahh.usercenter.presenter.view

import com.calvitia.ahh.usercenter.data.protocol.AllIdentitiesInfo
import com.calvitia.module.baselibrary.presenter.view.BaseView

interface IdentitySettingView : BaseView {
    fun onRequestIdentityInfo(allIdentityInfo: AllIdentitiesInfo)

    fun onPutIdentities(mapInfo: Map<String, Boolean>)

}
