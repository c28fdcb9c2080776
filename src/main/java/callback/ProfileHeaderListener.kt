/*
 * What ProfileHeaderView hands back to the page that shows it: the "more" button (report), the
 * score card (vote on the user) and the rename button (set a remark).
 */
package callback

import com.calvitia.ahh.model.UserInfo
import com.calvitia.ahh.usercenter.data.model.ProfileHeaderData

interface ProfileHeaderListener {
    fun onReport()
    fun onVote(userInfo: UserInfo)
    fun onRemark(data: ProfileHeaderData)
}
