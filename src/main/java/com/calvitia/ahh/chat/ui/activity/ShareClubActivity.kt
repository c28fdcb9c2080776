/*
 * Shows a bottom-anchored sheet for one club: its name, type and member count, a QR code for a
 * share link built from the club's hashId and the current user's hashId, a row of share targets,
 * and the club's popularity list. onCreate takes the route extras, fills the views, then asks the
 * presenter for the user's clubs and the club's popularity. If the sheet was opened from a share,
 * it also calls joinClubFromShare with the sharer's id. The presenter answers through the
 * ShareClubView callbacks, which edit the club-id set in myClubIds and redraw the header and join
 * button. On close, the loaded club list and the current club go back to the caller as the
 * activity result.
 */
package com.calvitia.ahh.chat.ui.activity

import rx.schedulers.Schedulers
import rx.android.schedulers.AndroidSchedulers
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.calvitia.ahh.R
import com.calvitia.ahh.databinding.ActivityShareInterestBinding
import com.calvitia.ahh.model.ClubInfo
import com.calvitia.ahh.model.UserInfo
import com.calvitia.ahh.ui.adapter.ShareTargetAdapter
import com.calvitia.ahh.usercenter.data.model.PopularityModel
import com.calvitia.ahh.usercenter.data.model.PopularityResponse
import com.calvitia.ahh.usercenter.ui.adapter.ClubPopularAdapter
import com.calvitia.ahh.utils.AhhUrlHelper
import com.calvitia.ahh.utils.ShareManager
import com.calvitia.module.baselibrary.data.protocol.BaseResp
import com.calvitia.module.baselibrary.data.protocol.EventMessage
import com.calvitia.module.baselibrary.ui.activity.BaseMvpActivity
import com.calvitia.module.baselibrary.utils.StatusBarUtil
import com.calvitia.module.baselibrary.utils.ToastUtil
import com.calvitia.module.baselibrary.utils.ScreenUtils
import prefs.Constants
import common.LiveEventBus
import com.calvitia.module.baselibrary.utils.DensityUtils
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector
import com.calvitia.module.baselibrary.widgets.DialogBuilder
import ia.UserManager
import com.calvitia.ahh.utils.ShareTarget
import androidx.lifecycle.lifecycleScope
import ga.ShareClubComponent
import ga.ShareClubModule
import qrcode.QrCodeEncoder
import org.greenrobot.eventbus.EventBus
import v8.ClubPopularObserver
import v8.ShareClubPresenter
import v8.ShareJoinObserver
import w8.ShareClubView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * This route string must match the one built in ShareInterestLauncher.start, or navigation will
 * not reach this activity.
 */
@Route(path = "/usercenter/share_interest")
class ShareClubActivity : BaseMvpActivity<ShareClubPresenter>(), ShareClubView {

    /**
     * The activity needs this value: getInterest throws if it is null, and onCreate and finish
     * both call getInterest without a guard.
     */
    @JvmField
    @Autowired(name = "interest")
    var clubInfo: ClubInfo? = null

    @JvmField
    @Autowired(name = "user_id")
    var userId: String? = null

    /**
     * Read from a boolean preference whose key is built from the user id, club type and club name.
     * It is refreshed in onCreate and after a request-code-200 result.
     */
    private var hasUpgraded = false

    /**
     * The launcher stores the Int flag as a string, so only "1" turns on the join-from-share
     * branch. The "0" default is replaced during injection, with null if the extra is missing.
     */
    @JvmField
    @Autowired(name = "from_share")
    var fromShare: String? = "0"

    private var shareUrl: String = ""
    /**
     * These values are read from stored preferences once, when the activity is constructed, so a
     * login change made later does not reach them.
     */
    private val currentUser: UserInfo? = Constants.getObject<UserInfo>("key_sp_login_user")
    private val currentUserId: String = Constants.getString("key_sp_userid")
    private val interestList = ArrayList<ClubInfo>()
    /**
     * This is the in-memory membership set that updateJoinButton checks. Join callbacks add the
     * club id to it, and onQuitClub removes the id.
     */
    private val myClubIds: MutableSet<String> =
        Constants.preferences.getStringSet("key_sp_my_clubs", HashSet<String>())
    private val popularAdapter = ClubPopularAdapter()
    private val popularModels = ArrayList<PopularityModel>()
    private var needsRefresh = true
    private val shareTargetAdapter = ShareTargetAdapter()

