/*
 * The view of ja.UserInfoPresenter: told of the user's profile after an update.
 */
package ka

import com.calvitia.ahh.model.UserInfo
import com.calvitia.module.baselibrary.presenter.view.BaseView

interface UserInfoView : BaseView {
    fun onUserInfoUpdated(userInfo: UserInfo)
}
