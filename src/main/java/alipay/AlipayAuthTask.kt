/*
 * Alipay sign-in for AlipayLoginActivity, run by common.Tasks off the main thread: the server's
 * signed auth info goes to the Alipay SDK's AuthTask (which waits for the Alipay app or its web
 * page); the auth code it answers is traded with the server for a token (force: log in even if
 * the account is on another device), and the answer goes to the screen's onTokenResponse. A failed
 * authorization or request goes to onRequestError.
 */
package alipay

import android.app.Activity
import com.alipay.sdk.app.AuthTask
import com.calvitia.ahh.usercenter.data.api.UserApi
import com.calvitia.ahh.usercenter.data.protocol.ThirdPartyLoginParams
import com.calvitia.ahh.usercenter.presenter.view.LoginView
import com.calvitia.module.baselibrary.config.AppConfig
import com.calvitia.module.baselibrary.data.net.RetrofitFactory
import com.calvitia.module.baselibrary.utils.AppPrefsUtils

class AlipayAuthTask(private val activity: Activity, private val force: Boolean) : Runnable {

    override fun run() {
        val view = activity as LoginView
        try {
            val api = RetrofitFactory.shared(AppConfig.Network.getBaseUrl()).create(UserApi::class.java)
            val authInfo = api.requestAlipayAuthInfo().toBlocking().first().data
            val result = AuthTask(activity).authV2(authInfo, true)
            // resultStatus 9000 with result_code 200 carries the auth_code in "result".
            val fields = (result["result"] ?: "").split("&").associate { it.substringBefore("=") to it.substringAfter("=", "") }
            val authCode = fields["auth_code"]
            if (result["resultStatus"] != "9000" || fields["result_code"] != "200" || authCode.isNullOrEmpty()) {
                activity.runOnUiThread { view.onRequestError("支付宝授权失败") }
                return
            }
            val resp = api.loginByThirdParty(ThirdPartyLoginParams("alipay", authCode, force)).toBlocking().first()
            if (resp.isSuccess && resp.data != null) {
                AppPrefsUtils.putString("auth_type", "alipay")
                AppPrefsUtils.putString("token", resp.data.accessToken)
                RetrofitFactory.resetInstance()
            }
            activity.runOnUiThread { view.onTokenResponse(resp) }
        } catch (e: Exception) {
            activity.runOnUiThread { view.onRequestError("登录失败") }
        }
    }
}