    /**
     * Builds the presenter by hand and hands it the lifecycle provider, context and service from
     * the share component. It sets mView last, so the presenter can call back into this activity.
     */
    override fun injectComponent() {
        val component = activityComponent
        val module = ShareClubModule()
        val shareComponent = ShareClubComponent(module, component)
        val presenter = ShareClubPresenter()
        val parentComponent = shareComponent.activityComponent
        val lifecycleProvider = parentComponent.lifecycleProvider()
        checkNotNull(lifecycleProvider)
        BasePresenter_MembersInjector.injectLifecycleProvider(presenter, lifecycleProvider)
        val context = parentComponent.context()
        checkNotNull(context)
        BasePresenter_MembersInjector.injectMContext(presenter, context)
        presenter.service = shareComponent.service()
        mPresenter = presenter
        presenter.setView(this)
    }

    override fun shouldSwipeBack(): Boolean {
        return false
    }

    /**
     * Inflated lazily. The first access, in setContentView(binding.root), also attaches the click
     * listeners. The expand and cancel controls both go through the overridden finish, so they
     * return a result.
     */
    private val binding by lazy {
        ActivityShareInterestBinding.inflate(layoutInflater).apply {
            mExpandBtn.setOnClickListener {
                finish()
            }

            mConfirmCardView.setOnClickListener {
                // Members quit the club, everyone else joins it.
                val gid = getInterest().id
                if (myClubIds.contains(gid)) mPresenter.quitClub(gid) else mPresenter.joinClub(gid)
            }

            mCancelCardView.setOnClickListener {
                finish()
            }

            // The caller starts the club chat from the "start_chat" extra that finish returns.
            startClubChat.setOnClickListener { finish() }
        }
    }

    /**
     * updateInfo runs while the club id is still in myClubIds. The id is then removed and
     * getMyClubs is called again, so onMyClubsLoaded redraws the button once the server answers.
     */
    override fun onQuitClub() {
        updateInfo()

        LiveEventBus.post(true, "exit_club")
        EventBus.getDefault().post(EventMessage<Any?>(EventMessage.CODE_REFRESH_PROFILE_TAG, null, null))

        val gid = getInterest().id
        myClubIds.remove(gid)
        mPresenter.getMyClubs()
        val dialog = DialogBuilder(this@ShareClubActivity).apply {
            builder()
            setTitle(getString(R.string.quit_club_delete_dialog_title))
            setMessage(getString(R.string.quit_club_delete_dialog_content))
            addButton(
                getString(R.string.quit_club_delete_clear),
                R.style.DialogButtonRed,
                { dismiss(); finish() }
            )
            addButton(getString(R.string.quit_club_delete_cancel), 0) { dismiss() }
            show()
        }
    }

    override fun showMessage(msg: String) {
        ToastUtil.show(msg)
    }

    /**
     * Looks up each item's user info on an IO coroutine. A failed lookup sets that item's user to
     * null and logs the error, so one bad id does not stop the rest of the list. The adapter is
     * only given the list back on the main thread.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onRequestClubPopular(resp: PopularityResponse) {
        CoroutineScope(Dispatchers.IO).launch {
            popularModels.clear()
            val dataList = resp.data ?: emptyList()

            for (item in dataList) {
                try {
                    val userInfo = UserManager.getInstance().getUserInfo(item.id)
                    item.userInfo = userInfo
                } catch (e: Exception) {
                    Log.e("UserInfoError", "Failed to get user info for ${item.id}", e)
                    item.userInfo = null
                }
            }

            withContext(Dispatchers.Main) {
                popularModels.addAll(dataList)
                popularAdapter.setNewData(popularModels)
            }
        }
    }

    override fun onClose() {
        finish()
    }

    override fun onJoinClub() {
        ToastUtil.show("加入成功")
        EventBus.getDefault().post(EventMessage<Any?>(EventMessage.CODE_REFRESH_PROFILE_TAG, null, null))
        val gid = getInterest().id
        myClubIds.add(gid)
        mPresenter.getMyClubs()
    }

    /**
     * Adds the club list and the current club to the result before super.finish(). Because
     * getInterest throws when clubInfo is null, finishing without a club crashes here.
     */
    override fun finish() {
        val intent = Intent().apply {
            putExtra("interest_list", interestList)
            putExtra("start_chat", getInterest())
        }
        setResult(RESULT_OK, intent)
        super.finish()
        overridePendingTransition(R.anim.top_in, R.anim.bottom_out)
    }

