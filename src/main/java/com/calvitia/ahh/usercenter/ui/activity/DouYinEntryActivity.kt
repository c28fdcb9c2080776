/*
 * Receives intents that come back from the Douyin open SDK and turns an authorization code into a
 * login. onCreate and onNewIntent both pass the intent to the OpenApi with apiCallback. A
 * successful authorization sends its code to loginByThirdParty, together with the forceLogin flag.
 * Token results are then handled like the Alipay flow, with an extra code that asks the user to
 * authorize a phone number in Douyin. The forceLogin flag is shared state: the conflict dialog
 * sets it before reauthorizing, and every token response clears it. onLoginResult always finishes
 * the screen, whether the login succeeded or failed.
 */
package com.calvitia.ahh.usercenter.ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import auth.DouYinAuth
import com.bytedance.sdk.open.aweme.authorize.model.Authorization
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler
import com.bytedance.sdk.open.aweme.common.model.BaseReq
import com.bytedance.sdk.open.aweme.common.model.BaseResp as BaseResponse
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi
import com.calvitia.ahh.R
import com.calvitia.ahh.model.UserInfo
import com.calvitia.ahh.usercenter.data.protocol.AccessToken
import com.calvitia.ahh.usercenter.injection.component.DaggerUserComponent
import com.calvitia.ahh.usercenter.injection.module.UserModule
import com.calvitia.ahh.usercenter.presenter.LoginPresenter
import com.calvitia.ahh.usercenter.presenter.view.LoginView
import com.calvitia.module.baselibrary.common.AppManager
import com.calvitia.module.baselibrary.data.protocol.BaseResp
import com.calvitia.module.baselibrary.data.protocol.EventMessage
import com.calvitia.module.baselibrary.ui.activity.BaseMvpActivity
import com.calvitia.module.baselibrary.utils.ToastUtil
import dialog.CommonDialog
import org.greenrobot.eventbus.EventBus

class DouYinEntryActivity : BaseMvpActivity<LoginPresenter>(), LoginView {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * This is true only between choosing to force the login and the next token response, so a
     * force applies to one attempt.
     */
    private var forceLogin: Boolean = false

    /**
     * The OpenApi is created on first use, which is the first handleIntent call.
     */
    private val douYinOpenApi: DouYinOpenApi by lazy { DouYinOpenApiFactory.create(this) }

    /**
     * Unlike the Alipay screen, this one closes after a failed login as well.
     */
    override fun onLoginResult(info: UserInfo?) {
        if (info != null) {
            val msg = EventMessage(5001, null, info);
            EventBus.getDefault().post(msg);
        } else {
            ToastUtil.show("登录失败")
        }

        finish();
    }

    override fun onTokenResponse(resp: BaseResp<AccessToken>?) {
        resp?.let {
            it.toString()
            // The flag is cleared before the branch, so a later attempt starts unforced unless the
            // conflict dialog sets it again.
            forceLogin = false;
            if (it.isSuccess()) {
                mPresenter.requestUserInfo();
            } else {
                // Code 4003 shows its dialog on ActivityStack's top activity. If there is no top
                // activity, nothing is shown and this screen stays open.
                if(it.code == 4003){
                    AppManager.shared().currentActivity()?.let { topActivity ->

                        val notification = NotificationManagerCompat.from(topActivity)
                        // This only logs whether notifications are enabled and does not affect the
                        // flow.
                        Log.i("checkNotificationIsOpen", "isEnabled " + " ${notification.areNotificationsEnabled()}")

                        val authDialog = CommonDialog(topActivity)
                        authDialog.create()
                        authDialog.setMessage("请在抖音授权手机号后，登录本应用")
                        authDialog.setTitle("去抖音授权手机号")
                        authDialog.addButton("取消", DEFAULT_INDEX) { finish() }
                        // The second button restarts Douyin authorization, which is expected to
                        // come back as an intent passed to apiCallback.
                        authDialog.addButton("跳转", DEFAULT_INDEX) { DouYinAuth.authorize(this@DouYinEntryActivity) }
                        authDialog.show()
                        // This is set after show(), and the dialog has no cancel listener, unlike
                        // the conflict dialog.
                        authDialog.cancelable = false

                    }


                }else if (it.code == 400012) {
                    // true: force the login on this device, false: give up
                    val onForceLoginChosen: (Boolean) -> Unit = { force ->
                        if (force) {
                            // The flag is set before authorizing so the next auth code is sent
                            // with force on.
                            forceLogin = true
                            DouYinAuth.authorize(this)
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
                    // Dismissing the dialog counts as refusing, so the screen closes.
                    conflictDialog.dialog?.setOnCancelListener { onForceLoginChosen(false) }
                    conflictDialog.show();

                }
            }
        }
    }

    override fun onLoginResult(authResponse: AccessToken) {}
    override fun onGetUserInfo(userInfo: com.calvitia.ahh.database.entity.UserInfo) {}

    override fun onRequestError(msg: String) {
        ToastUtil.show(msg)
        finish()
    }

    override fun injectComponent() {
        DaggerUserComponent.builder().activityComponent(activityComponent).userModule(UserModule()).build().inject(this)
        mPresenter.view = this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_alipay_login)
        // Both the first launch and a later reuse of this activity may carry an SDK result, so
        // both pass the intent on.
        douYinOpenApi.handleIntent(intent, apiCallback);
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        douYinOpenApi.handleIntent(intent, apiCallback);
    }

    override fun shouldSwipeBack(): Boolean {
        return false
    }

    fun isImmersiveEnabled(): Boolean {
      return false
    }

    /**
     * This is a property initializer, so it runs during construction, before onCreate or
     * onNewIntent can use it.
     */
    private val apiCallback = object : IApiEventHandler {
        override fun onReq(request: BaseReq?) {

        }

        override fun onResp(response: BaseResponse) {
            // type 2 is the authorization response
            if (response.type == 2) {
                val authResp = response as Authorization.Response;
                // For example, errorCode 0 sends the auth code, and -2 is the user cancelling.
                // Every other code closes the screen.
                when (authResp.errorCode) {
                    0 -> {
                        mPresenter.loginByThirdParty("douyin", authResp.authCode, forceLogin)
                    }
                    -2 -> {
                        ToastUtil.show("用户取消")
                        finish();
                    }
                    else -> {
                        ToastUtil.show("未知错误")
                        finish();
                    }
                }
            } else {
                ToastUtil.show("未知错误")
                finish();
            }
        }

        // An intent the SDK cannot handle closes the screen, so no partial login state is left.
        override fun onErrorIntent(intent: Intent?) {
            ToastUtil.show("intent出错啦")
            finish();
        }
    }
}
