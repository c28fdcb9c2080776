/*
 * Shows a feedback web page in a WebView and posts the signed-in user's nickname, avatar and an
 * openid value as a form body. It also lets the page's file inputs pick an image. When the page
 * asks for a file, the chrome client stores the WebView's callback in filePathCallback and starts
 * photo selection. onActivityResult then either answers null or hands the picked Uri to
 * handleSelectedUri, which turns it into a local File, compresses it when large and answers with a
 * file Uri. filePathCallback is shared state: every path that finishes a pick answers it and then
 * clears it.
 */
package com.calvitia.ahh.usercenter.ui.activity

import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.calvitia.ahh.R
import com.calvitia.ahh.databinding.ActivityAhhWebviewBinding
import com.calvitia.ahh.model.UserInfo
import com.calvitia.ahh.utils.StringUtils
import com.calvitia.module.baselibrary.ui.activity.BaseActivity
import com.calvitia.module.baselibrary.utils.BitmapUtil
import com.calvitia.module.baselibrary.utils.FileUtils
import com.calvitia.module.baselibrary.utils.PhotoUtils
import com.calvitia.module.baselibrary.utils.StatusBarUtil
import callbacks.AhhWebViewClient
import prefs.Constants
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URLEncoder

/*打开意见反馈*/
@Route(path = "/baselibrary/feedback")
class FeedBackActivity : BaseActivity() {
    private val bindingLazy by lazy { ActivityAhhWebviewBinding.inflate(layoutInflater) }
    /**
     * The pending WebView file-chooser callback, set in onShowFileChooser and cleared once a
     * result or failure has been passed back.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun shouldSwipeBack(): Boolean {
        return true
    }

    fun isTransparentStatusBar(): Boolean {
        return true
    }

    private inner class FileChooserChromeClient : WebChromeClient() {
        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            // An older callback still waiting is answered with null first, so that request is
            // closed before its slot is overwritten.
            this@FeedBackActivity.filePathCallback?.onReceiveValue(null)
            this@FeedBackActivity.filePathCallback = filePathCallback
            if (this@FeedBackActivity.filePathCallback != null) {
                com.calvitia.module.baselibrary.common.Constants.isSelectingPhoto = true
                PhotoUtils.select(
                    this@FeedBackActivity,
                    callback = PhotoSelectCallback(this@FeedBackActivity)
                )
            }
            // Returning true tells the WebView that this activity handles the chooser and will
            // answer the callback itself.
            return true
        }
    }

    /**
     * The album's answer to a file input: the picked image goes to handleSelectedUri, a cancelled
     * pick answers the page with null.
     */
    private class PhotoSelectCallback(private val activity: FeedBackActivity) : (Uri?, Boolean, String?) -> Unit {
        override fun invoke(uri: Uri?, success: Boolean, error: String?) {
            com.calvitia.module.baselibrary.common.Constants.isSelectingPhoto = false
            if (uri == null) {
                activity.filePathCallback?.onReceiveValue(null)
                activity.filePathCallback = null
                return
            }
            activity.handleSelectedUri(uri)
        }
    }

    /**
     * Asks the ContentResolver for the Uri's DISPLAY_NAME and returns it when it is present and
     * non-blank. A missing cursor, row or column, or a blank name, falls through to a timestamp
     * name such as 12345.jpg.
     */
    private fun getDisplayName(uri: Uri): String {
        this@FeedBackActivity.getContentResolver().query(
            uri, arrayOf(MediaStore.MediaColumns.DISPLAY_NAME), null, null,
            null
        )?.use { cursor ->
            if (cursor.moveToFirst()) {
                val columnIndex: Int = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
                if (columnIndex >= 0) {
                    val name: String? = cursor.getString(columnIndex)
                    if (!name.isNullOrBlank()) {
                        return name
                    }
                }
            }
        }

        return System.currentTimeMillis().toString() + ".jpg"
    }