    /**
     * Rewrites the header and then the join button, so every caller of updateInfo also refreshes
     * membership styling.
     */
    fun updateInfo() {
        binding.mTagNameTv.text = getInterest().interestName

        val num = getInterest().num
        // The count is capped for display: num 12000 gives "9999+人", and num 350 gives "350人".
        val numText2 = if (num > 9999) "9999+人" else "${num}人"

        // interestType "0" selects the official badge and label. Every other type gets the normal
        // badge.
        val fullText = if (getInterest().interestType == "0") {
            binding.mTypeIv.setImageResource(R.drawable.share_tag_offical)
            "官方认证俱乐部 · $numText2"
        } else {
            binding.mTypeIv.setImageResource(R.drawable.share_tag_normal)
            when {
                getInterest().num < 100 -> "普通俱乐部 · $numText2"
                hasUpgraded -> "普通俱乐部 · $numText2"
                else -> "普通俱乐部 · $numText2"
            }
        }
        binding.mTagDescTv.text = fullText
        updateJoinButton()
    }

    /**
     * Turns a missing clubInfo into an exception, so callers can use the club without null checks.
     * onCreate and updateJoinButton still check clubInfo first where it may be absent.
     */
    fun getInterest(): ClubInfo {
        return clubInfo
            ?: throw UninitializedPropertyAccessException("lateinit property interest has not been initialized")
    }

