/*
 * Submits an interest upgrade with its introduction and reason through UserService, running the
 * request on the IO scheduler. It then reports the returned apply_status to UpgradeTagView on the
 * Android main thread.
 */
package com.calvitia.ahh.usercenter.presenter

import com.calvitia.ahh.usercenter.presenter.view.UpgradeTagView
import com.calvitia.ahh.usercenter.service.UserService
import com.calvitia.module.baselibrary.presenter.BasePresenter
import com.calvitia.module.baselibrary.rx.BaseSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import javax.inject.Inject

class UpgradeTagPresenter @Inject constructor() : BasePresenter<UpgradeTagView>() {

    @Inject
    lateinit var service: UserService

    fun upgradeInterest(interest: String, introduction: String, reason: String) {
        service.upgradeInterest(interest, introduction, reason)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : BaseSubscriber<Map<String, Int>>(view){
                    override fun onNext(t: Map<String, Int>) {
                        // A missing apply_status and any error both report 0, so the view cannot
                        // tell them apart from a real status of 0.
                        view.onUpgradeInterest(t["apply_status"] ?: 0)
                    }

                    override fun onError(e: Throwable) {
                        view.onUpgradeInterest(0)
                    }
                })
    }

}
