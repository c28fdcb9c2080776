/*
 * Stand-in for the kotlin-android-extensions synthetic properties of R.layout.activity_calvitia_webview_dialog (Activity receiver):
 * the compiler plugin is not part of the Maven build, so each view is looked up by id here.
 */
package kotlinx.android.synthetic.main.activity_calvitia_webview_dialog

import android.app.Activity
import android.webkit.WebView
import android.widget.ProgressBar
import com.calvitia.ahh.R
import com.calvitia.module.baselibrary.widgets.TitleBar

val Activity.mTitleBar: TitleBar
    get() = findViewById<TitleBar>(R.id.mTitleBar)!!

val Activity.mProgressBar: ProgressBar
    get() = findViewById<ProgressBar>(R.id.mProgressBar)!!

val Activity.mWebView: WebView
    get() = findViewById<WebView>(R.id.mWebView)!!
