/*
 * Screen callback that receives an integer apply status after an interest upgrade.
 */
package com.calvitia.ahh.usercenter.presenter.view

import com.calvitia.module.baselibrary.presenter.view.BaseView

interface UpgradeTagView : BaseView{

    fun onUpgradeInterest(applyStatus: Int)

}
