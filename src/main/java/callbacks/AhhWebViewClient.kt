/*
 * The in-app web page's client: an ahh: link that the page opens is handed to the app
 * (RouterUtils.processNativeUrl), as the app's other web views do; every other URL loads in the
 * WebView.
 */
package callbacks

import android.app.Activity
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.calvitia.ahh.utils.RouterUtils

class AhhWebViewClient(private val activity: Activity) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url: Uri? = request?.url
        if (url != null && url.scheme == "ahh") {
            RouterUtils.processNativeUrl(activity, url)
            return true
        }
        return super.shouldOverrideUrlLoading(view, request)
    }

    @Suppress("OverridingDeprecatedMember", "DEPRECATION")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        val uri = url?.let { Uri.parse(it) }
        if (uri?.scheme == "ahh") {
            RouterUtils.processNativeUrl(activity, uri)
            return true
        }
        return super.shouldOverrideUrlLoading(view, url)
    }
}
