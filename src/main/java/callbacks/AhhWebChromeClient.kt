/*
 * The in-app web page's chrome client: the progress bar shows the load progress and hides at 100.
 */
package callbacks

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.calvitia.ahh.databinding.ActivityAhhWebviewBinding

class AhhWebChromeClient(private val binding: ActivityAhhWebviewBinding) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        if (newProgress == 100) {
            binding.progressBar.visibility = View.GONE
        } else {
            binding.progressBar.visibility = View.VISIBLE
            binding.progressBar.progress = newProgress
        }
    }
}
