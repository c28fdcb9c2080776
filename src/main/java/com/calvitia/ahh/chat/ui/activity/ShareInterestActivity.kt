/*
 * Shows a bottom-anchored sheet with a share card image for one interest club. From it the
 * logged-in user can join or leave the club, ask for an upgrade, save the card, or share it to QQ,
 * Weibo or WeChat. Route extras are injected in onCreate, and the card is drawn from whatever
 * interest data is present. The card is drawn again when the presenter delivers the interest
 * detail or the avatar finishes loading. Presenter callbacks keep interestList, the club's member
 * count and the confirm button in step, and each successful join or leave posts a profile-refresh
 * event. On finish, interestList goes back to the caller as the result.
 */
package com.calvitia.ahh.chat.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import android.content.Intent

import androidx.cardview.widget.CardView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.sina.weibo.sdk.WbSdk
import com.sina.weibo.sdk.api.ImageObject
import com.sina.weibo.sdk.api.WeiboMultiMessage
import com.sina.weibo.sdk.auth.AuthInfo
import com.sina.weibo.sdk.share.WbShareCallback
import com.sina.weibo.sdk.share.WbShareHandler
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.calvitia.ahh.R
import com.calvitia.ahh.chat.presenter.ShareInterestPresenter
import com.calvitia.ahh.chat.presenter.view.ShareInterestView
import com.calvitia.ahh.database.entity.UserInfo
import com.calvitia.ahh.usercenter.data.protocol.InterestEntity
import com.calvitia.ahh.usercenter.injection.component.DaggerUserComponent
import com.calvitia.ahh.usercenter.injection.module.UserModule
import com.calvitia.ahh.utils.BitmapTools
import com.calvitia.ahh.utils.WechatShareManager
import com.calvitia.module.baselibrary.data.protocol.EventMessage
import com.calvitia.module.baselibrary.ui.activity.BaseMvpActivity
import com.calvitia.module.baselibrary.utils.AppPrefsUtils
import com.calvitia.module.baselibrary.utils.BitmapUtil
import com.calvitia.module.baselibrary.utils.ConvertUtils
import com.calvitia.module.baselibrary.utils.FileUtils
import com.calvitia.module.baselibrary.widgets.AhhAlertDialog

import java.net.URLDecoder

import org.greenrobot.eventbus.EventBus

/**
 * 分享Tag截图
 */
@Route(path = "/usercenter/share_interest")
class ShareInterestActivity : BaseMvpActivity<ShareInterestPresenter>(), ShareInterestView, WbShareCallback {

    /**
     * Set only when the caller passes a serialized InterestEntity; otherwise it stays
     * uninitialized until the tag branch in onCreate builds one from the name.
     */
    @Autowired(name = "interest")      //标签详情
    lateinit var interest: InterestEntity
    /**
     * Filled either from the route extra or from the passed interest's name; it is URL-decoded
     * only when user_id is also present.
     */
    @Autowired(name = "tag")      //标签名字
    lateinit var tag: String
    @Autowired(name = "user_id")      //用户Id
    lateinit var userId: String

    /**
     * Read from preferences under the key "<loginUserId>-<interestType>-<interestName>", and read
     * again whenever the interest changes or the upgrade screen returns RESULT_OK.
     */
    private var alreadyApplyUpgrade = false //本地记录此Tag是否已经申请过升级
    /**
     * Null until the background load finishes, and null for good if the load throws; the card is
     * then drawn without an avatar.
     */
    private var mineAvatar: Bitmap? = null
    private lateinit var bitmap: Bitmap
    private lateinit var mineUserInfo: UserInfo
    /**
     * Clubs the user has joined: replaced by onRequestInterestList, changed by the join and leave
     * callbacks, and handed back in the finish result.
     */
    private var interestList = ArrayList<InterestEntity>()
    /**
     * Read once when the activity is constructed, so the same id is used for every upgrade-flag
     * key on this screen.
     */
    private val loginUserId = AppPrefsUtils.getString("key_sp_userid")

