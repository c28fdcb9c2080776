/*
 * ShareInterestPresenter calls these on the main thread. The list can arrive twice, first cached
 * and then fresh. The add result passes back the entity, and the remove result passes back the row
 * position.
 */
package com.calvitia.ahh.chat.presenter.view

import com.calvitia.ahh.usercenter.data.protocol.InterestEntity
import com.calvitia.module.baselibrary.presenter.view.BaseView

interface ShareInterestView : BaseView {

    fun onRequestInterestList(interestEntityList: ArrayList<InterestEntity>)

    fun onRequestInterestDetail(interestEntity: InterestEntity)

    fun onPutInterests(entity: InterestEntity, success: Boolean)

    fun onRemoveInterest(ok: Boolean, position:Int)
}
