/*
 * Sends a "not interested" report and passes its outcome back to the view, together with every
 * argument it was given.
 */
package com.calvitia.ahh.chat.presenter

import com.calvitia.ahh.chat.presenter.view.MixFriendNoInterestView
import com.calvitia.ahh.usercenter.service.TrendsService
import com.calvitia.module.baselibrary.presenter.BasePresenter
import com.calvitia.module.baselibrary.rx.BaseSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import javax.inject.Inject

class MixFriendNoInterestPresenter @Inject
constructor() : BasePresenter<MixFriendNoInterestView>() {

    @Inject
    lateinit var trendsService: TrendsService

    // No network check is made here. position and the other arguments are passed back unchanged,
    // so the view can match the result to the row that sent it.
    fun requestNoInterest(position: Int, userId: String?, identity: String?, reason: String?, reportUserId: String) {
        trendsService.requestNoInterest(userId, identity,  reason, reportUserId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : BaseSubscriber<Map<String, Boolean>>(view) {
                    // super runs first, then the view gets false with the same arguments, so it
                    // can undo or retry that row.
                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        view.onRequestNoInterest(false, position, userId, identity,  reason, reportUserId)
                    }

                    override fun onNext(t: Map<String, Boolean>) {
                        super.onNext(t)
                        view.onRequestNoInterest(t["ok"] == true, position, userId, identity,  reason, reportUserId)
                    }

                })
    }
}
