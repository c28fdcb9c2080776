/*
 * Routes content sharing from the app to Weibo, WeChat and QQ, and also offers a plain clipboard
 * copy. One singleton holds lazily built handles for Weibo (wbApi) and QQ (tencent), both tied to
 * the application context. init() runs once from the object's initializer: it prepares the
 * device-model data for QQ and registers the Weibo app. Web shares first fetch the preview image,
 * falling back to a bundled drawable, then pass a bitmap to the platform-specific sender. Share
 * outcomes return through onActivityResult, which the hosting activity must forward: Weibo results
 * become toasts, and request code 10103 is dispatched to uiListener or to a listener registered
 * for that code.
 */
package com.calvitia.ahh.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.sina.weibo.sdk.api.ImageObject
import com.sina.weibo.sdk.api.TextObject
import com.sina.weibo.sdk.api.WebpageObject
import com.sina.weibo.sdk.api.WeiboMultiMessage
import com.sina.weibo.sdk.auth.AuthInfo
import com.sina.weibo.sdk.common.UiError
import com.sina.weibo.sdk.openapi.SdkListener
import com.sina.weibo.sdk.openapi.WBAPIFactory
import com.sina.weibo.sdk.share.WbShareCallback
import com.calvitia.ahh.AhhApplication
import com.calvitia.ahh.R
import com.calvitia.ahh.model.ShareWebData
import com.calvitia.module.baselibrary.utils.FileUtils
import com.calvitia.module.baselibrary.utils.ToastUtil
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError as QQUiError

object ShareManager {

    /**
     * Guards init() so its body runs at most once; the object's init block already calls it, so
     * any later call does nothing.
     */
    private var isInit: Boolean = false
    /**
     * Path handed to FileUtils.deleteImage after every QQ share outcome reported to uiListener.
     */
    private var shareImagePath: String? = null
    private const val TAG = "ShareManager"
    /**
     * Built from the application rather than an activity, so the handles below stay valid across
     * activities; it is resolved on first use.
     */
    private val context: Context by lazy { AhhApplication.getInstance() }
    /**
     * Created on first access; init() forces creation through registerApp, and every Weibo share
     * and result call reuses this same instance.
     */
    private val wbApi by lazy { WBAPIFactory.createWBAPI(context) }
    /**
     * Built once from the app id and the file-provider authority (the QQ SDK's createInstance,
     * whose internals were inlined here).
     */
    private val tencent by lazy {
        Tencent.createInstance("YOUR_QQ_APP_ID", context, "com.calvitia.ahh.fileProvider")
    }

    /**
     * Runs the one-time setup as soon as the object is first touched, so callers need not call
     * init() themselves.
     */
    init {
        init()
    }

    fun init() {
        if (!isInit) {
            isInit = true
            // 授权 QQ SDK 读取设备型号
            Tencent.setIsPermissionGranted(true)
            // The scope string is one comma-separated value with no spaces, built by plain
            // concatenation.
            val authInfo = AuthInfo(
                context,
                "YOUR_WEIBO_APP_KEY",
                "http://www.sina.com",
                "email,direct_messages_read,direct_messages_write," +
                        "friendships_groups_read,friendships_groups_write,statuses_to_me_read," +
                        "follow_app_official_microblog," + "invitation_write"
            )

            // Both callbacks are empty, so neither success nor failure of Weibo registration
            // changes any state here, and the share methods do not wait for it.
            wbApi.registerApp(context, authInfo, object : SdkListener {
                override fun onInitSuccess() {
                }

                override fun onInitFailure(e: Exception?) {
                }
            })
        }
    }

