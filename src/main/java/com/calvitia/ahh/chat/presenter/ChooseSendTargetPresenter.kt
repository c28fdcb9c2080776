/*
 * Loads the interest list for the send-target picker, cache first and then network, so the view
 * may receive onRequestInterestList twice: once with cached data and once with fresh data. V1 and
 * V2 differ only in the cache key and the service call they use. The network result replaces the
 * cached copy. Without a network only the cached list is shown, and if nothing is cached the view
 * gets nothing. cancelShieldInterest reports a plain success flag.
 */
package com.calvitia.ahh.chat.presenter

import com.calvitia.ahh.chat.presenter.view.ChooseSendTargetView
import com.calvitia.ahh.usercenter.data.protocol.InterestEntity
import com.calvitia.ahh.usercenter.service.UserService
import com.calvitia.module.baselibrary.presenter.BasePresenter
import com.calvitia.module.baselibrary.rx.BaseSubscriber
import com.calvitia.module.baselibrary.utils.DiskCacheManager
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import javax.inject.Inject

class ChooseSendTargetPresenter @Inject
constructor() : BasePresenter<ChooseSendTargetView>() {

    @Inject
    lateinit var userService: UserService


    fun requestInterestListV1() {
        // The cached entry is cast unchecked to a list of InterestEntity, so the stored type must
        // stay ArrayList<InterestEntity>.
        var interestList = DiskCacheManager.getInstance().getSerializable("interest_list_v1") as ArrayList<*>?

        if (interestList != null) {
            view.onRequestInterestList(interestList as List<InterestEntity>)
        }

        // The offline return comes after the cached list is shown, so cached data still reaches
        // the view.
        if (!checkNetwork()) {
            return
        }
        // The request runs on the io scheduler and results are delivered on the main thread, where
        // the view can be updated.
        userService.requestInterestListV1(null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : BaseSubscriber<ArrayList<InterestEntity>>(view) {
                    override fun onNext(interestEntityList: ArrayList<InterestEntity>) {
                        view.onRequestInterestList(interestEntityList)
                        // The cache is written after the view is updated, so the next call shows
                        // this list immediately.
                        DiskCacheManager.getInstance().put("interest_list_v1", interestEntityList)
                    }

                })
    }

    fun requestInterestListV2() {
        var interestList = DiskCacheManager.getInstance().getSerializable("interest_list_v2") as ArrayList<*>?

        if (interestList != null) {
            view.onRequestInterestList(interestList as List<InterestEntity>)
        }

        if (!checkNetwork()) {
            return
        }
        userService.requestInterestListV2(null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : BaseSubscriber<ArrayList<InterestEntity>>(view) {
                    override fun onNext(interestEntityList: ArrayList<InterestEntity>) {
                        view.onRequestInterestList(interestEntityList)
                        DiskCacheManager.getInstance().put("interest_list_v2", interestEntityList)
                    }
                })
    }

    // This call does not check the network first.
    fun cancelShieldInterest(interest: String) {
        userService.cancelShieldInterest(interest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : BaseSubscriber<Map<String, Boolean>>(view) {
                    override fun onNext(t: Map<String, Boolean>) {
                        // A missing or non-true "ok" entry is reported as false.
                        view.onCancelShieldInterest(t["ok"] == true)
                    }

                })
    }
}
