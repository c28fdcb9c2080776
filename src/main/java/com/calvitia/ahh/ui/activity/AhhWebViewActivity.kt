/*
 * Shows a web page in an embedded WebView, taking its url and title from route arguments that
 * ARouter.inject fills in during onCreate. Back navigation, from the title bar's left button or
 * the hardware back key, first walks the WebView's own history and leaves the activity only when
 * there is none. The WebView's pause, resume and destroy calls follow the activity lifecycle.
 */
package com.calvitia.ahh.ui.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebSettings
import callbacks.AhhWebChromeClient
import callbacks.AhhWebViewClient
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.calvitia.ahh.databinding.ActivityAhhWebviewBinding
import com.calvitia.module.baselibrary.ui.activity.BaseActivity

@Route(path = "/baselibrary/ahh_webview")
class AhhWebViewActivity : BaseActivity() {

    /**
     * Set by ARouter.inject in onCreate and null until then. A null title leaves the title bar's
     * text as it is.
     */
    @Autowired(name = "title")
    @JvmField
    var title: String? = null

    @Autowired(name = "url")
    @JvmField
    var url : String? = null

    /**
     * Inflated on the first access of binding, which is setContentView in onCreate, so every later
     * use sees the same view tree.
     */
    private val bindingLazy = lazy {
        ActivityAhhWebviewBinding.inflate(layoutInflater)
    }

    private val binding by bindingLazy

    override fun shouldSwipeBack(): Boolean = true

    fun getDarkModel(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Must run before title and url are read below, because injection is what sets those
        // fields.
        ARouter.getInstance().inject(this)

        // The title bar is shown when the caller passes no show_title_bar extra.
        val showTitleBar = intent.getBooleanExtra("show_title_bar", true)
        binding.titleBar.visibility = if (showTitleBar) View.VISIBLE else View.GONE

        binding.titleBar.setLeftClickListener(View.OnClickListener {
            if (binding.webView.canGoBack())
                binding.webView.goBack()
            else
                finish()
        })
        title?.apply {
            binding.titleBar.setTitle(this)
        }

        val webSettings = binding.webView.settings
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.blockNetworkImage = false
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // A null url loads nothing and leaves the WebView blank.
        url?.let {
            binding.webView.loadUrl(it);
        }
        binding.webView.webViewClient = AhhWebViewClient(this)
        binding.webView.webChromeClient = AhhWebChromeClient(binding)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.webView.destroy()
    }

    /**
     * Back is consumed only when the WebView has history. Otherwise the default handling runs,
     * which normally finishes the activity.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

}