    /**
     * ShareManager gets every result first. Only an OK result for request code 200 re-reads the
     * upgrade flag and redraws the header.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        ShareManager.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 200) {
            val interestType = getInterest().interestType
            val interestName = getInterest().interestName
            // For example, user "u1", type "1" and name "Hiking" give the key "u1-1-Hiking".
            val upgradeKey = "$currentUserId-$interestType-$interestName"
            hasUpgraded = Constants.getBoolean(upgradeKey, false)
            updateInfo()
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setContentView comes before inject, so the binding and its listeners exist before any
        // field is read. The injection must finish before clubInfo, userId or fromShare are used
        // below.
        setContentView(binding.root)
        ARouter.getInstance().inject(this)


        // Sizes the window to the full screen and pins it to the bottom. The system UI flags and
        // FLAG_LAYOUT_NO_LIMITS let the content draw behind the status and navigation bars.
        window.setLayout(ScreenUtils.getScreenWidth(this), ScreenUtils.getScreenHeight(this))
        window.setGravity(Gravity.BOTTOM)

        val decorView = window.decorView
        val flags = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        decorView.systemUiVisibility = flags

        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        StatusBarUtil.setNavbarColor(this, Color.WHITE)

        // The header is drawn only when a club was passed. The getInterest calls further down
        // still require it.
        clubInfo?.let {
            val interestType = getInterest().interestType
            val interestName = getInterest().interestName
            val upgradeKey = "$currentUserId-$interestType-$interestName"
            hasUpgraded = Constants.getBoolean(upgradeKey, false)
            updateInfo()
        }

        StatusBarUtil.statusBarLightMode(this)

        binding.mRecyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this)
        binding.mRecyclerView.adapter = popularAdapter

        popularAdapter.setOnItemChildClickListener { _, _, position ->
            // The avatar opens that member's profile.
            popularModels.getOrNull(position)?.let {
                ARouter.getInstance().build("/usercenter/friend_profile").withString("userId", it.id).navigation(this)
            }
        }

        // Turning off the item animator stops change animations when updateTargets rebinds the
        // row.
        binding.shareTargetList.itemAnimator = null
        binding.shareTargetList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.shareTargetList.adapter = shareTargetAdapter

        // Each pair is a target key and its icon. The list order sets the order of the horizontal
        // row.
        val shareTargetInfo = arrayListOf(
            Pair("share_target_local", R.drawable.share_save_to_local),
            Pair("share_target_qq", R.drawable.share_qq),
            Pair("share_target_wx", R.drawable.share_wechat),
            Pair("share_target_wb", R.drawable.share_weibo),
            Pair("share_target_wx_timeline", R.drawable.share_friend),
            Pair("share_target_copy", R.drawable.share_target_cop_link),
        )


        shareTargetAdapter.onTargetClick = { id ->
            when (id) {
                "share_target_wx" -> ShareManager.handleShare(ShareTarget.WeChat, this, shareUrl)
                "share_target_wb" -> ShareManager.handleShare(ShareTarget.Weibo, this, shareUrl)
                "share_target_qq" -> ShareManager.handleShare(ShareTarget.QQ, this, shareUrl)
                "share_target_wx_timeline" -> ShareManager.handleShare(ShareTarget.WeChatTimeline, this, shareUrl)
                "share_target_copy" -> ShareManager.handleShare(ShareTarget.Copy, this, shareUrl)
                "share_target_local" -> lifecycleScope.launch { ShareTarget.Copy.copyView(binding.root) }
            }
        }
        shareTargetAdapter.updateTargets(this, shareTargetInfo)

        // Glide accepts either a resource id or a URL string, so the value is typed Any. It falls
        // back to the default head when the user has no avatar.
        val avatar: Any = if (currentUser?.avatar.isNullOrEmpty()) {
            R.drawable.ic_default_head_circle
        } else {
            currentUser!!.avatar!!
        }
        Glide.with(this).load(avatar).into(binding.shareClubRecommendUserIcon)

        binding.shareClubTitle.paint.isFakeBoldText = true
        binding.shareClubPersonCount.paint.isFakeBoldText = true
        binding.shareClubPerson.paint.isFakeBoldText = true
        binding.shareClubDes.paint.isFakeBoldText = true
        binding.shareClubRecommendTitle.paint.isFakeBoldText = true
        binding.shareLubRecommendUserName.paint.isFakeBoldText = true

        val interestName = getInterest().interestName
        binding.shareClubTitle.text = interestName
        val num = getInterest().num
        // Same 9999 cap as the header, but without the 人 suffix.
        binding.shareClubPersonCount.text = if (num > 9999) {
            "9999+"
        } else {
            num.toString()
        }
        var topic = getInterest().description
        if (topic.isNullOrEmpty()) {
            topic = "啊是俱乐部大本营"
        }
        binding.shareClubDes.text = topic
        val nickname = currentUser?.nickname ?: ""
        binding.shareLubRecommendUserName.text = nickname
        // An empty string is used when either hashId is null, so a share URL is always built.
        val gid = getInterest().hashId ?: ""
        val owner = currentUser?.hashId ?: ""


        shareUrl = AhhUrlHelper.encoderUrlHost(AhhUrlHelper.getClubShareUrl(gid, owner))

        // Makes a square QR bitmap 63 dp on each side, using medium error correction and UTF-8.
        // Margin 0 leaves no quiet-zone border around the code.
        val size = DensityUtils.dp2px(63)
        val hints = LinkedHashMap<EncodeHintType, Any>().apply {
            put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M)
            put(EncodeHintType.CHARACTER_SET, "utf-8")
            put(EncodeHintType.MARGIN, 0)
        }
        val bitmap: Bitmap = QrCodeEncoder.createQrCode(shareUrl, size, size, hints)

        binding.shareQrCode.setImageBitmap(bitmap)

        binding.shareLubRecommendUserName.post { binding.root.requestLayout() }

        /**
         * 进入分享页请求数据
         */
        mPresenter.getMyClubs()

        val clubId = getInterest().id
        // showLoading is called just before the popularity request. ClubPopularObserver gets both
        // the presenter and its view to handle the response.
        mPresenter.view.showLoading()
        mPresenter.service.getClubPopularity(clubId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ClubPopularObserver(mPresenter, mPresenter.view))

