/*
 * A fragment bound to UnreadMessagePresenter through BaseMvpFragment, with no views or behavior of
 * its own.
 */
package com.calvitia.ahh.usercenter.ui.fragment

import com.calvitia.ahh.usercenter.presenter.UnreadMessagePresenter
import com.calvitia.module.baselibrary.ui.fragment.BaseMvpFragment

class UnreadMessageFragment : BaseMvpFragment<UnreadMessagePresenter>() {
    override fun injectComponent(): Unit = TODO("Not yet implemented")

}
