/*
 * Fills a user profile header from a ProfileHeaderData: avatar, an area/MBTI/balance line, a
 * gender-age-constellation badge, vote and credit labels, an auth badge, name and slogan, and club
 * tags. The binding is inflated once when the view is built, and bindProfile must then be called
 * to attach click handlers and fill the fields. Repeated calls overwrite text and visibility on
 * the same child views. The isSelf flag decides which controls appear and how much width the names
 * get. Click handlers are built from this view, the data and the caller's ProfileHeaderListener,
 * so clicks go back out through them.
 */
package com.calvitia.ahh.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import callback.ProfileHeaderListener
import android.content.Intent
import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.calvitia.ahh.ui.adapter.IntentRouter
import com.bumptech.glide.Glide
import com.calvitia.ahh.R
import com.calvitia.ahh.databinding.ViewProfileHeaderBinding
import com.calvitia.ahh.model.ClubInfo
import com.calvitia.ahh.usercenter.data.model.ProfileHeaderData
import com.calvitia.ahh.utils.AreaUtils
import com.calvitia.ahh.utils.UserInfoUtils
import com.calvitia.module.baselibrary.utils.DateUtils
import com.calvitia.module.baselibrary.utils.SpUtils
import com.calvitia.module.baselibrary.utils.DensityUtils
import header.ClubTagAdapter
import java.util.Calendar
import com.calvitia.module.baselibrary.utils.ScreenUtils

/**
 * Can be created from code or XML; both constructors end in FrameLayout's two-argument
 * constructor.
 */
class ProfileHeaderView : FrameLayout {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    private var mProfileData: ProfileHeaderData = ProfileHeaderData(null, null)
    /**
     * Inflates with this view as parent and attachToRoot true, so the layout's children are added
     * inside this FrameLayout.
     */
    private val bindingLazy = lazy {
        val inflater = LayoutInflater.from(context)
        ViewProfileHeaderBinding.inflate(inflater, this, true)
    }

    private val viewBinding: ViewProfileHeaderBinding
        get() = bindingLazy.value

    /**
     * Stays true until bindProfile stores the caller's value.
     */
    var isSelf = true

    /**
     * Reading viewBinding forces the lazy inflation during construction, so the child views exist
     * before bindProfile runs.
     */
    init {
        viewBinding
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Click handlers are set before any data is read, so they are attached even when userInfo is
     * null. In that case the whole userInfo block is skipped and earlier content stays on screen.
     * Club tags are handled last and use userInfo only for hideClub.
     */
    fun bindProfile(
        data: ProfileHeaderData,
        isSelf: Boolean,
        listener: ProfileHeaderListener?
    ) {
        this.isSelf = isSelf
        // Avatar and QR-code clicks both use ProfileActionListener and differ only in the last
        // argument: 0 here, 1 on myQrCode.
        viewBinding.mAvatarIv.setOnClickListener { onProfileAction(data, 0) }
        // The rename click goes to the caller's listener with code 10; moreFunLayout also passes
        // 10 to ActionClickListener.
        viewBinding.userRename.setOnClickListener { listener?.onRemark(data) }
        viewBinding.scoreLayout.setOnClickListener { if (!this.isSelf) data.userInfo?.let { listener?.onVote(it) } }
        viewBinding.userSettingImg.setOnClickListener { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("ahh://settings"))) }

