/*
 * Reports the result of a not-interested request, with the row position and the optional ids and
 * reason passed back.
 */
package com.calvitia.ahh.chat.presenter.view

import com.calvitia.module.baselibrary.presenter.view.BaseView

interface MixFriendNoInterestView : BaseView {

    fun onRequestNoInterest(success: Boolean, position: Int, userId:String?, identity:String?, reason:String?, reportUserId:String?)
}
