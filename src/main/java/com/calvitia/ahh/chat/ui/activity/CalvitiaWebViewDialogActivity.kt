/*
 * Shows a web page for one user in a bottom-anchored window and lets the viewer subscribe or
 * unsubscribe from the title bar. ARouter fills calvitiaUser, whose homeUrl is loaded into the
 * WebView and whose id is used for the subscription calls. Links with the "ahh" scheme are passed
 * to RouterUtils instead of being loaded. The presenter's onRequestSubscription and onSubscription
 * callbacks both go through updateSubscriptionState, which rebuilds the title bar action and
 * records the state in isSubscribed. Back navigation walks the WebView history before it closes
 * the activity.
 */
package com.calvitia.ahh.chat.ui.activity

import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.calvitia.ahh.R
import com.calvitia.ahh.chat.injection.component.DaggerCalvitiaComponent
import com.calvitia.ahh.chat.injection.module.CalvitiaModule
import com.calvitia.ahh.chat.presenter.CalvitiaSubscribePresenter
import com.calvitia.ahh.chat.presenter.view.CalvitiaSubscriptionView
import com.calvitia.ahh.data.protocol.matching.CalvitiaUser
import com.calvitia.ahh.utils.RouterUtils
import com.calvitia.module.baselibrary.ui.activity.BaseMvpActivity
import com.calvitia.module.baselibrary.utils.ScreenUtils
import com.calvitia.module.baselibrary.widgets.TitleBar

import kotlinx.android.synthetic.main.activity_calvitia_webview_dialog.*

class CalvitiaWebViewDialogActivity : BaseMvpActivity<CalvitiaSubscribePresenter>(), CalvitiaSubscriptionView {

    // ARouter fills this from the "calvitiaUser" extra. If the extra is missing it stays
    // uninitialized, so every read in onCreate and its helpers first checks isInitialized.
    @Autowired(name = "calvitiaUser")
    lateinit var calvitiaUser: CalvitiaUser

    // Holds the last state the presenter reported. The title bar action reads it at click time to
    // choose between subscribing and unsubscribing.
    private var isSubscribed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so calvitiaUser is already set when the base class
        // and the config methods below run.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_calvitia_webview_dialog)
        // The window is full width and as tall as the display minus the status bar, pinned to the
        // bottom. For example, a 1080x2340 display with a 72 px status bar gives a 1080x2268
        // window.
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        val width = dm.widthPixels
        val height = dm.heightPixels - ScreenUtils.getStatusBarHeight(this)
        window.setLayout(width, height)
        window.setGravity(Gravity.BOTTOM)
        configTitleBar()
        configWebView()
        // The subscription state is only requested when a user is present. Without one, no
        // callback arrives and the title bar gets no action.
        if (this::calvitiaUser.isInitialized) {
            mPresenter.requestSubscriptionState(calvitiaUser.id)
        }
    }

    override fun onResume() {
        super.onResume()
        // Keeps the WebView's pause and resume in step with the activity.
        mWebView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mWebView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the WebView's resources when the activity goes away.
        mWebView.destroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back first steps through the page history. Only when there is no history left does the
        // default handling finish the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack() //goBack()表示返回WebView的上一页面
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun shouldSwipeBack(): Boolean {
        // Returning false turns off the base class's swipe-back for this activity.
        return false
    }

    override fun injectComponent() {
        // Dagger supplies mPresenter. setView must come after it, or the presenter's callbacks
        // would have no view to reach.
        DaggerCalvitiaComponent.builder().activityComponent(activityComponent).calvitiaModule(CalvitiaModule()).build().inject(this)
        mPresenter.setView(this)
    }
    private fun configTitleBar(){
        mTitleBar.setBackground(ContextCompat.getDrawable(this, R.drawable.time_period_top_lay_bg))
        // The left button behaves like the back key: it goes back a page if it can, otherwise it
        // finishes.
        mTitleBar.setLeftClickListener {
            if (mWebView.canGoBack()) {
                mWebView.goBack()
            } else {
                finish()
            }
        }
        if (this::calvitiaUser.isInitialized) {
            mTitleBar.setTitle(calvitiaUser.username)
        }
    }

    private fun configWebView() {
        // JavaScript and DOM storage are on, and the page is laid out to the wide viewport and
        // then zoomed out to fit.
        mWebView.settings.apply {
            useWideViewPort = true
            loadWithOverviewMode = true
            cacheMode = WebSettings.LOAD_DEFAULT
            setAppCacheEnabled(false)
            javaScriptEnabled = true
            domStorageEnabled = true//DOM Storage
            blockNetworkImage = false
        }
        // 允许 https 页面加载 http 资源
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        if (this::calvitiaUser.isInitialized) {
            mWebView.loadUrl(calvitiaUser.homeUrl)
        }

        mWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP )
                    return super.shouldOverrideUrlLoading(view, request)
                val url=request?.url
                val scheme = url?.scheme
                val result =
                    scheme != null && scheme.contentEquals("ahh")
                return if (result) {
                    url?.let { RouterUtils.processNativeUrl(this@CalvitiaWebViewDialogActivity, it) }
                    true
                } else {
                    super.shouldOverrideUrlLoading(view, request)
                }
            }

            @Suppress("OverridingDeprecatedMember", "DEPRECATION")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                val uri = url?.let { Uri.parse(it) }
                val scheme = uri?.scheme
                val result =
                    scheme != null && scheme.contentEquals("ahh")
                return if (result) {
                    uri?.let { RouterUtils.processNativeUrl(this@CalvitiaWebViewDialogActivity, it) }
                    true
                } else {
                    super.shouldOverrideUrlLoading(view, url)
                }
            }
        }
        mWebView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // At 100 the bar is hidden. Any lower value shows the bar again and sets its
                // progress, so a new page load brings it back.
                if (newProgress == 100) {
                    mProgressBar.visibility = View.GONE//加载完网页进度条消失
                } else {
                    mProgressBar.visibility = View.VISIBLE//开始加载网页时显示进度条
                    mProgressBar.progress = newProgress//设置进度值
                }
            }
        }
    }


    // Called with the state that onCreate requested; it only refreshes the title bar, with no
    // toast.
    override fun onRequestSubscription(isSunscribed: Boolean) {
        updateSubscriptionState(isSunscribed)
    }

    // Called after a subscribe or unsubscribe call. It refreshes the title bar, then shows a toast
    // for the new state.
    override fun onSubscription(isSunscribed: Boolean) {
        updateSubscriptionState(isSunscribed)
        if (isSunscribed){
            Toast.makeText(this,"成功订阅！",Toast.LENGTH_SHORT).show()
        }else{
            Toast.makeText(this,"取消订阅！",Toast.LENGTH_SHORT).show()
        }
    }

    // All actions are removed before one is added, so the title bar never holds more than one
    // subscription action. This action only appears after a presenter callback, and onCreate only
    // asks for one when calvitiaUser is set.
    private fun updateSubscriptionState(isSunscribed:Boolean){
        isSubscribed=isSunscribed
        mTitleBar.removeAllActions()
        var title=""
        if (isSunscribed){
            title="取消订阅"
            mTitleBar.setActionTextColor(Color.parseColor("#949494"))
        }else{
            title="订阅"
            mTitleBar.setActionTextColor(Color.parseColor("#F61B3C"))
        }
        mTitleBar.addAction(object : TitleBar.TextAction(title) {
            override fun performAction(view: View) {
                if (isSubscribed){
                    mPresenter.unSubscriptionAuthor(calvitiaUser.id)
                }else{
                    mPresenter.subscriptionAuthor(calvitiaUser.id)
                }
            }
        })

    }
}
