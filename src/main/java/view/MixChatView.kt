/*
 * The newer chat page's view of MixChatPresenter: of the older MixChatView's callbacks it takes
 * only showBans; the others, which answer presenter calls this page never makes, do nothing.
 */
package view

import com.calvitia.ahh.data.protocol.AhhMessageEntity
import com.calvitia.ahh.data.protocol.GroupUser
import com.calvitia.ahh.data.protocol.RoomEntity
import com.calvitia.ahh.usercenter.data.protocol.AccessToken
import com.calvitia.module.baselibrary.data.protocol.CommonResponse
import com.calvitia.module.baselibrary.data.protocol.ConfigEntity

interface MixChatView : com.calvitia.ahh.chat.presenter.view.MixChatView {
    override fun onRequestHistoryMessage(data: List<AhhMessageEntity>, isLoadHistory: Boolean) {}
    override fun onRequestNewerMessage(data: List<AhhMessageEntity>) {}
    override fun onPullNewStatus(hasNew: Boolean, isSubscriptionChat: Boolean) {}
    override fun onRequestJoinRoomCapacity(rooms: List<RoomEntity>, dialog: String) {}
    override fun onJoinRoomResult(roomId: Long, response: GroupUser, errorString: String) {}
    override fun onRequestConfig(response: ConfigEntity) {}
    override fun onRequestIsDialoging(isDialoging: Boolean, entranceId: String, checkIdentityMap: Map<String, Any>) {}
    override fun onRequestIsRoomUser(userId: Long, isRoomUser: Boolean) {}
    override fun onRequestWelcome(msg: Any) {}
    override fun onObjection(response: CommonResponse) {}
    override fun onDeleteJPushAlias(msg: Any) {}
    override fun onRefreshToken(response: AccessToken) {}
}
