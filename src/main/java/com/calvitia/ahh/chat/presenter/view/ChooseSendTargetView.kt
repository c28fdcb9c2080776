/*
 * Callbacks for choosing send targets: the loaded interest list, and whether a shield cancel
 * succeeded.
 */
package com.calvitia.ahh.chat.presenter.view

import com.calvitia.ahh.usercenter.data.protocol.InterestEntity
import com.calvitia.module.baselibrary.presenter.view.BaseView

interface ChooseSendTargetView : BaseView {
    fun onRequestInterestList(interestEntityList: List<InterestEntity>)

    fun onCancelShieldInterest(success: Boolean)
}