        viewBinding.moreFunLayout.setOnClickListener { listener?.onReport() }
        // The QR code is shown only on the owner's own profile.
        val actionVisible = if (isSelf) View.VISIBLE else View.GONE
        viewBinding.myQrCode.apply {
            visibility = actionVisible
            setOnClickListener { onProfileAction(data, 1) }
        }
        data.userInfo?.let { userInfo ->
            Glide.with(context)
                .asBitmap()
                .load(userInfo.avatar.let {
                    // A null or empty avatar loads an empty string. A value not starting with
                    // http, which covers both http and https, is treated as a relative path and
                    // gets the media host prefix. Full URLs are used unchanged.
                    if (it.isNullOrEmpty()) {
                        ""
                    } else if (!it.startsWith("http")) {
                        "https://cdn.example/media/$it"
                    } else {
                        it
                    }
                })
                .placeholder(R.drawable.ic_default_head_circle)
                .into(viewBinding.mAvatarIv)

            // 地区、MBTI 与余额
            val nameLiveList = mutableListOf<String>()
            // The area is left empty when no area code is set, or when another user's profile has
            // hideArea on; the owner still sees their own area.
            nameLiveList.add(
                if (TextUtils.isEmpty(userInfo.areaCode) || (!isSelf && userInfo.hideArea)) {
                    ""
                } else {
                    AreaUtils.getAreaFullName(
                        context,
                        userInfo.areaCode
                    )
                }
            )
            nameLiveList.add(if (TextUtils.isEmpty(userInfo.mbti)) "" else userInfo.mbti!!)
            // Empty parts are filtered out before joining, so an area alone shows with no
            // separator, while an area plus "INTJ" gives "area · INTJ".
            val signResult = nameLiveList.filter { it.isNotEmpty() }.joinToString(" · ")

            // The line built so far seeds the builder, so the balance gets a leading separator
            // only when something comes before it.
            with(StringBuilder().append(signResult)) {
                // 余额未隐藏且不是当前登录用户时展示
                if (!userInfo.hideBalance && SpUtils.getString("key_sp_ah_user_id") != userInfo.id) {
                    // A null balance is shown as 0.0.
                    val balance = userInfo.balance ?: "0.0"
                    if (isNotEmpty()) append(" · ")
                    append("🧧盈余${balance}元")
                }
                // When area, MBTI and balance are all empty, the line is hidden rather than shown
                // as empty text.
                if (isNotEmpty()) {
                    viewBinding.mAddressInfoTv.apply {
                        text = this@with.toString()
                        visibility = View.VISIBLE
                    }
                } else {
                    viewBinding.mAddressInfoTv.visibility = View.GONE
                }
            }

            // Gender 2 gets a fixed "Ai" badge: the gender and constellation icons are hidden, the
            // Ai background is set, and the age text has a 23dp minimum width.
            if (userInfo.gender == 2) {
                viewBinding.apply {
                    mGenderAndAgeLay.visibility = View.VISIBLE
                    mGenderIv.visibility = View.GONE
                    mConstellationIv.visibility = View.GONE
                    mGenderAndAgeLay.background = ContextCompat.getDrawable(context,R.drawable.gender_ai_bg)
                    mAgeTv.apply {
                        visibility = View.VISIBLE
                        text = "Ai"
                        minWidth = DensityUtils.dpToPx(23)
                    }
                }
            } else {
                // minWidth is reset because the same view may earlier have been bound to a
                // gender-2 profile.
                viewBinding.mAgeTv.minWidth = 0
                // Only gender 0 and 1 can show an icon; age and constellation both need a
                // non-empty birthday.
                val showGender =
                    !userInfo.hideGender && (userInfo.gender == 0 || userInfo.gender == 1)
                val showAge =
                    !userInfo.hideAge && userInfo.birthday.isNullOrEmpty().not()
                val showConstellation =
                    !userInfo.hideConstellation && userInfo.birthday.isNullOrEmpty()
                        .not()
                // The badge is hidden only when gender, age and constellation are all hidden.
                if (showGender || showAge || showConstellation) {
                    viewBinding.mGenderAndAgeLay.visibility = View.VISIBLE
                    if (showGender) {
                        when (userInfo.gender) {
                            0 -> {
                                viewBinding.mGenderIv.apply {
                                    visibility = View.VISIBLE
                                    setImageResource(R.drawable.mixchat_female)
                                }
                                viewBinding.mGenderAndAgeLay.background = ContextCompat.getDrawable(context,R.drawable.gender_female_age_bg)
                            }
                            1 -> {
                                viewBinding.mGenderIv.apply {
                                    visibility = View.VISIBLE
                                    setImageResource(R.drawable.mixchat_male)
                                }
                                viewBinding.mGenderAndAgeLay.background = ContextCompat.getDrawable(context,R.drawable.gender_male_age_bg)
                            }
                            else -> {
                                viewBinding.mGenderIv.visibility = View.GONE
                            }
                        }
                    } else {
                        viewBinding.mGenderIv.visibility = View.GONE
                    }
                    if (showAge) {
                        viewBinding.mAgeTv.visibility = View.VISIBLE
                        val cal = Calendar.getInstance()
                        // The birthday string is parsed as epoch milliseconds into a Calendar, and
                        // DateUtils.getAge works from that Calendar.
                        cal.timeInMillis = userInfo.birthday?.toLong() ?: 0L
                        val age = DateUtils.getAge(cal)
                        viewBinding.mAgeTv.text = age.toString()
                        // Without a gender icon, the age uses the white background instead of a
                        // gender background.
                        if (!showGender) {
                            viewBinding.mGenderAndAgeLay.background = ContextCompat.getDrawable(context,R.drawable.gender_male_age_white_bg)
                        }
                    } else {
                        viewBinding.mAgeTv.visibility = View.GONE
                    }
                    if (showConstellation) {
                        val cal = Calendar.getInstance()
                        cal.timeInMillis = userInfo.birthday?.toLong() ?: 0L
                        // The constellation found for the birthday supplies the icon resource
                        // shown next to the age.
                        val constellation = DateUtils.Constellation.getConstellation(cal)
                        viewBinding.mConstellationIv.apply {
                            visibility = View.VISIBLE
                            setImageResource(constellation.icon)
                        }
                    } else {
                        viewBinding.mConstellationIv.visibility = View.GONE
                    }
                } else {
                    viewBinding.mGenderAndAgeLay.visibility = View.GONE
                }
            }

            // 设置按钮
            viewBinding.userSettingImg.visibility = if (isSelf) View.VISIBLE else View.GONE

            // 他人主页显示更多与评价
            viewBinding.moreFunLayout.visibility = if (isSelf) View.GONE else View.VISIBLE
            // moreFunLayout and voteLayout are the opposite of the settings button: they appear
            // only on other people's profiles.
            viewBinding.voteLayout.visibility = if (isSelf) View.GONE else View.VISIBLE
            // lastVoteValue 1 and -1 pick the good or bad review label; any other value shows the
            // plain label.
            val scoreText = when (userInfo.lastVoteValue) {
                1 -> "评价：好评"
                -1 -> "评价：差评"
                else -> "评价"
            }
            viewBinding.tvVote.text = scoreText
            // The level string from UserInfoUtils is joined with the reputation after toInt, so a
            // fractional value such as 87.9 shows as 87分.
            val creditScoreStr = UserInfoUtils.getCreditLevelStr(userInfo).let {
                "${it} · ${userInfo.reputation.toInt()}分"
            }
            viewBinding.mCreditScoreTv.text = creditScoreStr

            // 认证信息
            val authIconRes = when (userInfo.authLevel) {
                1 -> R.drawable.official_certification_icon
                2 -> R.drawable.ic_auth_wran
                else -> 0
            }
            // 0 means no known auth level, so the whole auth row is hidden; levels 1 and 2 use
            // different icons.
            if (authIconRes > 0) {
                viewBinding.authInfoLayout.visibility = View.VISIBLE
                viewBinding.authLevelImg.setImageResource(authIconRes)
                viewBinding.authLabelText.text = userInfo.authLabel ?: ""
            } else {
                viewBinding.authInfoLayout.visibility = View.GONE
            }

            // 个人呢称与签名与备注
            val screenWidth = ScreenUtils.getScreenWidth(context)
            // An empty slogan shows a placeholder in the hint colour, with different text for the
            // owner and for others. A real slogan resets the colour to black, since the view may
            // have held the placeholder before.
            if (TextUtils.isEmpty(userInfo.slogan)) {
                viewBinding.userProfileTv.apply {
                    text = if (isSelf) "介绍自己" else  "懒圈一员名将，啥也没说～"
                    setTextColor(this@ProfileHeaderView.context.resources.getColor(R.color.ahh_text_gray_hint))
                }
            } else {
                viewBinding.userProfileTv.apply {
                    text = userInfo.slogan
                    setTextColor(this@ProfileHeaderView.context.resources.getColor(R.color.ahh_text_black))
                }
            }
            viewBinding.userNameMain.visibility = View.VISIBLE
            if (isSelf) {
                // 自己
                viewBinding.userNameMain.text = userInfo.nickname
                viewBinding.userRename.visibility = View.GONE
                viewBinding.userNameSub.visibility = View.GONE
                // The name's width is the screen width minus a fixed margin: 205dp for the owner
                // and 180dp for others. For example, a 1080px screen at 3x density leaves 1080 -
                // 615 = 465px for the owner.
                viewBinding.userNameMain.maxWidth = screenWidth - DensityUtils.dp2px(205f)
            } else {
                viewBinding.userRename.visibility = View.VISIBLE
                // For another user, a remark title replaces the nickname as the main name when it
                // is set, and the nickname moves to the sub line.
                if (TextUtils.isEmpty(userInfo.remarkTitle)) {
                    viewBinding.userNameMain.text = userInfo.nickname
                    viewBinding.userNameSub.visibility = View.GONE
                    viewBinding.userNameMain.maxWidth = screenWidth - DensityUtils.dp2px(180f)
                } else {
                    viewBinding.userNameMain.text = userInfo.remarkTitle
                    viewBinding.userNameSub.apply {
                        text = "昵称：${userInfo.nickname}"
                        visibility = View.VISIBLE
                    }
                    viewBinding.userNameMain.maxWidth = screenWidth - DensityUtils.dp2px(180f)
                    // The sub line keeps 165dp less than the screen width.
                    viewBinding.userNameSub.maxWidth = screenWidth - DensityUtils.dp2px(165f)
                }
            }
        }