    /**
     * Detects WeChat by looking up its package name; NameNotFoundException means it is not
     * installed. On Android 11 and later the answer also depends on package visibility rules.
     */
    private fun checkWechatInstall(): Boolean {
        return try {
            context.packageManager.getPackageInfo("com.tencent.mm", 0)
            true
        } catch (nme: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Same lookup as checkWechatInstall, applied to the Weibo package.
     */
    private fun checkWBtInstall(): Boolean {
        return try {
            context.packageManager.getPackageInfo("com.sina.weibo", 0)
            true
        } catch (nme: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Uses the caller's context rather than the application one, stores the text under a fixed
     * clip label, and confirms with a toast.
     */
    /**
     * One share-target tap of a share sheet: the link goes to WeChat (chat or timeline), Weibo or
     * QQ as a web page card, or to the clipboard.
     */
    fun handleShare(target: ShareTarget, activity: AppCompatActivity, url: String) {
        val webData = ShareWebData(activity.getString(R.string.app_name), url, url)
        when (target) {
            ShareTarget.WeChat -> shareWechatWeb(activity, 0, webData)
            ShareTarget.WeChatTimeline -> shareWechatWeb(activity, 1, webData)
            ShareTarget.Weibo -> shareWbWeb(activity, webData)
            ShareTarget.QQ -> shareQQWeb(activity, webData)
            ShareTarget.Copy -> copyToClipboard(activity, url)
        }
    }

    fun copyToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("ahh_message_share_url", text))
        ToastUtil.show("已复制到剪贴板")
    }

    /**
     * Must be forwarded from the activity that started a share. Weibo and QQ results are checked
     * independently, so one forwarded call can serve either platform.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        data?.toUri(1)
        // isShareResult filters out anything that is not a Weibo share result; a match is reported
        // to the user only as a toast.
        if (wbApi.isShareResult(requestCode, resultCode, data)) {
            wbApi.doResultIntent(data, object : WbShareCallback {
                override fun onComplete() {
                    ToastUtil.show("已分享到微博")
                }

                override fun onCancel() {
                    ToastUtil.show("取消分享")
                }

                override fun onError(e: UiError?) {
                    e.toString()
                    ToastUtil.show("分享失败")
                }
            })
        }
        // Only request code 10103 enters the QQ dispatch below; any other code does nothing past
        // the Weibo check.
        if (requestCode == 10103) {
            // QQ 分享结果分发给对应的回调
            Tencent.onActivityResultData(requestCode, resultCode, data, uiListener)
        }
    }

    /**
     * Builds a Weibo message that pairs a text object holding the description with a webpage card.
     * The card carries title, description, link and a JPEG thumbnail at quality 85 taken from
     * bitmap. It repeats the install check because the image-loading path reaches it
     * asynchronously.
     */
    private fun realShareWbWeb(activity: AppCompatActivity, shareWebData: ShareWebData, bitmap: Bitmap) {
        if (!checkWBtInstall()) {
            ToastUtil.show("微博未安装")
            return
        }
        val textObject = TextObject().apply {
            text = shareWebData.description
        }
        val mediaObject = WebpageObject().apply {
            // A fresh UUID per call gives each webpage object a distinct identify value.
            identify = UUID.randomUUID().toString()
            title = shareWebData.title
            description = shareWebData.description
            val baos = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, baos)
            thumbData = baos.toByteArray()
            actionUrl = shareWebData.webUrl
        }
        val weiboMessage = WeiboMultiMessage().apply {
            this.mediaObject = mediaObject
            this.textObject = textObject
        }

        // The outcome is reported later through onActivityResult, where isShareResult recognises
        // it.
        wbApi.shareMessage(activity, weiboMessage, false)
    }

    /**
     * Default QQ callback, used by shareQQImg, shareQQWeb and onActivityResult when no listener is
     * registered. Every outcome shows a toast and then calls FileUtils.deleteImage with
     * shareImagePath; onWarning does nothing. It is declared after the init block, and object
     * properties initialise in order, so init() must not read it.
     */
    private val uiListener = object : IUiListener {
        override fun onComplete(response: Any) {
            response.toString()
            ToastUtil.show("已分享")
            FileUtils.deleteImage(context, shareImagePath)
        }

        override fun onCancel() {
            ToastUtil.show("取消分享")
            FileUtils.deleteImage(context, shareImagePath)
        }

        override fun onError(e: QQUiError) {
            e.toString()
            ToastUtil.show(e.errorMessage)
            FileUtils.deleteImage(context, shareImagePath)
        }

        override fun onWarning(code: Int) {
        }
    }

    /**
     * Checks that WeChat is installed, then wraps title, description, URL and bitmap into a
     * webpage share for WechatShareManager; wechatType is passed through unchanged.
     */
    fun realShareWechatWeb(context: Context, wechatType: Int, shareWebData: ShareWebData, bitmap: Bitmap) {
        if (!checkWechatInstall()) {
            ToastUtil.show("未安装微信，请安装后使用分享功能")
            return
        }
        WechatShareManager.getInstance(context)
            .shareByWechat(
                WechatShareManager.ShareContentWebpage(
                    shareWebData.title, shareWebData.description,
                    shareWebData.webUrl, bitmap
                ), wechatType
            )
    }

    fun shareWechatImg(context: Context, wechatType: Int, bitmap: Bitmap) {
        // The mutable copy, with the same config, is made before the install check, and it is the
        // copy rather than the caller's bitmap that gets shared.
        val copy = bitmap.copy(bitmap.config, true)
        if (!checkWechatInstall()) {
            ToastUtil.show("未安装微信，请安装后使用分享功能")
            return
        }
        WechatShareManager.getInstance(context).shareByWechat(WechatShareManager.ShareContentImage(copy), wechatType)
    }

    /**
     * Shares a single image to Weibo with no accompanying text object attached to the message.
     */
    fun shareWbImg(activity: AppCompatActivity, bitmap: Bitmap) {
        if (!checkWBtInstall()) {
            ToastUtil.show("微博未安装")
            return
        }
        val weiboMessage = WeiboMultiMessage()
        val imageObject = ImageObject()
        imageObject.setImageData(bitmap)
        // When checkArgs rejects the image object, the share stops and the user sees a toast
        // saying the image is too large.
        if (!imageObject.checkArgs()) {
            ToastUtil.show("图片太大了~")
            return
        }
        TextObject()
        weiboMessage.imageObject = imageObject
        wbApi.shareMessage(activity, weiboMessage, false)
    }

    /**
     * Fetches webData.imgUrl through the chain starting at Glide.with, and the
     * target's onResourceReady shares the loaded Bitmap. If loading fails, or if imgUrl is empty,
     * R.mipmap.ic_launcher_background is decoded and shared instead, so a share still goes ahead
     * after the install check.
     */
    fun shareWbWeb(activity: AppCompatActivity, webData: ShareWebData) {
        if (!checkWBtInstall()) {
            ToastUtil.show("微博未安装")
            return
        }
        if (webData.imgUrl.isNotEmpty()) {
            Glide.with(context).asBitmap().load(webData.imgUrl).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    realShareWbWeb(activity, webData, resource)
                }

                // A URL that fails to load still leads to a share, with the launcher background
                // image in place of the preview.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    //使用失败图
                    val bmp = BitmapFactory.decodeResource(
                        context.resources,
                        R.mipmap.ic_launcher_background
                    )
                    realShareWbWeb(activity, webData, bmp)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
        } else {
            //使用失败图
            val bmp = BitmapFactory.decodeResource(
                context.resources,
                R.mipmap.ic_launcher_background
            )
            realShareWbWeb(activity, webData, bmp)
        }
    }