    private fun copyToCache(uri: Uri): File? {
        try {
            // Taking getName keeps only the last path segment, so a display name like a/b.jpg
            // becomes b.jpg, and the copy lands directly in the cache dir as feedback-12345-b.jpg.
            val fileName: String = File(getDisplayName(uri)).getName()
            val cacheFile: File = File(
                this@FeedBackActivity.getCacheDir(),
                "feedback-" + System.currentTimeMillis() + "-" + fileName
            )
            val inputStream: InputStream? = this@FeedBackActivity.getContentResolver().openInputStream(uri)
            // A null stream, or any exception during the copy, yields null, which
            // handleSelectedUri turns into a null answer to the WebView.
            if (inputStream == null) {
                return null
            }
            inputStream.use { input ->
                FileOutputStream(cacheFile).use { output ->
                    input.copyTo(output)
                }
            }
            return cacheFile
        } catch (e: Exception) {
            return null
        }
    }

    private fun handleSelectedUri(uri: Uri) {
        var file: File? = null
        // file: Uris already name a readable path and are used as they are; other schemes, such as
        // content:, are copied into the cache first.
        if (ContentResolver.SCHEME_FILE == uri.getScheme()) {
            file = uri.getPath()?.let { File(it) }
        } else {
            file = copyToCache(uri)
        }
        if (file == null) {
            this.filePathCallback?.onReceiveValue(null)
            this.filePathCallback = null
            return
        }
        // 4 * 1024 * 1024 is 4194304 bytes, and because the test is >=, a file of exactly that
        // size is compressed too; the path returned by the compressor replaces file.
        if (FileUtils.getFileSize(file) >= 4 * 1024 * 1024) { // 大于4M的需要压缩
            val bitmapPath: String = BitmapUtil.compressImage(this@FeedBackActivity, file.getAbsolutePath())
            file = File(bitmapPath)
        }
        val callback = this.filePathCallback
        if (callback != null) {
            val uris: Array<Uri> = arrayOf(Uri.fromFile(file))
            callback.onReceiveValue(uris)
        }
        // Cleared after answering so that a later result or chooser call does not reuse a callback
        // that has already been answered.
        this.filePathCallback = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only results with request code 2001 are handled here; other results go to super alone.
        if (requestCode == 2001) {
            // With no pending callback there is nothing to answer, so the result is dropped.
            if (this.filePathCallback == null) {
                return
            }
            // A cancelled pick, a missing Intent or an Intent without data all give null, and the
            // WebView is told that no file was chosen.
            val uri: Uri? = if (intent != null && resultCode == RESULT_OK) intent.getData() else null
            if (uri == null) {
                this.filePathCallback?.onReceiveValue(null)
                this.filePathCallback = null
                return
            }
            handleSelectedUri(uri)
        }
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarColorByResourceId(this, R.color.white)
        setContentView(bindingLazy.getRoot())
        ARouter.getInstance().inject(this)
        bindingLazy.titleBar.setLeftClickListener { finish() }
        bindingLazy.titleBar.setLeftText("")
        bindingLazy.titleBar.setTitle("意见反馈")
        bindingLazy.progressBar.setVisibility(View.GONE)
        val userInfo: UserInfo = Constants.get("key_sp_login_user")!!

        // JavaScript and DOM storage are enabled before the page loads, and the chrome client set
        // below routes the page's file inputs to FileChooserChromeClient.
        bindingLazy.webView.getSettings().setJavaScriptEnabled(true)
        bindingLazy.webView.getSettings()
            .setDomStorageEnabled(true)
        bindingLazy.webView.setWebViewClient(AhhWebViewClient(this))
        bindingLazy.webView.setWebChromeClient(FileChooserChromeClient())
        //用户信息
        val postData: String =
            "nickname=" + URLEncoder.encode("${userInfo.nickname}", "UTF-8") +
                "&avatar=" + URLEncoder.encode("${userInfo.avatar}", "UTF-8") +
                "&openid=" + StringUtils.createCode(
                userInfo.id
            )
        // postUrl sends postData as bytes in a POST body. Nickname and avatar are URL-encoded in
        // UTF-8, while openid is the result of StringUtils.createCode on the user id, added
        // without encoding.
        bindingLazy.webView.postUrl(
            com.calvitia.module.baselibrary.config.AppConfig.Network.getFeedbackUrl(),
            postData.toByteArray()
        )
    }
}
