/*
 * Takes a club's popularity answer to the share sheet (onRequestClubPopular); errors reach the
 * view through BaseSubscriber, which also hides the loading view.
 */
package v8

import com.calvitia.ahh.usercenter.data.model.PopularityResponse
import com.calvitia.module.baselibrary.rx.BaseSubscriber
import w8.ShareClubView

class ClubPopularObserver(private val presenter: ShareClubPresenter, private val view: ShareClubView) :
    BaseSubscriber<PopularityResponse>(view) {
    override fun onNext(t: PopularityResponse) {
        super.onNext(t)
        view.onRequestClubPopular(t)
    }
}