    /**
     * Mirrors shareWbWeb for WeChat. The context parameter shadows the object's property: the
     * fetch uses this.context, the application, while the fallback decode and the share use the
     * caller's context.
     */
    fun shareWechatWeb(context: Context, wechatType: Int, webData: ShareWebData) {
        if (!checkWechatInstall()) {
            ToastUtil.show("未安装微信，请安装后使用分享功能")
            return
        }
        if (webData.imgUrl.isNotEmpty()) {
            Glide.with(this.context).asBitmap().load(webData.imgUrl).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // The loaded bitmap is copied as mutable before being passed on, so the share
                    // works on its own bitmap rather than the one handed to the target.
                    val copy = resource.copy(resource.config, true)
                    realShareWechatWeb(context, wechatType, webData, copy)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    //使用失败图
                    val bmp = BitmapFactory.decodeResource(
                        context.resources,
                        R.mipmap.ic_launcher_background
                    )
                    realShareWechatWeb(context, wechatType, webData, bmp)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
        } else {
            //使用失败图
            val bmp = BitmapFactory.decodeResource(
                context.resources,
                R.mipmap.ic_launcher_background
            )
            realShareWechatWeb(context, wechatType, webData, bmp)
        }
    }

    /**
     * Writes bitmap as JPEG at quality 90 to a fixed file name in the external cache directory and
     * returns that file, or null on IOException. Because the name never changes, two shares in a
     * row both write share_image_qq.jpg, and the second overwrites the first.
     */
    fun saveBitmapToCache(context: Context, bitmap: Bitmap): File? {
        // 使用 app 专属的 cache 目录
        val cacheDir = context.externalCacheDir
        val file = File(cacheDir, "share_image_qq.jpg")
        return try {
            // use closes the stream whether compress succeeds or throws.
            FileOutputStream(file).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)
                fos.flush()
            }
            file
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Saves the bitmap to the cache file first; a failed save stops with a toast before the QQ
     * handle is called. FileProvider.getUriForFile throws IllegalArgumentException if the provider
     * for packageName + ".fileProvider" does not cover the external cache directory.
     */
    fun shareQQImg(activity: AppCompatActivity, bitmap: Bitmap) {
        val file = saveBitmapToCache(activity, bitmap) ?: run {
            ToastUtil.show("分享失败")
            return
        }

        // 获取共享 Uri (FileProvider)
        val imageUri = FileProvider.getUriForFile(
            activity,
            activity.packageName + ".fileProvider",
            file
        )

        // The image is passed by absolute path under imageLocalUrl, with req_type 5 and cflag 2.
        val params = Bundle()
        params.putInt("req_type", 5)
        params.putInt("cflag", 2)
        params.putString("imageLocalUrl", file.absolutePath)
        shareImagePath = file.absolutePath
        params.putString("appName", "Ahh")

        // uiListener is passed here, and onActivityResult also falls back to it, so the result
        // toast and image deletion happen whichever route delivers the outcome.
        tencent.shareToQQ(activity, params, uiListener)
    }

    /**
     * Builds a QQ web share with req_type 1, title, summary, target URL and app name. cflag comes
     * from withQZone: true gives 1, and the default false gives 2.
     */
    fun shareQQWeb(activity: AppCompatActivity, shareWebData: ShareWebData, withQZone: Boolean = false) {
        val bundle = Bundle()
        val shareType = if (withQZone) {
            1
        } else {
            2
        }
        bundle.putInt("req_type", 1)
        bundle.putInt("cflag", shareType)
        bundle.putString("title", shareWebData.title)
        bundle.putString("summary", shareWebData.description)
        bundle.putString("targetUrl", shareWebData.webUrl)
        bundle.putString("appName", "啊")

        // 设置分享成功或取消后的回调接口

        tencent.shareToQQ(activity, bundle, uiListener)
    }
}