    private lateinit var mTencent: Tencent
    /**
     * Path of the card written for a QQ share; the QQ listener deletes that file when the share
     * completes, fails or is cancelled.
     */
    private var mShareImagePath: String? = null
    private lateinit var wbShareHandler: WbShareHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_share_interest)

        // Must run before the interest, tag and userId checks below, because which branches run
        // depends on which extras were injected.
        ARouter.getInstance().inject(this)

        // Sizes the window to the full display and anchors it to the bottom, so the layout sits as
        // a sheet over the previous screen.
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        window.setLayout(dm.widthPixels, dm.heightPixels)
        window.setGravity(Gravity.BOTTOM)

        // Requires a stored login user: the cast throws if none is stored, and the card's name and
        // avatar both come from this object.
        mineUserInfo = AppPrefsUtils.getObject("key_sp_login_user", UserInfo::class.java) as UserInfo
        // Glide's submit().get() blocks, so the 18dp avatar is fetched on a worker thread, and the
        // card is then rebuilt on the UI thread so the image includes it.
        Thread(Runnable {
            // A user without an avatar (or one that fails to load) makes get() throw: the card is drawn without it.
            mineAvatar = try { Glide.with(this).asBitmap()
                    .apply(RequestOptions.priorityOf(Priority.HIGH))
                    .load(mineUserInfo.avatar).submit(ConvertUtils.dp2px(this, 18f), ConvertUtils.dp2px(this, 18f))
                    .get() } catch (e: Exception) { null }

            runOnUiThread {
                bitmap = BitmapTools.createShareInterestImage(this, interest, mineAvatar, mineUserInfo.displayName())  //create bitmap
                val ivCreateImage = this@ShareInterestActivity.findViewById<ImageView>(R.id.mSharePicIv)
                ivCreateImage.setImageBitmap(bitmap)
            }
        }).start()

        // With a passed interest, the card and controls are drawn at once, possibly before the
        // avatar arrives. Copying its name into tag makes the detail request below run as well.
        if (this::interest.isInitialized && interest != null) {
            tag = interest.interestName
            alreadyApplyUpgrade = AppPrefsUtils.getBoolean(loginUserId + "-" + interest.interestType + "-" + interest.interestName, false)
            bitmap = BitmapTools.createShareInterestImage(this, interest, mineAvatar, mineUserInfo.displayName()) //create bitmap
            val ivCreateImage = this@ShareInterestActivity.findViewById<ImageView>(R.id.mSharePicIv)
            ivCreateImage.setImageBitmap(bitmap)
            configView()
        }

        // Runs only when both tag and user_id are available, including the case where tag was just
        // copied from the passed interest.
        if (this::userId.isInitialized && this::tag.isInitialized) {
            tag = URLDecoder.decode(tag, "utf-8")
            mPresenter.setShareQrCode(userId, tag)
        }

        // Every path that has a tag asks for the full detail. Until onRequestInterestDetail
        // arrives, interest holds an entity built from the name alone, which replaces any
        // passed-in entity.
        if (this::tag.isInitialized) {
            mPresenter.requestInterestDetail(tag)
            interest = InterestEntity(tag)
        }

        // The joined list decides whether the confirm button offers join or leave, so the button
        // is refreshed when it arrives.
        mPresenter.requestInterestListV1()
        configSwipe(4)
        initWeiboSDK()
        initQQShare()
    }

    override fun shouldSwipeBack(): Boolean {
        return false
    }

    /**
     * configIntent has to run before super.finish() so the joined list reaches the caller; the
     * cancel button also ends up here.
     */
    override fun finish() {
        configIntent()
        super.finish()

        overridePendingTransition(R.anim.top_in, R.anim.bottom_out)
    }

    /**
     * Attaches this activity as the presenter's view once the user component has injected it.
     */
    override fun injectComponent() {
        DaggerUserComponent.builder().activityComponent(activityComponent)
                .userModule(UserModule()).build().inject(this)
        mPresenter.setView(this)
    }

    /**
     * Weibo can deliver its share result through a new intent; the handler routes it to the
     * onWbShare callbacks below.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        wbShareHandler.doResultIntent(intent, this)
    }

    /**
     * Each result goes to the Weibo handler first; QQ results and the upgrade screen's result are
     * then picked out by request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        wbShareHandler.doResultIntent(data, this)
        if (requestCode == 10103) {// QQ share request
            Tencent.onActivityResultData(requestCode, resultCode, data, iUiListener)
        }
        // 200 is the request code used when configView opens the upgrade screen; the flag is read
        // from preferences again and the view rebuilt to match it.
        if (resultCode == Activity.RESULT_OK && requestCode == 200) {//upgrade club
            alreadyApplyUpgrade = AppPrefsUtils.getBoolean(loginUserId + "-" + interest.interestType + "-" + interest.interestName, false)
            configView()
        }
    }

    private fun configIntent() {
        val intent = Intent()
        intent.putExtra("interest_list", interestList)
        setResult(Activity.RESULT_OK, intent)
    }

    /**
     * Rebuilds the labels, upgrade icon and every click listener from the current interest,
     * alreadyApplyUpgrade and interestList. Callers run it again after each change instead of
     * updating single views.
     */
    private fun configView() {
        val tvTagName = this.findViewById<TextView>(R.id.mTagNameTv)
        tvTagName.text = interest.interestName

        // Counts above 9999 are capped: 12000 shows "9999+人", while 150 shows "150人".
        var tagMemberDescTv = interest.num.toString() + "人"
        if (interest.num > 9999) {
            tagMemberDescTv = "9999+人"
        }
        var tagDesc: String
        // The upgrade click is cleared first and added back only in the can-apply branch, so a
        // rerun never leaves an old listener behind.
        this.findViewById<ImageView>(R.id.mUpgradeIv).setOnClickListener(null)
        // Type "0" is an official club and offers no upgrade. Other clubs need at least 100
        // members before the applied flag matters; for example, 99 members shows cannot-apply even
        // if a request was recorded.
        if ("0" == interest.interestType) {//官方认证Club
            this.findViewById<ImageView>(R.id.mTypeIv).setImageResource(R.drawable.share_tag_offical)
            this.findViewById<ImageView>(R.id.mUpgradeIv).setImageResource(R.drawable.interest_share_offical_grey)
            tagDesc = "官方认证Club" + " · " + tagMemberDescTv
        } else {//普通Club
            this.findViewById<ImageView>(R.id.mTypeIv).setImageResource(R.drawable.share_tag_normal)
            if (interest.num < 100) {//人数不足100,不允许升级
                tagDesc = "普通Club" + " · " + tagMemberDescTv + " · " + "人数不足升级标准"
                this.findViewById<ImageView>(R.id.mUpgradeIv).setImageResource(R.drawable.interest_share_cannot_apply)
            } else {
                if (alreadyApplyUpgrade) {//已申请升级
                    this.findViewById<ImageView>(R.id.mUpgradeIv).setImageResource(R.drawable.interest_share_already_apply)
                    tagDesc = "普通Club" + " · " + tagMemberDescTv + " · " + "已申请升级"
                } else {//可申请升级
                    this.findViewById<ImageView>(R.id.mUpgradeIv).setImageResource(R.drawable.interest_share_upgrade)
                    tagDesc = "普通Club" + " · " + tagMemberDescTv + " · " + "可申请升级"
                    // The result returns to onActivityResult with request code 200.
                    this.findViewById<ImageView>(R.id.mUpgradeIv).setOnClickListener {
                        ARouter.getInstance().build("/usercenter/upgrade_tag")
                                .withTransition(R.anim.bottom_in, R.anim.top_out)
                                .withSerializable("interest", interest)
                                .navigation(this, 200)
                    }
                }
            }
        }
        val tvTagDesc = this.findViewById<TextView>(R.id.mTagDescTv)
        tvTagDesc.text = tagDesc
        val cardViewCancel = this.findViewById<CardView>(R.id.mCancelCardView)
        cardViewCancel.setOnClickListener {
            finish()
        }
        val confirmCardView = this.findViewById<CardView>(R.id.mConfirmCardView)
        confirmCardView.setOnClickListener {
            // Finding the club in the joined list depends on InterestEntity equality. Joining is
            // refused once 10 clubs are held, so an 11th needs a leave first.
            if (interestList.contains(interest)) {//退出Club
                showDeleteTagDlg()
            } else {//加入Club
                if(interestList.size >= 10) {
                    Toast.makeText(this, "最多只能添加10个Club", Toast.LENGTH_SHORT).show()
                } else {
                    // The presenter reports back through onPutInterests.
                    mPresenter.putInterests(interestList, interest)
                }
            }
        }
        val ivSaveLocal = this.findViewById<ImageView>(R.id.mSaveLocalIv)
        ivSaveLocal.setOnClickListener {
            saveToGallery()
        }

        val ivShareQQ = this.findViewById<ImageView>(R.id.mShareQQIv)
        ivShareQQ.setOnClickListener {
            shareToQQ()
        }

        val ivShareWechat = this.findViewById<ImageView>(R.id.mShareWeChatIv)
        ivShareWechat.setOnClickListener {
            // Each WeChat tap draws a fresh card with the current avatar. This button and the
            // friends button differ only in the last argument, 0 here and 1 there.
            val bitmap = BitmapTools.createShareInterestImage(this, interest, mineAvatar, mineUserInfo.displayName()) //create bitmap
            WechatShareManager.getInstance(this).shareByWechat(WechatShareManager.ShareContentImage(bitmap), 0)
        }
        val ivShareWeibo = this.findViewById<ImageView>(R.id.mShareWeiboIv)
        ivShareWeibo.setOnClickListener {
            shareToWeibo()
        }
        val ivShareFriends = this.findViewById<ImageView>(R.id.mShareFriendIv)
        ivShareFriends.setOnClickListener {
            val bitmap = BitmapTools.createShareInterestImage(this, interest, mineAvatar, mineUserInfo.displayName()) //create bitmap
            WechatShareManager.getInstance(this).shareByWechat(WechatShareManager.ShareContentImage(bitmap), 1)
        }

        refreshConfirmButtonState()
    }

    /**
     * wbShareHandler is lateinit and set only here, so this must run before any Weibo share or
     * result handling.
     */
    private fun initWeiboSDK() {
        WbSdk.install(this, AuthInfo(this, "YOUR_WEIBO_APP_KEY", "http://www.sina.com",
                "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write"))
        wbShareHandler = WbShareHandler(this)
        wbShareHandler.registerApp()
    }

    private fun initQQShare() {
        // mTencent is set after configView may already have attached the QQ click; taps are only
        // handled once onCreate has returned.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this, "com.calvitia.ahh.provider")
        Tencent.setIsPermissionGranted(true)
    }

    /**
     * Sends the card currently held in bitmap as the image.
     */
    private fun shareToWeibo(){
        val message = WeiboMultiMessage()
        val imageObject = ImageObject()
        imageObject.setImageObject(bitmap)
        message.imageObject = imageObject
        wbShareHandler.shareMessage(message, false)
    }

    override fun onWbShareSuccess() {
        Toast.makeText(this, "已分享到微博", Toast.LENGTH_SHORT).show()
    }

    override fun onWbShareCancel() {
        Toast.makeText(this, "取消分享", Toast.LENGTH_SHORT).show()
    }

    override fun onWbShareFail() {
        Toast.makeText(this, "分享失败", Toast.LENGTH_SHORT).show()
    }

    private fun shareToQQ(){
        val bundle = Bundle()
        bundle.putInt("req_type", 5)
        // QQ takes the image as a local file, so the card is written to the gallery first; if that
        // fails, the share goes out without imageLocalUrl.
        mShareImagePath = BitmapUtil.saveImageToGallery(this, bitmap)
        if (mShareImagePath != null) {
            bundle.putString("imageLocalUrl", mShareImagePath)
        }
        bundle.putString("appName", "Ahh")
        bundle.putInt("cflag", 2)
        mTencent.shareToQQ(this, bundle, iUiListener)
    }

    /**
     * Saves only when both storage permissions are granted; a denial does nothing and shows no
     * message.
     */
    private fun saveToGallery() {
        Dexter.withContext(this)
                .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                        // check if all permissions are granted
                        if(report!= null && report.areAllPermissionsGranted()){
                            val path = BitmapUtil.saveImageToGallery(this@ShareInterestActivity, bitmap)
                            if(path != null) {
                                Toast.makeText(this@ShareInterestActivity, "保存成功", Toast.LENGTH_SHORT).show()
                            } else {
                                Toast.makeText(this@ShareInterestActivity, "保存失败", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                    override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>?, token: PermissionToken?) {
                        // Continuing the request brings the system prompt back instead of showing
                        // a custom rationale.
                        token?.continuePermissionRequest()
                    }
                })
                .check()
    }

    //qq share listener
    private val iUiListener = object : IUiListener {
        // Every outcome except onWarning removes the gallery copy that shareToQQ wrote.
        override fun onComplete(response: Any) {
            if (mShareImagePath != null) FileUtils.deleteImage(this@ShareInterestActivity, mShareImagePath!!)// 分享完删除一下截图
            Toast.makeText(this@ShareInterestActivity, "已分享", Toast.LENGTH_SHORT).show()
        }

        override fun onError(e: UiError) {
            if (mShareImagePath != null) FileUtils.deleteImage(this@ShareInterestActivity, mShareImagePath!!)// 分享完删除一下截图
            Toast.makeText(this@ShareInterestActivity, "QQ分享失败", Toast.LENGTH_SHORT).show()
        }

        override fun onCancel() {
            Toast.makeText(this@ShareInterestActivity, "QQ取消分享", Toast.LENGTH_SHORT).show()
            if (mShareImagePath != null) FileUtils.deleteImage(this@ShareInterestActivity, mShareImagePath!!)// 分享完删除一下截图
        }

        override fun onWarning(p0: Int) {
        }

    }

    /**
     * A null or empty list is ignored, so clubs already in interestList are kept.
     */
    override fun onRequestInterestList(interestEntityList: ArrayList<InterestEntity>) {
        if (interestEntityList != null && interestEntityList.size > 0) {
            interestList.clear()
            interestList.addAll(interestEntityList)
            refreshConfirmButtonState()
        }
    }

    /**
     * Adds the club locally and raises its count instead of reloading. configView then shows the
     * leave button and the new count; 99 members becoming 100, for example, makes the club
     * eligible to apply for an upgrade.
     */
    override fun onPutInterests(entity: InterestEntity, success: Boolean) {
        if (success) {
            interestList.add(entity)
            interest.num++
            showAddSuccessDialog(entity)
            configView()

            val eventMessage = EventMessage<Any>(EventMessage.CODE_REFRESH_PROFILE_TAG, null, null)
            EventBus.getDefault().post(eventMessage)
        }
    }

    /**
     * Mirrors onPutInterests: removes the club by equality, lowers the count, rebuilds the
     * controls and posts the same refresh event.
     */
    override fun onRemoveInterest(success: Boolean, position: Int) {
        if (success) {
            interestList.remove(interest)
            interest.num--
            configView()

            val eventMessage = EventMessage<Any>(EventMessage.CODE_REFRESH_PROFILE_TAG, null, null)
            EventBus.getDefault().post(eventMessage)
        }
    }

    /**
     * Replaces the name-only entity built in onCreate, then reads the upgrade flag again and
     * redraws the card and controls with the full data.
     */
    override fun onRequestInterestDetail(interestEntity: InterestEntity) {
        interest = interestEntity
        alreadyApplyUpgrade = AppPrefsUtils.getBoolean(loginUserId + "-" + interest.interestType + "-" + interest.interestName, false)
        bitmap = BitmapTools.createShareInterestImage(this, interest, mineAvatar, mineUserInfo.displayName()) //create bitmap
        val ivCreateImage = this@ShareInterestActivity.findViewById<ImageView>(R.id.mSharePicIv)
        ivCreateImage.setImageBitmap(bitmap)
        configView()
    }
    /*---------------------弹窗提醒- start----------------------*/
    private fun showAddSuccessDialog(interestEntity: InterestEntity){
        // The positive button opens this same share route again for the club just joined.
        val alertDialog = AhhAlertDialog(this)
        alertDialog.builder()
                .setTitle("成功！您Club的熟人会帮助AI了解您的偏好从而帮您扩列，快邀请好友吧～")
                .setPositiveButton("走起") {
                    ARouter.getInstance().build("/usercenter/share_interest")
                            .withTransition(R.anim.bottom_in, R.anim.top_out)
                            .withSerializable("interest", interestEntity)
                            .navigation(this)
                }
                .setNegativeButton("甭") {

                }
        alertDialog.show()
    }

    @SuppressLint("SetTextI18n")
    private fun refreshConfirmButtonState() {
        // Skipped while interest is unset, since the joined list can arrive on a screen opened
        // without interest or tag.
        if (this::interest.isInitialized) {
            if (interestList.contains(interest)) {
                this.findViewById<CardView>(R.id.mConfirmCardView).setCardBackgroundColor(Color.parseColor("#F5F6FA"))
                this.findViewById<TextView>(R.id.mConfirmTv).text = "退出Club"
            } else {
                this.findViewById<CardView>(R.id.mConfirmCardView).setCardBackgroundColor(Color.parseColor("#33E89A"))
                this.findViewById<TextView>(R.id.mConfirmTv).text = "加入Club"
            }
        }
    }

    /**
     * Both buttons leave the club and differ only in the boolean passed to the presenter; -1 is
     * passed as the position, and the outcome arrives in onRemoveInterest.
     */
    private fun showDeleteTagDlg() {
        val alertDialog = AhhAlertDialog(this)
        alertDialog.builder()
                .setTitle("已退出Club。是否删除通讯录只此Club有交集的Club好友？")
                .setPositiveButton("保留") {
                    mPresenter.removeInterest(interest.interestName, true, -1)
                }
                .setNegativeButton("删除") {
                    mPresenter.removeInterest(interest.interestName, false, -1)
                }.show()
    }
    /*---------------------弹窗提醒- end----------------------*/
}
