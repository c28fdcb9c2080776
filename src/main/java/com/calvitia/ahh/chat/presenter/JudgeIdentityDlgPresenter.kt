/*
 * Sends an identity judgement for a user to TrendsService and reports the outcome to the view as
 * one boolean. Offline, nothing is sent and the view is not called.
 */
package com.calvitia.ahh.chat.presenter

import com.calvitia.ahh.chat.presenter.view.JudgeIdentityDlgView
import com.calvitia.ahh.usercenter.service.TrendsService
import com.calvitia.module.baselibrary.presenter.BasePresenter
import com.calvitia.module.baselibrary.rx.BaseSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import javax.inject.Inject

class JudgeIdentityDlgPresenter @Inject
constructor() : BasePresenter<JudgeIdentityDlgView>() {

    @Inject
    lateinit var trendsService: TrendsService

    fun judgeIdentity(userId: String, actualLevel: Int, blockIdentity: List<String>) {
        if (!checkNetwork()) {
            return
        }
        trendsService.judgeIdentity(userId, actualLevel, blockIdentity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : BaseSubscriber<Map<String, Boolean>>(view) {
                    // This overrides the error path without calling super, so the view only sees
                    // false.
                    override fun onError(e: Throwable) {
                        view.onBlockUserResult(false)
                    }

                    override fun onNext(resMap: Map<String, Boolean>) {
                        // true only when the response has "ok" set to true.
                        view.onBlockUserResult(resMap["ok"] == true)
                    }

                })
    }
}
