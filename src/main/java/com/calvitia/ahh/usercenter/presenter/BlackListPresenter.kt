/*
 * Loads the blocked-users list and removes single users from it, sending results to BlackListView.
 * Each request runs on the IO scheduler, and its result is observed on the Android main thread
 * through a BaseSubscriber built on the view. Removal passes userId and position through to the
 * callback so the view can match the reply to its row.
 */
package com.calvitia.ahh.usercenter.presenter

import com.calvitia.ahh.usercenter.data.protocol.BlockUserInfo
import com.calvitia.ahh.usercenter.presenter.view.BlackListView
import com.calvitia.ahh.usercenter.service.UserService
import com.calvitia.module.baselibrary.presenter.BasePresenter
import com.calvitia.module.baselibrary.rx.BaseSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import javax.inject.Inject

class BlackListPresenter @Inject constructor() : BasePresenter<BlackListView>() {

    @Inject
    lateinit var userService: UserService

    fun requestBlackList() {
        view.showLoading()
        userService.requestBlackListV1()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : BaseSubscriber<List<BlockUserInfo>>(view){
                    override fun onNext(t: List<BlockUserInfo>) {
                        super.onNext(t)
                        view.onRequestBlackList(t)
                    }
                })
    }

    fun removeBlackList(userId: String, position: Int) {
        // When offline, the view is told at once that the removal failed, and no request is sent.
        if (!checkNetwork()) {
            view.onRemoveBlackList(userId, position, false)
            return
        }
        view.showLoading()
        userService.removeBlackList(userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : BaseSubscriber<Map<String, Boolean>>(view){
                    override fun onNext(response: Map<String, Boolean>) {
                        super.onNext(response)
                        // A missing "ok" key and a null value both count as failure, so only a
                        // reply of {"ok": true} yields true.
                        if(response.containsKey("ok")) {
                            view.onRemoveBlackList(userId, position, response["ok"] ?: false)
                        } else {
                            view.onRemoveBlackList(userId, position, false)
                        }
                    }

                    override fun onError(e: Throwable) {
                        view.onRemoveBlackList(userId, position, false)
                    }
                })
    }



}
