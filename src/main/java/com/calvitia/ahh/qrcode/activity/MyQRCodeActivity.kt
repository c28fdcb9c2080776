/*
 * Shows a user's QR code card and prepares an identical copy of that card off screen. onCreate
 * reads the UserInfo extra that MyQRCodeLauncher puts there and fills two separately inflated
 * cards through bindInfo. One card goes into the visible container, the other into an off-screen
 * save layout that is measured and laid out by hand. The QR bitmap is built once and cached in
 * qrBitmap, so both cards show the same image.
 */
package com.calvitia.ahh.qrcode.activity

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.enableEdgeToEdge
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ViewTarget
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.calvitia.ahh.R
import com.calvitia.ahh.databinding.ActivityMyQrCodeBinding
import com.calvitia.ahh.databinding.ViewMyQrcodeInfoBinding
import com.calvitia.ahh.databinding.ViewSaveMyQrcodeBinding
import com.calvitia.ahh.model.UserInfo
import com.calvitia.ahh.utils.AhhUrlHelper
import com.calvitia.ahh.utils.AreaUtils
import com.calvitia.module.baselibrary.ui.activity.BaseActivity
import com.calvitia.module.baselibrary.utils.BitmapUtil
import com.calvitia.module.baselibrary.utils.DateUtils
import com.calvitia.module.baselibrary.utils.DensityUtils
import com.calvitia.module.baselibrary.utils.ScreenUtils
import com.calvitia.module.baselibrary.utils.SpUtils as Constants
import com.calvitia.module.baselibrary.utils.StatusBarUtil
import com.calvitia.module.baselibrary.utils.ToastUtil
import com.journeyapps.barcodescanner.BarcodeEncoder
import java.util.Calendar

@Route(path = "/qrcode/my")
class MyQRCodeActivity : BaseActivity() {
    /**
     * Inflated lazily on first use in onCreate, and the save button listener is attached at that
     * moment, before the view is shown.
     */
    private val mainBinding by lazy {
        ActivityMyQrCodeBinding.inflate(layoutInflater).also {
            it.saveMyQrCode.setOnClickListener { saveQrCode() }
        }
    }
    private val infoBinding by lazy { ViewMyQrcodeInfoBinding.inflate(layoutInflater) }
    /**
     * A second, independent inflation of the same card layout, because a view can have only one
     * parent and each of the two layouts needs its own copy.
     */
    private val saveInfoBinding by lazy { ViewMyQrcodeInfoBinding.inflate(layoutInflater) }
    /**
     * Holds the off-screen save layout and stays null when no user info was passed.
     */
    private var saveBinding: ViewSaveMyQrcodeBinding? = null
    /**
     * Shared cache of the QR image: the first bindInfo call fills it and the second call reuses
     * it.
     */
    private var qrBitmap: Bitmap? = null

    override fun shouldSwipeBack(): Boolean = true

