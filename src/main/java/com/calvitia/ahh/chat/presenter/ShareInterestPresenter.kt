/*
 * Loads and edits a user's interests through UserService and reports each result to a
 * ShareInterestView. Every request runs on the io scheduler and delivers to the main thread, so
 * all view callbacks happen on the UI thread. The interest list is read from the disk cache under
 * "interest_list_v1" before the network call, and the same key is rewritten after each successful
 * fetch. For adding and removing, the view is told false when the call errors, when the response
 * has no "ok" key, or when that key maps to null.
 */
package com.calvitia.ahh.chat.presenter

import com.calvitia.ahh.chat.presenter.view.ShareInterestView
import com.calvitia.ahh.usercenter.data.protocol.InterestEntity
import com.calvitia.ahh.usercenter.service.UserService
import com.calvitia.module.baselibrary.presenter.BasePresenter
import com.calvitia.module.baselibrary.rx.BaseSubscriber
import com.calvitia.module.baselibrary.utils.DiskCacheManager
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ShareInterestPresenter @Inject constructor() : BasePresenter<ShareInterestView>() {

    /**
     * Field-injected, so it must be set before any request method runs; a lateinit access before
     * injection throws.
     */
    @Inject
    lateinit var service: UserService

    fun requestInterestListV1() {
        // The cast gives null when nothing has been cached yet, and then only the network result
        // reaches the view.
        val cache = DiskCacheManager.getInstance()
                .getSerializable("interest_list_v1") as ArrayList<InterestEntity>?
        if (cache != null) {
            // The view can get onRequestInterestList twice per call, first with the cached list
            // and then with the fresh one.
            view.onRequestInterestList(cache)
        }

        // When offline, the method returns here, so only the cached list, if any, is shown.
        if (!checkNetwork()) return
        service.requestInterestListV1(null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : BaseSubscriber<ArrayList<InterestEntity>>(view) {
                    override fun onNext(interestEntityList: ArrayList<InterestEntity>) {
                        view.onRequestInterestList(interestEntityList)
                        // Writing after the view update means the next call starts from this list.
                        DiskCacheManager.getInstance().put("interest_list_v1", interestEntityList)
                    }
                })
    }

    /**
     * The server receives the whole new list, not just the addition. For example, existing [a, b,
     * placeholder] plus c sends [a, b, c].
     */
    fun putInterests(interests: List<InterestEntity>, interestEntity: InterestEntity) {
        val newList = mutableListOf<String>()
        interests.let {
            for (i in 0 until it.size){
                // skip the placeholder entry used for the "add" action
                if(!it[i].interestName.contentEquals("add____\$%^")){
                    newList.add(it[i].interestName)
                }
            }
        }
        // The new name is appended without a duplicate check, so an existing name would be sent
        // twice.
        newList.add(interestEntity.interestName)
        service.putInterests(newList)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : BaseSubscriber<Map<String, Boolean>>(view) {
                    override fun onNext(result: Map<String, Boolean>) {
                        super.onNext(result)
                        // Both a missing key and a null value under "ok" count as failure.
                        if (result.containsKey("ok")) {
                            view.onPutInterests(interestEntity, result["ok"] ?: false)
                        } else {
                            view.onPutInterests(interestEntity, false)
                        }
                    }

                    // Reporting false here lets the view undo its optimistic change when the call
                    // fails.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view.onPutInterests(interestEntity, false)
                    }
                })
    }

    /**
     * The position is not used in the request; it is passed back unchanged so the view can find
     * the affected row.
     */
    fun removeInterest(interest:String, reserve:Boolean, position:Int) {
        service.removeInterest(interest, reserve)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : BaseSubscriber<Map<String, Boolean>>(view) {
                    override fun onNext(result: Map<String, Boolean>) {
                        super.onNext(result)
                        if (result.containsKey("ok")) {
                            view.onRemoveInterest(result["ok"] ?: false, position)
                        } else {
                            view.onRemoveInterest(false, position)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view.onRemoveInterest(false, position)
                    }
                })
    }

    fun requestInterestDetail(tag: String) {
        service.requestInterestDetail(tag)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : BaseSubscriber<InterestEntity>(view) {
                    override fun onNext(interestEntity: InterestEntity) {
                        view?.onRequestInterestDetail(interestEntity)
                    }
                })
    }

    fun setShareQrCode(shareUserId: String, tag: String) {
        service.setShareQrCode(shareUserId, tag)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : BaseSubscriber<Map<String, Boolean>>(view) {
                    override fun onNext(result: Map<String, Boolean>) {
                        super.onNext(result)
                        result.containsKey("ok")
                    }
                })
    }
}
