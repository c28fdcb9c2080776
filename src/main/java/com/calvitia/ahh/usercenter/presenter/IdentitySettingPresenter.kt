/*
 * Fetches identity settings as AllIdentitiesInfo and puts an AllIdentitiesInfo back through
 * TrendsService, handing results to IdentitySettingView. Both requests run on the IO scheduler and
 * deliver on the Android main thread through a BaseSubscriber tied to the view. Both are skipped
 * silently when checkNetwork fails.
 */
package com.calvitia.ahh.usercenter.presenter

import com.calvitia.ahh.usercenter.data.protocol.AllIdentitiesInfo
import com.calvitia.ahh.usercenter.presenter.view.IdentitySettingView
import com.calvitia.ahh.usercenter.service.TrendsService
import com.calvitia.module.baselibrary.presenter.BasePresenter
import com.calvitia.module.baselibrary.rx.BaseSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import javax.inject.Inject

class IdentitySettingPresenter @Inject constructor() : BasePresenter<IdentitySettingView>() {

    @Inject
    lateinit var trendsService: TrendsService

    fun requestIdentityInfo() {
        // Returns with no view callback when offline; this fetch also never calls showLoading.
        if(!checkNetwork()){
            return
        }
        trendsService.requestIdentityInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : BaseSubscriber<AllIdentitiesInfo>(view){
                    override fun onNext(t: AllIdentitiesInfo) {
                        view.onRequestIdentityInfo(t)
                    }
                })
    }

    fun putIdentities(allIdentitiesInfo: AllIdentitiesInfo) {
        if(!checkNetwork()){
            return
        }
        view.showLoading()
        trendsService.putIdentities(allIdentitiesInfo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : BaseSubscriber<Map<String, Boolean>>(view){
                    override fun onNext(mapInfo: Map<String, Boolean>) {
                        super.onNext(mapInfo)
                        // The raw response map is passed on unchanged, and the view reads the
                        // outcome from it.
                        view.onPutIdentities(mapInfo)
                    }
                })
    }
}