        // This join request is skipped when the sharer is the current user. A "1" flag with no
        // user_id extra throws.
        if (fromShare == "1") {
            val sharerId = userId
                ?: throw UninitializedPropertyAccessException("lateinit property userId has not been initialized")
            if (sharerId != currentUserId) {
                val clubId = getInterest().id
                mPresenter.service.joinClubFromShare(clubId, sharerId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ShareJoinObserver(mPresenter, mPresenter.view))
                Log.e("分享而来", "触发加好友+加入club")
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    /**
     * Does nothing when clubInfo is null. Chat is enabled and themed only for members. The confirm
     * card shows the quit style for members and the join style for everyone else.
     */
    fun updateJoinButton() {
        clubInfo?.let {
            val gid = getInterest().id
            val isInGroup = myClubIds.contains(gid)

            val textColorRes = if (isInGroup) R.color.ahh_text_black else R.color.ahh_text_gray_sub
            val bgColorRes = if (isInGroup) R.color.ahh_theme else R.color.attention_button_bg_off

            val backgroundColor = ContextCompat.getColor(this, bgColorRes)
            val textColor = ContextCompat.getColor(this, textColorRes)

            binding.startClubChat.isEnabled = isInGroup
            binding.startClubChat.isClickable = isInGroup
            binding.startClubChat.setBackgroundColor(backgroundColor)
            binding.startClubChat.setTextColor(textColor)

            if (myClubIds.contains(getInterest().id)) {
                binding.mConfirmCardView.setCardBackgroundColor(resources.getColor(R.color.ahh_background))
                binding.mConfirmTv.text = "退出俱乐部"
                binding.mConfirmTv.setTextColor(resources.getColor(R.color.ahh_btn_red))
            } else {
                binding.mConfirmCardView.setCardBackgroundColor(resources.getColor(R.color.ahh_theme))
                binding.mConfirmTv.text = "加入俱乐部"
                binding.mConfirmTv.setTextColor(resources.getColor(R.color.ahh_text_black))
            }
        }
    }

    /**
     * Server club ids are merged into the stored set, and the current club's id is dropped from it
     * and from myClubIds when the server no longer lists that club.
     * commit() writes before updateInfo runs, and a failed response leaves everything untouched.
     */
    override fun onMyClubsLoaded(resp: BaseResp<ArrayList<ClubInfo>>) {
        if (resp.isSuccess) {
            interestList.clear()
            interestList.addAll(resp.data)

            val idList = resp.data.map { it.id }
            val groupIdSet = idList.toMutableSet()

            // Copy the stored set: SharedPreferences skips writing a set instance it already holds.
            val existingGroups = Constants.preferences.getStringSet("key_sp_my_clubs", HashSet<String>())!!.toMutableSet()
            existingGroups.addAll(groupIdSet)
            if (!groupIdSet.contains(getInterest().id)) {
                existingGroups.remove(getInterest().id)
                myClubIds.remove(getInterest().id)
            }

            Constants.preferences.edit().putStringSet("key_sp_my_clubs", existingGroups).commit()

            // updateInfo already calls updateJoinButton, so the button is refreshed twice.
            updateInfo()
            updateJoinButton()
        }
    }

    override fun onJoinClubResult() {
        ToastUtil.show("加入成功")
        EventBus.getDefault().post(EventMessage<Any?>(EventMessage.CODE_REFRESH_PROFILE_TAG, null, null))
        val gid = getInterest().id
        myClubIds.add(gid)
        mPresenter.getMyClubs()
    }

    companion object ShareInterestLauncher {
        const val REQUEST_NONE = 0

        fun start(
            context: Context,
            clubInfo: ClubInfo,
            userId: String?,
            fromShare: Int
        ) {
            // The club must be Serializable for withSerializable. fromShare is sent as a string,
            // for example 1 becomes "1".
            ARouter.getInstance().build("/usercenter/share_interest")
                .withTransition(R.anim.bottom_in, R.anim.top_out)
                .withSerializable("interest", clubInfo)
                .withString("user_id", userId)
                .withString("from_share", fromShare.toString())
                .navigation(context)
        }
    }
}
