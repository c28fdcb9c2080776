/*
 * Callback telling a dialog whether blocking a user succeeded.
 */
package com.calvitia.ahh.chat.presenter.view

import com.calvitia.module.baselibrary.presenter.view.BaseView

interface JudgeIdentityDlgView : BaseView {

    fun onBlockUserResult(success: Boolean)
}
