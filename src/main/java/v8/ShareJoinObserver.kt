/*
 * Takes the answer of joining a club from someone's share to the share sheet: onJoinClubResult
 * when it went through, else the message to show.
 */
package v8

import com.calvitia.module.baselibrary.rx.BaseSubscriber
import w8.ShareClubView

class ShareJoinObserver(private val presenter: ShareClubPresenter, private val view: ShareClubView) :
    BaseSubscriber<Map<String, Boolean>>(view) {
    override fun onNext(t: Map<String, Boolean>) {
        super.onNext(t)
        if (t["ok"] == true) view.onJoinClubResult() else view.showMessage("加入失败")
    }
}
