/*
 * The club share sheet's presenter: loads the user's clubs, joins and quits the shown club, and
 * tells ShareClubView. The popularity and join-from-share requests are made by the activity on
 * `service` with ClubPopularObserver/ShareJoinObserver.
 */
package v8

import com.calvitia.ahh.model.ClubInfo
import com.calvitia.module.baselibrary.data.protocol.BaseResp
import com.calvitia.module.baselibrary.presenter.BasePresenter
import com.calvitia.module.baselibrary.rx.BaseSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import w8.ShareClubView

class ShareClubPresenter : BasePresenter<ShareClubView>() {

    /**
     * Must be assigned before any request method runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var service: ShareClubService

    /**
     * Loads the user's clubs on an IO thread and passes the whole response to the view on the main
     * thread, whether or not it reports success; unlike join and quit, no loading view is shown
     * first.
     */
    fun getMyClubs() {
        service.getMyClubs()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<BaseResp<ArrayList<ClubInfo>>>(view) {
                override fun onNext(t: BaseResp<ArrayList<ClubInfo>>) {
                    super.onNext(t)
                    view.onMyClubsLoaded(t)
                }
            })
    }

    fun joinClub(clubId: String) {
        view.showLoading()
        // The join is posted with an empty body map and no sharer id.
        service.joinClub(clubId, emptyMap())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<Map<String, Boolean>>(view) {
                override fun onNext(t: Map<String, Boolean>) {
                    super.onNext(t)
                    // Only an "ok" entry equal to true counts as joined: {"ok": true} calls
                    // onJoinClub, while {"ok": false}, {} or a null value all show the failure
                    // text.
                    if (t["ok"] == true) view.onJoinClub() else view.showMessage("加入失败")
                }
            })
    }

    fun quitClub(clubId: String) {
        view.showLoading()
        service.quitClub(clubId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<Map<String, Boolean>>(view) {
                override fun onNext(t: Map<String, Boolean>) {
                    super.onNext(t)
                    // Same rule as joining: only {"ok": true} calls onQuitClub; any other map
                    // shows the quit failure text.
                    if (t["ok"] == true) view.onQuitClub() else view.showMessage("退出失败")
                }
            })
    }
}
