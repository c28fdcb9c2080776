/*
 * What OtherProfilePresenter reports back to another user's profile page (OtherProfileFragment):
 * the outcome of blacklisting, reporting, setting a remark and voting.
 */
package contract

import com.calvitia.ahh.usercenter.data.protocol.VoteStatus
import com.calvitia.module.baselibrary.data.protocol.BaseResp
import com.calvitia.module.baselibrary.data.protocol.CommonResponse
import com.calvitia.module.baselibrary.presenter.view.BaseView

interface OtherProfileView : BaseView {
    fun onBlacklistResult(success: Boolean)
    fun onReportResult(resp: CommonResponse?)
    fun onRemarkResult(resp: CommonResponse?)
    fun onVoteResult(resp: BaseResp<VoteStatus?>?)
    fun onEmptyState()
    fun onVoteStatusChanged(resp: BaseResp<VoteStatus?>?)
}
