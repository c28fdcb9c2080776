/*
 * Shows a bottom share sheet for a link passed in the intent, with a QR code of the link and a
 * horizontal row of share targets. The window is stretched to full screen and drawn behind the
 * system bars. The lazily built binding lifts the cancel button above the navigation bar and sets
 * up the sheet's slide-back. The cancel button, the back callback and the slide callback are each
 * built from this activity, and hideSheet animates the sheet away before finishing. Results from
 * other activities are passed on to ShareManager.
 */
package com.calvitia.ahh.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.calvitia.ahh.R
import com.calvitia.ahh.databinding.ActivityShareQuestionBoxBinding
import com.calvitia.ahh.ui.adapter.ShareTargetAdapter
import com.calvitia.ahh.utils.ShareManager
import com.calvitia.ahh.utils.ShareTarget
import com.calvitia.module.baselibrary.ui.activity.BaseActivity
import com.calvitia.module.baselibrary.utils.StatusBarUtil
import com.calvitia.module.baselibrary.utils.ScreenUtils
import com.calvitia.module.baselibrary.utils.DensityUtils
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import qrcode.QrCodeEncoder as QrCodeUtils

@Route(path = "/share/question_box")
class ShareQuestionBoxActivity : BaseActivity() {

    /**
     * Filled from the share_link extra in onCreate and left empty when the extra is missing; it is
     * the text encoded into the QR code.
     */
    var shareLink: String = ""

    val shareTargetAdapter = ShareTargetAdapter()

    companion object {
        const val requestCode = 0

        @JvmStatic
        fun hideSheet(activity: ShareQuestionBoxActivity) {
            val finalTranslation = ScreenUtils.getScreenHeight(activity).toFloat()
            with(activity.getBinding()) {
                shareMainLayout.animate()
                    .translationY(finalTranslation)
                    .setDuration(300)
                    .withEndAction(Runnable {
                        activity.finish()
                    })
                    .start()

                // 淡出全屏背景遮罩
                root.animate().alpha(0f)
                    .setDuration(300)
                    .start()
            }

        }
    }

    /**
     * Built on first read, which is the setContentView call in onCreate, so these view tweaks run
     * once, after the window has been configured.
     */
    @get:JvmName("lazyBinding")
    private val binding by lazy {
        ActivityShareQuestionBoxBinding.inflate(LayoutInflater.from(this@ShareQuestionBoxActivity)).apply {
            // 底部抬升
            messageShareCancel.apply {
                // 获取取消按钮当前的 LayoutParams（包含 Gravity 设置）
                val params = layoutParams as FrameLayout.LayoutParams
                // 设置底部边距
                params.bottomMargin = ScreenUtils.getNavigationBarHeight(this@ShareQuestionBoxActivity)
                layoutParams = params // 应用新的布局参数
                setOnClickListener {
                    ShareQuestionBoxActivity.hideSheet(this@ShareQuestionBoxActivity)
                }
            }

            // 设置图片区最小高度
            messageShareImageLayout.minHeight =
                (ScreenUtils.getRealScreenHeight(this@ShareQuestionBoxActivity) * 0.55f).toInt()

            // 配置抽屉的滑动属性
            shareMainLayout.apply {
                backType = "back_type_velocity_and_distance"
                slideDirection = "slide_direction_down"
                onSlideBackCallback = { ShareQuestionBoxActivity.hideSheet(this@ShareQuestionBoxActivity) }
            }
        }
    }

    fun getBinding(): ActivityShareQuestionBoxBinding = binding

    override fun shouldSwipeBack(): Boolean {
        return false
    }

    /**
     * Every result is forwarded whatever its request code, leaving ShareManager to decide which
     * ones it handles.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 把 requestCode + data 传给 ShareManager
        ShareManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Sizes the window to the whole screen, anchors it at the bottom and clears the dim, so
        // only the layout's own root is seen behind the sheet. The layout flags let content run
        // under the status and navigation bars, which is why the cancel button gets a
        // navigation-bar-high bottom margin.
        window.apply {
            setLayout(
                ScreenUtils.getScreenWidth(this@ShareQuestionBoxActivity),
                ScreenUtils.getScreenHeight(this@ShareQuestionBoxActivity)
            )
            setGravity(Gravity.BOTTOM)
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    )
            addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            StatusBarUtil.setNavbarColor(this@ShareQuestionBoxActivity, Color.WHITE)
        }
        setContentView(binding.root)

        intent?.let {
            shareLink = it.getStringExtra("share_link").orEmpty()
        }

        // RecyclerView 初始化
        with(getBinding()) {
            // With no item animator, target list updates show without change animations.
            shareTargetList.itemAnimator = null
            shareTargetList.layoutManager = LinearLayoutManager(this@ShareQuestionBoxActivity).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            shareTargetList.adapter = shareTargetAdapter
        }

        // Each pair maps a target key to its icon, passed to the adapter in this order; the click
        // listener is assigned before updateTargets fills the list.
        val shareTargets = arrayListOf(
            "share_target_local" to R.drawable.share_save_to_local,
            "share_target_qq" to R.drawable.share_qq,
            "share_target_wx" to R.drawable.share_wechat,
            "share_target_wb" to R.drawable.share_weibo,
            "share_target_wx_timeline" to R.drawable.share_friend,
            "share_target_copy" to R.drawable.share_target_cop_link
        )

        // The same targets as ShareMessageActivity's, sharing the box link; the app targets close
        // the sheet, copy finishes at once.
        shareTargetAdapter.onTargetClick = { id ->
            when (id) {
                "share_target_wx" -> ShareManager.handleShare(ShareTarget.WeChat, this, shareLink)
                "share_target_wb" -> ShareManager.handleShare(ShareTarget.Weibo, this, shareLink)
                "share_target_qq" -> ShareManager.handleShare(ShareTarget.QQ, this, shareLink)
                "share_target_wx_timeline" -> ShareManager.handleShare(ShareTarget.WeChatTimeline, this, shareLink)
                "share_target_copy" -> ShareManager.handleShare(ShareTarget.Copy, this, shareLink)
                "share_target_local" -> lifecycleScope.launch { ShareTarget.Copy.copyView(getBinding().messageShareImageLayout) }
            }
            if (id == "share_target_copy") finish() else if (id != "share_target_local") hideSheet(this)
        }
        shareTargetAdapter.updateTargets(this, shareTargets)

        // Square 60 dp bitmap with medium error correction, UTF-8 text and zero margin, so the
        // code fills the image view edge to edge.
        val size = DensityUtils.dp2px(60)
        val hints: Map<EncodeHintType, Any?> = mapOf(
            EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.M,
            EncodeHintType.CHARACTER_SET to "utf-8",
            EncodeHintType.MARGIN to 0
        )

        val bitmap = QrCodeUtils.encode(shareLink, size, size, hints)
        getBinding().messageShareQrcode.setImageBitmap(bitmap)

        // 拦截返回键
        val backCallback: androidx.activity.OnBackPressedCallback.() -> Unit = { hideSheet(this@ShareQuestionBoxActivity) }
        // Registered with the activity as lifecycle owner, so the callback is only active while
        // the activity is started and is dropped when it is destroyed.
        onBackPressedDispatcher.addCallback(this@ShareQuestionBoxActivity, onBackPressed = backCallback)
    }
}
