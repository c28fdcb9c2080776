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
import n7.a_2
import o7.e_2
import org.json.JSONException
import org.json.JSONObject
import q7.b
import q7.c
import q7.d_2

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
     * Built once, under a lock on c's class. c.c creates the instance from the app id, then b_4 is
     * set to the file-provider authority string. If c.c returns null, only a log line is written
     * and the null is kept as the value.
     */
    private val tencent by lazy {
        synchronized(c::class.java) {
            val instance = c.c(context, "YOUR_QQ_APP_ID")
            a_2.f(
                "openSDK_LOG.Tencent",
                "createInstance()  -- start, appId = YOUR_QQ_APP_ID, authorities=com.calvitia.ahh.fileProvider"
            )
            c.a("createInstance_authority", "appid", "YOUR_QQ_APP_ID", "authorities", "com.calvitia.ahh.fileProvider")
            if (instance != null) {
                instance.b_4 = "com.calvitia.ahh.fileProvider"
            } else {
                a_2.f("openSDK_LOG.Tencent", "null == tencent set mAuthorities fail")
            }
            instance
        }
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
            a_2.f("openSDK_LOG.Tencent", "setIsPermissionGranted, isPermissionGranted: true")
            // The model comes from deviceInfo after deviceInfo.a is given b2.a_2.c; a null or
            // empty value falls back to Build.MODEL.
            val deviceInfo = e_2.a_2.a
            deviceInfo.a(b2.a_2.c)
            var model: String? = deviceInfo.b
            if (model == null || model.isEmpty()) {
                model = Build.MODEL
            }
            a_2.f("openSDK_LOG.Tencent", "setIsPermissionGranted, isPermissionGranted: true, model = $model")
            // Build.MODEL itself can be blank, so a blank value is logged and replaced with
            // "unknown"; from here on, model is non-blank.
            if (model == null || model.trim().isEmpty()) {
                a_2.c("openSDK_LOG.Tencent", "setIsPermissionGranted error! model= [$model]")
                model = "unknown"
            }
            // c.d is set to true unconditionally, before the model is stored.
            c.d = true
            val sdkContext = b2.a_2.c
            a_2.f("openSDK_LOG.DeviceInfoUtils", "setBuildModel, model = $model")
            if (model.trim().isEmpty()) {
                deviceInfo.b = ""
                if (sdkContext != null) {
                    sdkContext.getSharedPreferences("device_info_file", 4).edit().remove("build_model").commit()
                }
            } else {
                // Stores the model only when it differs from what deviceInfo already holds, which
                // avoids a synchronous commit() on every launch. Example: if deviceInfo.b was
                // null, model came from Build.MODEL, differs, and is written under build_model. If
                // deviceInfo.b was already "X", model is "X" too and only the log line runs. When
                // sdkContext is null, deviceInfo.b is still updated in memory.
                val cachedModel = deviceInfo.b
                if (cachedModel != null && cachedModel == model) {
                    a_2.f("openSDK_LOG.DeviceInfoUtils", "setBuildModel, needn't update sp.")
                } else {
                    deviceInfo.b = model
                    if (sdkContext != null) {
                        sdkContext.getSharedPreferences("device_info_file", 4).edit()
                            .putString("build_model", deviceInfo.b).commit()
                        a_2.f("openSDK_LOG.DeviceInfoUtils", "setBuildModel, update sp.")
                    }
                }
            }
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
            var listener: b = uiListener
            a_2.f(
                "openSDK_LOG.Tencent",
                "onActivityResultData() reqcode = " + requestCode + ", resultcode = " + resultCode +
                        ", data = null ? " + (data == null) + ", listener = null ? " + (listener == null)
            )
            c.a("onActivityResultData", "requestCode", requestCode, "resultCode", resultCode)
            val listenerManager = i7.e_2.a()
            a_2.f("openSDK_LOG.UIListenerManager", "onActivityResult req=$requestCode res=$resultCode")
            // A registered listener takes precedence over uiListener. Without one, request codes
            // 11101, 11105 and 11106 only add a fixed log message, and dispatch continues with
            // uiListener.
            val registeredListener = listenerManager.c(requestCode)
            if (registeredListener == null) {
                if (listener == null) {
                    a_2.c("openSDK_LOG.UIListenerManager", "onActivityResult can't find the listener")
                    return
                }
                if (requestCode == 11101) {
                    a_2.c(
                        "openSDK_LOG.UIListenerManager",
                        "\u767b\u5f55\u7684\u63a5\u53e3\u56de\u8c03\u4e0d\u80fd\u91cd\u65b0\u6784\u5efa\uff0c\u6682\u65f6\u65e0\u6cd5\u63d0\u4f9b\uff0c\u5148\u8bb0\u5f55\u4e0b\u6765\u8fd9\u79cd\u60c5\u51b5\u662f\u5426\u5b58\u5728"
                    )
                } else if (requestCode == 11105) {
                    a_2.c(
                        "openSDK_LOG.UIListenerManager",
                        "Social Api \u7684\u63a5\u53e3\u56de\u8c03\u9700\u8981\u4f7f\u7528param\u6765\u91cd\u65b0\u6784\u5efa\uff0c\u6682\u65f6\u65e0\u6cd5\u63d0\u4f9b\uff0c\u5148\u8bb0\u5f55\u4e0b\u6765\u8fd9\u79cd\u60c5\u51b5\u662f\u5426\u5b58\u5728"
                    )
                } else if (requestCode == 11106) {
                    a_2.c(
                        "openSDK_LOG.UIListenerManager",
                        "Social Api \u7684H5\u63a5\u53e3\u56de\u8c03\u9700\u8981\u4f7f\u7528param\u6765\u91cd\u65b0\u6784\u5efa\uff0c\u6682\u65f6\u65e0\u6cd5\u63d0\u4f9b\uff0c\u5148\u8bb0\u5f55\u4e0b\u6765\u8fd9\u79cd\u60c5\u51b5\u662f\u5426\u5b58\u5728"
                    )
                }
            } else {
                listener = registeredListener
            }
            // A result code of -1 (Activity.RESULT_OK) continues to parse data; any other code,
            // such as the user backing out, ends in onCancel at the bottom.
            if (resultCode == -1) {
                // An OK result without an Intent is reported as error -6.
                if (data == null) {
                    listener.onError(
                        d_2(-6, "onActivityResult intent data is null.", "onActivityResult intent data is null.")
                    )
                } else {
                    // The key_action extra selects the response format: login; the share-like
                    // actions; the common channel; or a default branch that reads key_response.
                    val action = data.getStringExtra("key_action")
                    if ("action_login" == action) {
                        // A login result flagged key_auth_ignore_on_activity_result produces no
                        // listener call at all.
                        if (data.getBooleanExtra("key_auth_ignore_on_activity_result", false)) {
                            a_2.f("openSDK_LOG.UIListenerManager", "OpenUi, onActivityResult, ignoreOnActivityResult")
                        } else {
                            // A non-zero key_error_code becomes onError carrying the message and
                            // detail extras. A zero code means key_response should hold JSON,
                            // parsed with o7.j_2.n. A missing response and an unparsable one both
                            // map to error -4.
                            val errorCode = data.getIntExtra("key_error_code", 0)
                            if (errorCode != 0) {
                                a_2.c("openSDK_LOG.UIListenerManager", "OpenUi, onActivityResult, onError = $errorCode")
                                listener.onError(
                                    d_2(
                                        errorCode, data.getStringExtra("key_error_msg"),
                                        data.getStringExtra("key_error_detail")
                                    )
                                )
                            } else {
                                val response = data.getStringExtra("key_response")
                                if (response == null) {
                                    a_2.b("openSDK_LOG.UIListenerManager", "OpenUi, onActivityResult, onComplete")
                                    listener.onError(
                                        d_2(
                                            -4,
                                            "\u670d\u52a1\u5668\u8fd4\u56de\u6570\u636e\u683c\u5f0f\u6709\u8bef!",
                                            "response is null"
                                        )
                                    )
                                } else {
                                    try {
                                        listener.onComplete(o7.j_2.n(response))
                                    } catch (e: JSONException) {
                                        listener.onError(
                                            d_2(
                                                -4,
                                                "\u670d\u52a1\u5668\u8fd4\u56de\u6570\u636e\u683c\u5f0f\u6709\u8bef!",
                                                response
                                            )
                                        )
                                        a_2.d("openSDK_LOG.UIListenerManager", "OpenUi, onActivityResult, json error", e)
                                    }
                                }
                            }
                        }
                    } else if ("action_share" == action || "action_request_avatar" == action
                        || "action_request_dynamic_avatar" == action
                        || "action_request_set_emotion" == action || "guildOpen" == action
                    ) {
                        // Share-style actions report through string extras, where result is
                        // "cancel", "error" or "complete". Any other result value, including null,
                        // calls no listener method.
                        val result = data.getStringExtra("result")
                        val response = data.getStringExtra("response")
                        if ("cancel" == result) {
                            listener.onCancel()
                        } else if ("error" == result) {
                            // response + "" turns a null response into the text "null" for the
                            // error detail.
                            listener.onError(d_2(-6, "unknown error", response + ""))
                        } else if ("complete" == result) {
                            try {
                                // A complete result without a response is treated as the JSON
                                // {"ret": 0}, so onComplete still receives an object; malformed
                                // JSON becomes error -4 carrying the raw text.
                                listener.onComplete(JSONObject(response ?: "{\"ret\": 0}"))
                            } catch (e: JSONException) {
                                a_2.d("openSDK_LOG.UIListenerManager", "JSONException", e)
                                listener.onError(d_2(-4, "json error", response + ""))
                            }
                        }
                    } else if ("action_common_channel" == action) {
                        // On success, the message extra is put into the parsed JSON before
                        // onComplete. A missing response completes with an empty JSONObject rather
                        // than an error.
                        val errorCode = data.getIntExtra("key_error_code", 0)
                        if (errorCode == 0) {
                            val response = data.getStringExtra("response")
                            if (response != null) {
                                try {
                                    val message = data.getStringExtra("message")
                                    val json = o7.j_2.n(response)
                                    json.put("message", message)
                                    listener.onComplete(json)
                                } catch (e: JSONException) {
                                    listener.onError(
                                        d_2(
                                            -4,
                                            "\u670d\u52a1\u5668\u8fd4\u56de\u6570\u636e\u683c\u5f0f\u6709\u8bef!",
                                            response
                                        )
                                    )
                                }
                            } else {
                                listener.onComplete(JSONObject())
                            }
                        } else {
                            listener.onError(
                                d_2(
                                    errorCode, data.getStringExtra("key_error_msg"),
                                    data.getStringExtra("key_error_detail")
                                )
                            )
                        }
                    } else {
                        // Any other action uses the key_error_code and key_response pair, and also
                        // completes with an empty object when key_response is absent.
                        val errorCode = data.getIntExtra("key_error_code", 0)
                        if (errorCode == 0) {
                            val response = data.getStringExtra("key_response")
                            if (response != null) {
                                try {
                                    listener.onComplete(o7.j_2.n(response))
                                } catch (e: JSONException) {
                                    listener.onError(
                                        d_2(
                                            -4,
                                            "\u670d\u52a1\u5668\u8fd4\u56de\u6570\u636e\u683c\u5f0f\u6709\u8bef!",
                                            response
                                        )
                                    )
                                }
                            } else {
                                listener.onComplete(JSONObject())
                            }
                        } else {
                            listener.onError(
                                d_2(
                                    errorCode, data.getStringExtra("key_error_msg"),
                                    data.getStringExtra("key_error_detail")
                                )
                            )
                        }
                    }
                }
            } else {
                listener.onCancel()
            }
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
    private val uiListener = object : b {
        override fun onComplete(response: Any) {
            response.toString()
            ToastUtil.show("已分享")
            FileUtils.deleteImage(context, shareImagePath)
        }

        override fun onCancel() {
            ToastUtil.show("取消分享")
            FileUtils.deleteImage(context, shareImagePath)
        }

        override fun onError(e: d_2) {
            e.toString()
            ToastUtil.show(e.b)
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
     * Fetches webData.imgUrl through the chain starting at com.bumptech.glide.b.e, and the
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
            val with = com.bumptech.glide.b.e(context)
                .a()
                .C(webData.imgUrl)
            with.A(object : w1.c<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: x1.b<in Bitmap>?) {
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
            }, null, with, z1.d_2.a)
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
            val with = com.bumptech.glide.b.e(this.context)
                .a()
                .C(webData.imgUrl)
            with.A(object : w1.c<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: x1.b<in Bitmap>?) {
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
            }, null, with, z1.d_2.a)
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
        params.putString("appName", "Ahh")

        // uiListener is passed here, and onActivityResult also falls back to it, so the result
        // toast and image deletion happen whichever route delivers the outcome.
        tencent.g(activity, params, uiListener)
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

        tencent.g(activity, bundle, uiListener)
    }
}
