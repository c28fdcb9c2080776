/*
 * What ShareClubActivity hears back from ShareClubPresenter: the user's clubs, the club's
 * popularity list, join and quit results, messages to show, and a request to close.
 */
package w8

import com.calvitia.ahh.model.ClubInfo
import com.calvitia.ahh.usercenter.data.model.PopularityResponse
import com.calvitia.module.baselibrary.data.protocol.BaseResp
import com.calvitia.module.baselibrary.presenter.view.BaseView

interface ShareClubView : BaseView {
    fun onQuitClub()
    fun showMessage(msg: String)
    fun onRequestClubPopular(resp: PopularityResponse)
    fun onClose()
    fun onJoinClub()
    fun onMyClubsLoaded(resp: BaseResp<ArrayList<ClubInfo>>)
    fun onJoinClubResult()
}