        // Created before the branch and passed into TagClickListener together with the list.
        val tag = longArrayOf(0L)
        // hideClub hides the tags for everyone, the owner included. A null userInfo does not hide
        // them. An empty or null club list shows only the add marker to the owner and hides the
        // tag area for others.
        if (data.userInfo?.hideClub == true) {
            viewBinding.mTagsLay.visibility = View.GONE
        } else {
            // Each ClubInfo is copied into a new list, so appending the extra item never changes
            // data.clubs.
            val clubInfos = data.clubs.orEmpty()
                .map { it.copy() }
                .toMutableList()
            if (isSelf || clubInfos.isNotEmpty()) {
                // 兴趣标签
                if (isSelf) {
                    // 本地模拟一条数据
                    val endItem = clubInfos.lastOrNull()
                    // On the owner's profile, one item with the marker interestType is appended.
                    // Checking the last item prevents a duplicate when the source list already
                    // ends with that marker.
                    if (endItem?.interestType != "add____$%^") {
                        clubInfos.add(
                            ClubInfo(
                                0,
                                "add____$%^",
                                null,
                                null,
                                null,
                                0,
                                false,
                                "add____$%^",
                                null
                            )
                        )
                    }
                }
                viewBinding.mTagsLay.visibility = View.VISIBLE
                // The adapter and the click listener share one clubInfos list, so click positions
                // match the items shown, appended item included.
                viewBinding.mTagsLay.adapter = ClubTagAdapter(clubInfos, this)
                viewBinding.mTagsLay.setOnTagClickListener { _, position, _ ->
                    // The appended marker opens the tag editor; a second tap within a second is dropped.
                    val now = System.currentTimeMillis()
                    if (clubInfos[position].interestType == "add____$%^" && now - tag[0] > 1000) {
                        tag[0] = now
                        ARouter.getInstance().build("/usercenter/intro_self").navigation(context)
                    }
                    true
                }
            } else {
                viewBinding.mTagsLay.visibility = View.GONE
            }
        }
    }

    /** 0: the avatar opens in the image preview; 1: the QR code opens the own QR-code page. */
    private fun onProfileAction(data: ProfileHeaderData, action: Int) {
        val userInfo = data.userInfo ?: return
        if (action == 0) {
            val avatar = userInfo.avatar
            if (avatar.isNullOrEmpty()) return
            IntentRouter.Path.PATH_IMAGE_PREVIEW.routerBuilder(context).extras {
                it.putString(IntentRouter.Key.KEY_IMAGE_URL,
                    if (avatar.startsWith("http")) avatar else "https://cdn.example/media/$avatar")
            }.start()
        } else {
            ARouter.getInstance().build("/qrcode/my")
                .withSerializable("key_user_info", userInfo)
                .navigation(context)
        }
    }
}
