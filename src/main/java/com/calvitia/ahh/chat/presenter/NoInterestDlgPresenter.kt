package com.calvitia.ahh.chat.presenter

import com.calvitia.ahh.chat.presenter.view.NoInterestDlgView
import com.calvitia.ahh.usercenter.service.UserService
import com.calvitia.module.baselibrary.presenter.BasePresenter
import com.calvitia.module.baselibrary.rx.BaseSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import javax.inject.Inject

/**
 * Not interested in a sender (NoInterestDlgActivity): blocks the user, the tag or reports the reason
 * through UserService; the view gets only whether it worked. Written from its Dagger factory and
 * members injector (a UserService field) and the activity's call.
 */
class NoInterestDlgPresenter @Inject
constructor() : BasePresenter<NoInterestDlgView>() {

    @Inject
    lateinit var userService: UserService

    fun requestNoInterest(userIdEnable: String?, tagEnable: String?, reason: String?, userId: String) {
        if (!checkNetwork()) {
            return
        }
        userService.requestNoInterest(userIdEnable, tagEnable, reason, userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : BaseSubscriber<Map<String, Boolean>>(view) {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view.onRequestNoInterest(false)
                    }

                    override fun onNext(resMap: Map<String, Boolean>) {
                        view.onRequestNoInterest(resMap["ok"] == true)
                    }
                })
    }
}
