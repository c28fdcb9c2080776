/*
 * Screen callbacks for a possibly null list of users, and for whether cancelling one succeeded,
 * given by user id and row position.
 */
package com.calvitia.ahh.usercenter.presenter.view

import com.calvitia.ahh.usercenter.data.protocol.BlockUserInfo
import com.calvitia.module.baselibrary.presenter.view.BaseView

interface NoInterestListView : BaseView{

    fun onRequestNoInterestList(noInterestList: List<BlockUserInfo>?)

    fun onCancelNoInterest(userId: String, position: Int, success: Boolean)

}
