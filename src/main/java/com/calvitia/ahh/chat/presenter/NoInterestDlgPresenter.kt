package com.calvitia.ahh.chat.presenter

import com.calvitia.ahh.chat.presenter.view.NoInterestDlgView
import com.calvitia.ahh.usercenter.service.UserService
import com.calvitia.module.baselibrary.presenter.BasePresenter
import com.calvitia.module.baselibrary.rx.BaseSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import javax.inject.Inject

/**
 * "Not interested" in a sender: blocks the user, the tag, or just reports a reason (whichever the
 * dialog passes as non-null) through UserService, and tells the view whether the server said ok.
 */
class NoInterestDlgPresenter @Inject
constructor() : BasePresenter<NoInterestDlgView>() {

    @Inject
    lateinit var userService: UserService

    fun requestNoInterest(blockUserId: String?, interest: String?, reason: String?, toUserId: String) {
        userService.requestNoInterest(blockUserId, interest, reason, toUserId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : BaseSubscriber<Map<String, Boolean>>(view) {
                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        view.onRequestNoInterest(false)
                    }

                    override fun onNext(t: Map<String, Boolean>) {
                        super.onNext(t)
                        view.onRequestNoInterest(t["ok"] == true)
                    }
                })
    }
}
