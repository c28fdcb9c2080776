/*
 * Callbacks a presenter uses to hand a block list to its screen and report each removal's outcome.
 */
package com.calvitia.ahh.usercenter.presenter.view

import com.calvitia.ahh.usercenter.data.protocol.BlockUserInfo
import com.calvitia.module.baselibrary.presenter.view.BaseView

interface BlackListView : BaseView{

    fun onRequestBlackList(blackUserInfoList: List<BlockUserInfo>)

    fun onRemoveBlackList(userId: String, position: Int, success: Boolean)

}