    /** Saves the off-screen copy of the card to the gallery. */
    private fun saveQrCode() {
        val card = saveBinding?.root ?: return
        val saved = BitmapUtil.saveImageToGallery(this, BitmapUtil.createViewBitmap(card))
        ToastUtil.show(if (saved != null) "已保存到相册" else "保存失败")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(mainBinding.root)
        StatusBarUtil.transparencyBar(this)
        StatusBarUtil.statusBarLightMode(this)
        StatusBarUtil.setNavbarColor(this, Color.WHITE)
        with(mainBinding) {
            titleBar.setTitle("我在啊App的二维码")
            titleBar.setLeftClickListener { finish() }
        }
        // From API 33 the typed getSerializableExtra overload is used; older releases use the
        // untyped one with a safe cast, so a value of the wrong type yields null.
        val info: UserInfo? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("key_user_info", UserInfo::class.java)
        } else {
            intent.getSerializableExtra("key_user_info") as? UserInfo
        }
        if (info != null) {
            bindInfo(this, info, infoBinding)
            bindInfo(this, info, saveInfoBinding)
            with(mainBinding.myQrcodeInfoContainer) {
                addView(infoBinding.root)
            }
            // Width is forced to the screen width, while height may grow up to the screen height,
            // so the card wraps its content but never exceeds one screen.
            val width = View.MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenWidth(this), View.MeasureSpec.EXACTLY)
            val height = View.MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenHeight(this), View.MeasureSpec.AT_MOST)
            // Off-screen layout holding the info card, measured and laid out so it can be drawn without being shown
            val saveBinding = ViewSaveMyQrcodeBinding.inflate(layoutInflater)
            saveBinding.myInfoContainer.addView(saveInfoBinding.root)
            this.saveBinding = saveBinding
            // A view that is never attached to a window gets no layout pass, so measure and then
            // layout must be called here, in this order, to give it a size to draw at.
            saveBinding.root.measure(width, height)
            saveBinding.root.layout(0, 0, saveBinding.root.measuredWidth, saveBinding.root.measuredHeight)
        } else {
            // Without user info neither card is bound and saveBinding stays null; only a toast is
            // shown.
            ToastUtil.show("用户信息不能为空")
        }
    }

    companion object {
        private const val DEFAULT_FLAG: Int = 0

        /**
         * Fills one info card from UserInfo. It runs once per card, and the only state it leaves
         * behind is activity.qrBitmap.
         */
        private fun bindInfo(activity: MyQRCodeActivity, info: UserInfo, binding: ViewMyQrcodeInfoBinding) {
            with(binding) {
                userInfoLayout.visibility = DEFAULT_FLAG
                val nickname = info.nickname
                userNameText.text = nickname
                val detailSB = StringBuilder()
                val areaCode = AreaUtils.getAreaFullName(activity, info.areaCode)
                val mbti = info.mbti
                // The detail line joins area and MBTI with a middle dot when both exist, and
                // otherwise shows whichever is present or nothing; for example, a present area
                // with a null mbti gives just the area name.
                if (!areaCode.isNullOrEmpty() && !mbti.isNullOrEmpty()) {
                    detailSB.append(areaCode).append(" · ").append(mbti)
                } else if (areaCode.isNotEmpty() && mbti.isNullOrEmpty()) {
                    detailSB.append(areaCode)
                } else {
                    detailSB.append(mbti.orEmpty())
                }
                val detail = detailSB.toString()
                userDetailText.text = detail
                var avatar = info.avatar
                val qrAvatarView = qrCodeUserIcon
                val avatarView = userIcon
                var qrAvatarLoad: ViewTarget<ImageView, Drawable>? = null
                if (avatar != null) {
                    // Relative avatar names get a fixed media base URL prefix; values that already
                    // start with http are used as they are.
                    if (avatar.isNotEmpty() && !avatar.startsWith("http")) {
                        avatar = "https://media.app.example/avatar/$avatar"
                    }
                    Glide.with(avatarView.context)
                        .load(avatar)
                        .placeholder(R.drawable.ic_default_head_circle)
                        .into(avatarView)
                    // Only the second Glide request is kept: a non-null qrAvatarLoad means a load
                    // was started, so the default-head fallback below is skipped.
                    qrAvatarLoad = Glide.with(qrAvatarView.context)
                        .load(avatar)
                        .placeholder(R.drawable.ic_default_head_circle)
                        .into(qrAvatarView)
                }
                // A null avatar arrives here with qrAvatarLoad still null, so both image views get
                // the default head.
                if (qrAvatarLoad == null) {
                    avatarView.setImageResource(R.drawable.ic_default_head_circle)
                    qrAvatarView.setImageResource(R.drawable.ic_default_head_circle)
                }
                val gender = info.gender
                // Gender 0 and 1 each pick an icon and a badge background; any other value leaves
                // the gender badge and the age text untouched.
                val genderInfo = when (gender) {
                    0 -> Pair(R.drawable.mixchat_female, Color.parseColor("#FFFFCCEE"))
                    1 -> Pair(R.drawable.mixchat_male, Color.parseColor("#FF77FFFF"))
                    else -> null
                }
                if (genderInfo != null) {
                    val drawableId = genderInfo.first
                    val colorInt = genderInfo.second
                    userGenderIcon.setImageResource(drawableId)
                    userGenderLayout.setBackgroundColor(colorInt)
                    // Birthday is a string of epoch milliseconds; a missing or non-numeric value
                    // such as "abc" gives null, and the age text becomes empty.
                    val birthdayLong = info.birthday?.toLongOrNull()
                    val age = if (birthdayLong != null) {
                        val calendar: Calendar = Calendar.getInstance()
                        calendar.timeInMillis = birthdayLong
                        DateUtils.getAge(calendar)
                    } else {
                        null
                    }
                    userAgeText.text = age?.toString().orEmpty()
                }
                // The bitmap is encoded only on the first call; with two cards, the second call
                // reuses it, and both cards describe the same user.
                if (activity.qrBitmap == null) {
                    val hashId = info.hashId.orEmpty()
                    val shareUrl = AhhUrlHelper.getUserShareUrl(hashId)
                    val size = DensityUtils.dpToPx(260)
                    // Medium error correction, UTF-8 text and a one-module quiet zone, rendered
                    // into a square 260dp on each side in pixels.
                    val hintMap = mapOf(
                        Pair(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M),
                        Pair(EncodeHintType.CHARACTER_SET, "utf-8"),
                        Pair(EncodeHintType.MARGIN, 1)
                    )
                    activity.qrBitmap = BarcodeEncoder().encodeBitmap(shareUrl, BarcodeFormat.QR_CODE, size, size, hintMap)
                }
                qrCodeImage.setImageBitmap(activity.qrBitmap)
            }
        }
    }

    object MyQRCodeLauncher {
        /**
         * A null context returns silently. A null info falls back to the stored login user, and if
         * that is also missing a toast is shown instead of navigating.
         */
        fun start(context: Context?, info: UserInfo?) {
            if (context == null) {
                return
            }
            val userInfo: UserInfo? = info ?: Constants.getObject("key_sp_login_user") as UserInfo?
            if (userInfo == null) {
                ToastUtil.show("用户信息不能为空")
                return
            }
            // The user is handed over as a Serializable under the same key that onCreate reads.
            ARouter.getInstance().build("/qrcode/my")
                .withSerializable("key_user_info", userInfo)
                .navigation(context)
        }
    }
}
