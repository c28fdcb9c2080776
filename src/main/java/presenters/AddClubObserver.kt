/*
 * Takes the answer of a club join and tells the view which club it was and whether it worked.
 */
package presenters

import com.calvitia.ahh.model.ClubInfo
import com.calvitia.module.baselibrary.data.protocol.BaseResp
import contract.MyClubsView
import rx.Subscriber

class AddClubObserver(
    private val presenter: MyClubsPresenter,
    private val view: MyClubsView,
    private val club: ClubInfo
) : Subscriber<BaseResp<Any>>() {
    override fun onCompleted() {}

    override fun onError(e: Throwable) {
        view.onAddClubResult(club, false)
    }

    override fun onNext(resp: BaseResp<Any>) {
        view.onAddClubResult(club, resp.isSuccess)
    }
}
