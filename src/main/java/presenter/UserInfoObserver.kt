/*
 * Takes the admin user's info that the chat page requests when a system message arrives and saves
 * it through UserInfoManager, so the system rows find it; loading ends as BaseSubscriber does.
 */
package presenter

import com.calvitia.ahh.database.entity.UserInfo
import com.calvitia.ahh.usercenter.manager.UserInfoManager
import com.calvitia.module.baselibrary.data.protocol.BaseResp
import com.calvitia.module.baselibrary.presenter.view.BaseView
import com.calvitia.module.baselibrary.rx.BaseSubscriber

class UserInfoObserver(view: BaseView) : BaseSubscriber<BaseResp<UserInfo>>(view) {
    override fun onNext(resp: BaseResp<UserInfo>) {
        resp.data?.let { UserInfoManager.getInstance().saveUserInfoToDb(it) }
    }
}
