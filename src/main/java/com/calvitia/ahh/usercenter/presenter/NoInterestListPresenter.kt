/*
 * Loads the users marked as not of interest and cancels that mark for one user, reporting to
 * NoInterestListView. Requests run on the IO scheduler and deliver on the Android main thread
 * through a BaseSubscriber bound to the view. Cancellation passes userId and position through to
 * the callback so the view can update the matching row.
 */
package com.calvitia.ahh.usercenter.presenter

import com.calvitia.ahh.usercenter.data.protocol.BlockUserInfo
import com.calvitia.ahh.usercenter.presenter.view.NoInterestListView
import com.calvitia.ahh.usercenter.service.UserService
import com.calvitia.module.baselibrary.presenter.BasePresenter
import com.calvitia.module.baselibrary.rx.BaseSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import javax.inject.Inject

class NoInterestListPresenter @Inject constructor() : BasePresenter<NoInterestListView>() {


    @Inject
    lateinit var userService: UserService

    fun requestNoInterestList() {
        view.showLoading()
        userService.requestNoInterestList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : BaseSubscriber<List<BlockUserInfo>>(view) {
                    override fun onNext(t: List<BlockUserInfo>) {
                        super.onNext(t)
                        view.onRequestNoInterestList(t)
                    }
                })
    }

    fun cancelNoInterest(userId: String, position: Int) {
        // There is no checkNetwork guard here: the request is always made, and failures surface
        // through onError below.
        view.showLoading()
        userService.cancelNoInterest(userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : BaseSubscriber<Map<String, Boolean>>(view) {
                    override fun onNext(t: Map<String, Boolean>) {
                        super.onNext(t)
                        // The result is true only when the reply holds "ok" mapped to true; a
                        // missing key or a null value gives false.
                        if(t.containsKey("ok")) {
                            view.onCancelNoInterest(userId, position, t["ok"] ?: false)
                        } else {
                            view.onCancelNoInterest(userId, position, false)
                        }
                    }

                    // Errors are reported as a failed cancel for the same row.
                    override fun onError(e: Throwable) {
                        view.onCancelNoInterest(userId, position, false)
                    }
                })

    }
}
