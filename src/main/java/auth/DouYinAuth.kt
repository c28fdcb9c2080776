/*
 * Starts a Douyin sign-in: asks the Douyin client, through the open SDK, for an authorization
 * whose answer comes back to DouYinEntryActivity (its apiCallback gets the auth code).
 */
package auth

import android.app.Activity
import com.bytedance.sdk.open.aweme.authorize.model.Authorization
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory

object DouYinAuth {
    fun authorize(activity: Activity) {
        val request = Authorization.Request()
        request.scope = "user_info"
        request.state = "douyin_login"
        DouYinOpenApiFactory.create(activity).authorize(request)
    }
}
