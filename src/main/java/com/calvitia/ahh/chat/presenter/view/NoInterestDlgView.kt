/*
 * Callback telling a dialog whether its not-interested request succeeded.
 */
package com.calvitia.ahh.chat.presenter.view

import com.calvitia.module.baselibrary.presenter.view.BaseView

interface NoInterestDlgView : BaseView {

    fun onRequestNoInterest(success: Boolean)
}
