/*
 * Runs an Alipay sign-in screen that starts authorization as soon as it is created and then
 * follows the LoginPresenter's callbacks. A token result arrives in onTokenResponse, and success
 * there triggers a user-info request whose answer reaches onLoginResult. A good result is
 * broadcast on EventBus and the screen closes. A device-conflict code asks whether to force the
 * login and, if so, reruns the auth task with true instead of false. Any request error shows its
 * message and closes the screen.
 */
package com.calvitia.ahh.usercenter.ui.activity

import alipay.AlipayAuthTask
import android.os.Bundle
import android.util.Log
import com.alibaba.android.arouter.facade.annotation.Route
import com.calvitia.ahh.R
import com.calvitia.ahh.model.UserInfo
import com.calvitia.ahh.usercenter.data.protocol.AccessToken
import com.calvitia.ahh.usercenter.injection.component.DaggerUserComponent
import com.calvitia.ahh.usercenter.injection.module.UserModule
import com.calvitia.ahh.usercenter.presenter.LoginPresenter
import com.calvitia.ahh.usercenter.presenter.view.LoginView
import com.calvitia.module.baselibrary.data.protocol.BaseResp
import com.calvitia.module.baselibrary.data.protocol.EventMessage
import com.calvitia.module.baselibrary.ui.activity.BaseMvpActivity
import com.calvitia.module.baselibrary.utils.ToastUtil
import common.Tasks
import dialog.CommonDialog
import org.greenrobot.eventbus.EventBus

@Route(path = "/usercenter/login_by_alipay")
class AlipayLoginActivity : BaseMvpActivity<LoginPresenter>(), LoginView {


    /**
     * A non-null user is posted as EventMessage 5001 and the screen finishes. On null only a toast
     * appears, so the screen stays open.
     */
    override fun onLoginResult(info: UserInfo?) {
        if (info != null) {
            val msg = EventMessage(5001, null, info);
            EventBus.getDefault().post(msg);
            finish();
        } else {
            ToastUtil.show("登录失败")
        }

    }

    /**
     * A null response is ignored. Success moves to the second step, the user-info request, which
     * ends in onLoginResult.
     */
    override fun onTokenResponse(resp: BaseResp<AccessToken>?) {
        resp?.let {
            it.toString()
            if (it.isSuccess()) {
                // Token obtained, now request the user info
                mPresenter.requestUserInfo();
            } else {
                // Only code 400012 is handled among failures; it means the account is logged in on
                // another device.
                if (it.code == 400012) {
                    // true: force the login on this device, false: give up
                    val onForceLoginChosen: (Boolean) -> Unit = { force ->
                        if (force) {
                            // This reruns the same task as onCreate, but with true so the new
                            // attempt forces the login.
                            Tasks.execute(this, AlipayAuthTask(this, true))
                        } else {
                            finish();
                        }
                    }
                    val conflictDialog = CommonDialog(this)
                    conflictDialog.create()
                    conflictDialog.setTitle("设备冲突提醒")
                    conflictDialog.setMessage("当前已在另一个设备登录，是否强制登录？")
                    conflictDialog.cancelable = false
                    conflictDialog.addButton("取消", 0) { onForceLoginChosen(false) }
                    conflictDialog.addButton("确定", 0) { onForceLoginChosen(true) }
                    // Dismissing the dialog counts as refusing, so the screen closes instead of
                    // being left without a choice.
                    conflictDialog.dialog?.setOnCancelListener { onForceLoginChosen(false) }
                    conflictDialog.show();

                }
            }
        }
    }

    override fun onLoginResult(authResponse: AccessToken) {}
    override fun onGetUserInfo(userInfo: com.calvitia.ahh.database.entity.UserInfo) {}

    override fun onRequestError(msg: String) {
        Log.e("AlipayLoginActivity", "请求失败")
        ToastUtil.show(msg)
        finish()
    }

    /**
     * The presenter is built from the activity component, and its view must be set before any
     * callback can reach this activity.
     */
    override fun injectComponent() {
        DaggerUserComponent.builder().activityComponent(activityComponent).userModule(UserModule()).build().inject(this)
        mPresenter.view = this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_alipay_login)
        // Authorization starts at once with false, so the first attempt never forces a login.
        Tasks.execute(this, AlipayAuthTask(this, false))
    }

    override fun shouldSwipeBack(): Boolean {
        return false
    }

    fun isImmersiveEnabled(): Boolean {
        return true
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
