/*
 * Shows an author's or an update's web page in a WebView, under a title bar that lets the user
 * subscribe to or unsubscribe from that author. onCreate injects the route extras, takes the user
 * from the update entity if one came, sets up the title bar and WebView, and asks the presenter
 * for the current subscription state. The presenter's callbacks rebuild the title-bar action
 * through updateSubscriptionState, which also stores the state that decides the action's next
 * call. Links with the ahh scheme go to RouterUtils instead of loading in the page.
 */
package com.calvitia.ahh.chat.ui.activity

import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import com.alibaba.android.arouter.launcher.ARouter
import com.calvitia.ahh.R
import com.calvitia.ahh.chat.injection.component.DaggerCalvitiaComponent
import com.calvitia.ahh.chat.injection.module.CalvitiaModule
import com.calvitia.ahh.chat.presenter.CalvitiaSubscribePresenter
import com.calvitia.ahh.chat.presenter.view.CalvitiaSubscriptionView
import com.calvitia.ahh.data.protocol.matching.CalvitiaUpdateEntity
import com.calvitia.ahh.data.protocol.matching.CalvitiaUser
import com.calvitia.ahh.utils.RouterUtils
import com.calvitia.module.baselibrary.ui.activity.BaseMvpActivity
import com.calvitia.module.baselibrary.utils.ScreenUtils
import com.calvitia.module.baselibrary.utils.StatusBarUtil
import com.calvitia.module.baselibrary.widgets.TitleBar
import kotlinx.android.synthetic.main.activity_calvitia_webview.*

class CalvitiaWebViewActivity : BaseMvpActivity<CalvitiaSubscribePresenter>(), CalvitiaSubscriptionView {

    // Set from the calvitiaUser extra or copied from calvitiaUpdateEntity.author in onCreate, and
    // may stay uninitialized; every read checks isInitialized except the title-bar action's click.
    lateinit var calvitiaUser: CalvitiaUser

    // Present only when opened for an update; when set, its url wins over the user's homeUrl in
    // configWebView.
    lateinit var calvitiaUpdateEntity: CalvitiaUpdateEntity

    // Last state reported to updateSubscriptionState; read when the title-bar action is clicked.
    private var isSubscribed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtil.statusBarLightMode(this)
        StatusBarUtil.setStatusBarColorByResourceId(this, android.R.color.transparent)

        setContentView(R.layout.activity_calvitia_webview)
        // Must run before the isInitialized checks below, which depend on the properties it fills.
        ARouter.getInstance().inject(this)

        // An update entity replaces any calvitiaUser extra with its author, so the title and
        // subscription refer to that author.
        if (::calvitiaUpdateEntity.isInitialized) {
            this.calvitiaUser = calvitiaUpdateEntity.author
        }

        configTitleBar()
        configWebView()

        if (::calvitiaUser.isInitialized) {
            // Skipped when there is no user, since the request needs its id.
            mPresenter.requestSubscriptionState(calvitiaUser.id)
        }
    }

    override fun injectComponent() {
        DaggerCalvitiaComponent.builder()
                .activityComponent(activityComponent)
                .calvitiaModule(CalvitiaModule())
                .build()
                .inject(this)
        // Binds this activity as the presenter's view so results can come back through
        // onSubscription and onRequestSubscription.
        mPresenter.setView(this)
    }

    override fun onResume() {
        super.onResume()
        mWebView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mWebView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mWebView.destroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back first walks the WebView history; only on its first page is the key handled
        // normally.
        return if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack()
            return true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    private fun configTitleBar() {
        val layoutParams = mStatusSpaceView.layoutParams
        // The spacer takes the status bar height, which matters because the bar was made
        // transparent in onCreate.
        layoutParams.height = ScreenUtils.getStatusBarHeight(this)
        mStatusSpaceView.layoutParams = layoutParams

        mTitleBar.setLeftClickListener {
            if (mWebView.canGoBack()) {
                mWebView.goBack()
            } else {
                finish()
            }
        }

        if (::calvitiaUser.isInitialized) {
            mTitleBar.setTitle(calvitiaUser.username)
        }
    }

    private fun configWebView() {
        mWebView.settings.let {
            // 自适应屏幕
            it.useWideViewPort = true
            it.loadWithOverviewMode = true
            it.cacheMode = WebSettings.LOAD_DEFAULT
            it.setAppCacheEnabled(false)

            // 支持JavaScript
            it.javaScriptEnabled = true
            it.domStorageEnabled = true

            // 开启图片加载
            it.blockNetworkImage = false

            // 混合内容
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Compatibility mode lets a secure page load some insecure subresources.
                it.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
        }

        // With an update entity its url loads even though calvitiaUser now holds its author; with
        // only a user, that user's homeUrl loads; with neither, nothing loads.
        if (::calvitiaUpdateEntity.isInitialized) {
            mWebView.loadUrl(calvitiaUpdateEntity.url)
        } else if (::calvitiaUser.isInitialized) {
            mWebView.loadUrl(calvitiaUser.homeUrl)
        }

        mWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    return super.shouldOverrideUrlLoading(view, request)
                }
                val url: Uri? = request?.url
                // Only the ahh scheme is intercepted; returning true keeps the WebView from
                // loading it, and any other URL falls through to default handling.
                if (url != null && url.scheme != null && url.scheme!!.contentEquals("ahh")) {
                    RouterUtils.processNativeUrl(this@CalvitiaWebViewActivity, url)
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }

            @Suppress("OverridingDeprecatedMember", "DEPRECATION")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Same ahh-scheme rule for the string-based callback; a null url gives a null uri
                // and is not intercepted.
                val uri = url?.let { Uri.parse(it) }
                if (uri?.scheme == "ahh") {
                    RouterUtils.processNativeUrl(this@CalvitiaWebViewActivity, uri)
                    return true
                }
                return super.shouldOverrideUrlLoading(view, url)
            }
        }
        mWebView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // At 100 the bar hides; any lower value shows it again, so the next page load
                // brings it back.
                if (newProgress == 100) {
                    mProgressBar.visibility = View.GONE
                } else {
                    mProgressBar.visibility = View.VISIBLE
                    mProgressBar.progress = newProgress
                }
            }
        }
    }

    override fun onSubscription(isSunscribed: Boolean) {
        updateSubscriptionState(isSunscribed)
        // Answer to a subscribe or unsubscribe click; unlike onRequestSubscription it also shows a
        // toast.
        if (isSunscribed) {
            Toast.makeText(this, "成功订阅！", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(this, "取消订阅！", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onRequestSubscription(isSunscribed: Boolean) {
        updateSubscriptionState(isSunscribed)
    }

    private fun updateSubscriptionState(isSunscribed: Boolean) {
        isSubscribed = isSunscribed
        // Clearing first means repeated calls leave a single action on the bar.
        mTitleBar.removeAllActions()
        var title = ""
        if (isSunscribed) {
            title = "取消订阅"
            mTitleBar.setActionTextColor(Color.parseColor("#949494"))
        } else {
            title = "订阅"
            mTitleBar.setActionTextColor(Color.parseColor("#F61B3C"))
        }

        mTitleBar.addAction(object : TitleBar.TextAction(title) {
            override fun performAction(view: View?) {
                // Reads the stored field at click time, so the branch follows the latest state
                // passed to updateSubscriptionState.
                if (isSubscribed) {
                    mPresenter.unSubscriptionAuthor(calvitiaUser.id)
                } else {
                    mPresenter.subscriptionAuthor(calvitiaUser.id)
                }

            }
        })
    }

    override fun shouldSwipeBack(): Boolean {
        return true
    }
}
