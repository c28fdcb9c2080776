/*
 * Runs a bottom-anchored compose screen where the user writes a post from text, up to three
 * photos, a voice recording whose recognized text fills the input, an optional link card, an
 * optional forwarded post and a visibility rule. onCreate injects the router extras, builds the
 * title bar, views and upload listener, then asks the presenter for the rule lists. The publish
 * action goes through isValid and post(), which fills mPostTrendEntity, uploads any files through
 * mUploadUtil and only then calls postTrend. postTrend hands the entity to the presenter, and the
 * presenter answers through onPostTrend or onSendDriftBottle. mImageList and mImageMap together
 * hold the picked photos by position, with the add tile kept as the last entry.
 */
package com.calvitia.ahh.usercenter.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.karumi.dexter.listener.single.PermissionListener
import com.calvitia.ahh.R
import com.calvitia.ahh.chat.utils.ChatUtils
import com.calvitia.ahh.data.protocol.LinkEntity
import com.calvitia.ahh.data.protocol.TrendEntity
import com.calvitia.ahh.data.protocol.VisibleTagRuleEntity
import com.calvitia.ahh.usercenter.data.protocol.InterestEntity
import com.calvitia.ahh.usercenter.data.protocol.PostTrendEntity
import com.calvitia.ahh.usercenter.injection.component.DaggerTrendsComponent
import com.calvitia.ahh.usercenter.injection.module.TrendsModule
import com.calvitia.ahh.usercenter.presenter.EditTrendsPresenter
import com.calvitia.ahh.usercenter.presenter.view.EditTrendsView
import com.calvitia.ahh.utils.RouterUtils
import com.calvitia.ahh.utils.StringUtils
import com.calvitia.ahh.utils.processPreview
import com.calvitia.module.baselibrary.common.Constants
import com.calvitia.module.baselibrary.data.protocol.EventMessage
import com.calvitia.module.baselibrary.rx.BaseVoidSubscriber
import com.calvitia.module.baselibrary.ui.activity.BaseMvpActivity
import com.calvitia.module.baselibrary.utils.BitmapUtil
import com.calvitia.module.baselibrary.utils.ConvertUtils
import com.calvitia.module.baselibrary.utils.MediaPlayerHelper
import com.calvitia.module.baselibrary.utils.OssFileManager
import com.calvitia.module.baselibrary.utils.PhotoUtils
import com.calvitia.module.baselibrary.utils.ScreenUtils
import com.calvitia.module.baselibrary.utils.SoftKeyBoardListener
import com.calvitia.module.baselibrary.utils.StatusBarUtil
import com.calvitia.module.baselibrary.utils.upload.OnUploadListener
import com.calvitia.module.baselibrary.utils.upload.UploadUtil
import com.calvitia.module.baselibrary.widgets.AhhActionSheetFragment
import com.calvitia.module.baselibrary.widgets.AhhActionSheetItem
import com.calvitia.module.baselibrary.widgets.TitleBar
import com.calvitia.module.baselibrary.widgets.VoiceRecordView
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

import kotlinx.android.synthetic.main.activity_edit_trends.*
import kotlinx.android.synthetic.main.edit_tread_add_image_item_lay.view.*
import kotlinx.android.synthetic.main.edit_treand_image_item_lay.view.*
import kotlinx.android.synthetic.main.trends_transmit_item_lay.view.*

import org.greenrobot.eventbus.EventBus

class EditTrendsActivity : BaseMvpActivity<EditTrendsPresenter>() , EditTrendsView, View.OnTouchListener {

    /**
     * The window is sized to the full screen width and the screen height minus the status bar, and
     * pinned to the bottom. ARouter.inject must run before configViews and post(), because both
     * use isInitialized on the autowired link and forward fields to choose what to show and send.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.statusBarLightMode(this)
        StatusBarUtil.setStatusBarColorByResourceId(this, android.R.color.transparent)
        setContentView(R.layout.activity_edit_trends)
        window.setLayout(ScreenUtils.getScreenWidth(this),
            ScreenUtils.getScreenHeight(this) - ScreenUtils.getStatusBarHeight(this))
        window.setGravity(Gravity.BOTTOM)
        ARouter.getInstance().inject(this)
        configTitleBar()
        configViews()
        configUploadUtil()
        configSwipe(4)
        mPresenter.requestVisibleTagRule()
        refreshIdentifyLay()
    }

    /**
     * Builds the Dagger component and binds the presenter to this activity, so the presenter's
     * results come back through the EditTrendsView callbacks below.
     */
    override fun injectComponent() {
        DaggerTrendsComponent.builder().activityComponent(activityComponent).trendsModule(TrendsModule()).build().inject(this)
        mPresenter.setView(this)
    }

    /**
     * A single upload helper is shared by every publish attempt; its listener is attached once in
     * configUploadUtil.
     */
    private val mUploadUtil = UploadUtil()
    /**
     * Each exit path goes through here, including cancel and a successful publish, so each one
     * plays the top_in/bottom_out transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.top_in, R.anim.bottom_out)
    }

    /**
     * The three link fields are used only when all of them are initialized; only then is the link
     * card shown and a LinkEntity attached to the post.
     */
    @Autowired(name = "title")
    lateinit var mLinkTitle: String
    @Autowired(name = "icon")
    lateinit var mLinkIcon: String
    @Autowired(name = "url")
    lateinit var mLinkUrl: String
    /**
     * When initialized, the screen is in forward mode: the forwarded post is shown, the rule
     * picker is hidden, and its sequence and rule are copied into the new post.
     */
    @Autowired(name = "forward")
    lateinit var mForwardTrendEntity: TrendEntity

    /**
     * JvmField exposes this Boolean as a plain field so the router injection can assign it; when
     * true, postTrend goes to sendDriftBottle instead of postTrend.
     */
    @JvmField
    @Autowired(name = "is_drift_bottle")
    var isDriftBottle: Boolean = false

    /**
     * Sentinel value for the add-photo tile. It must stay the last element of mImageList, and
     * isValid filters it out before counting images.
     */
    private val kAddTagMark = "add____$%^"

    /**
     * Created in configViews; the photo callbacks and the delete handler call notifyDataChanged on
     * it, so configViews has to run first.
     */
    private lateinit var mAdapter:TagAdapter<String>

    /**
     * Filled by onRequestVisibleTagRule and passed whole to the rule picker as interest_list.
     */
    private val interestList = arrayListOf<InterestEntity>()

    /**
     * Its size minus one equals the number of photos. Entries before the marker are only labels;
     * the real lookup key is the position. Example: two camera shots give ["1", "2", marker], with
     * the Uris under keys "0" and "1" in mImageMap.
     */
    private val mImageList = arrayListOf<String>(kAddTagMark)

    /**
     * Maps a position string "0".."n-1" to the picked Uri. The delete handler shifts the keys so
     * they stay contiguous, and post() and getView read them by position.
     */
    private val mImageMap = mutableMapOf<String, Uri>()

    /**
     * Set only when voice recognition returns non-empty text, and cleared by the delete key at the
     * start of the input. While set, it lifts the empty-content check and is uploaded as the
     * post's audio.
     */
    private var mVoiceRecordPath: String? = null

    private val mIdentifyList = mutableListOf<String>()

    /**
     * 身份列表
     */
    private var mStatusInterestList = arrayListOf<String>()

    /**
     * Filled from the rule picker's result. When both selectIdentity and selectInterest are set,
     * the identity wins in both the label and the posted rule.
     */
    private var selectInterest: InterestEntity? = null

    private var selectIdentity: String? = null

    private lateinit var mSoftKeyBoardListener: SoftKeyBoardListener



    /**
     * Request code for the rule picker, launched from mAddIdentifyTv and matched in
     * onActivityResult.
     */
    companion object {
        const val kRequestCodeRule = 3000
    }

    /**
     * Acts only on RESULT_OK with the rule request code. Both extras are read each time, so a
     * missing identity or a non-InterestEntity interest becomes null and clears that part of the
     * selection before the label is refreshed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK){
            when(requestCode){
                kRequestCodeRule -> {
                    data?.let {
                        selectIdentity = it.getStringExtra("selected_identity")
                        selectInterest = it.getSerializableExtra("selected_interest") as? InterestEntity
                        refreshIdentifyLay()
                    }
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {

        // Every touch event starts a RECORD_AUDIO check. The listener only continues the request
        // when a rationale is due and does nothing on grant or denial, so the button handling
        // below does not wait for the result.
        Dexter.withContext(this).withPermission(Manifest.permission.RECORD_AUDIO).withListener(object:
            PermissionListener {
            override fun onPermissionDenied(p0: PermissionDeniedResponse?) {
            }
            override fun onPermissionGranted(p0: PermissionGrantedResponse?) {}
            override fun onPermissionRationaleShouldBeShown(
                p0: PermissionRequest?,
                p1: PermissionToken?
            ) {
                p1?.continuePermissionRequest()
            }
        }).check()

        // y is relative to the button, so a negative value means the finger has slid above its top
        // edge. The background turns white there and gray again once the finger is back inside.
        val y = event!!.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mVoiceButton.text = "松开 结束"
                mVoiceButton.setBackgroundColor(resources.getColor(R.color.gray_button))
            }
            MotionEvent.ACTION_MOVE -> {
                if (y < 0) {
                    mVoiceButton.setBackgroundColor(resources.getColor(R.color.white))
                } else {
                    mVoiceButton.setBackgroundColor(resources.getColor(R.color.gray_button))
                }
            }
            MotionEvent.ACTION_UP  -> {
                mVoiceButton.text = "按住 说话"
                mVoiceButton.setBackgroundColor(getColor(R.color.white))
            }
            MotionEvent.ACTION_CANCEL -> {
                mVoiceButton.text = "按住 说话"
                mVoiceButton.setBackgroundColor(getColor(R.color.white))
            }
        }

        // The return value of VoiceRecordView decides whether the touch is consumed. On
        // completion, non-empty recognized text replaces the whole input and moves the cursor to
        // its end. Empty text only shows a toast and keeps the previous recording path.
        return mVoiceRecordView.onPressVoiceButton(v, event, object : VoiceRecordView.VoiceRecordListener{
            override fun onVoiceRecordComplete(voiceFilePath: String, text: String) {
                if (text.isNotEmpty()){
                    mVoiceRecordPath = voiceFilePath
                    mPlayOrPauseIv.visibility = View.VISIBLE
                    mContentEt.setText(text)
                    mContentEt.setSelection(text.length)
                } else {
                    Toast.makeText(this@EditTrendsActivity, "识别错误", Toast.LENGTH_SHORT).show()
                }
            }

            override fun shouldShowKeyboard() {
            }
        })
    }

    /**
     * Created fresh by each post(). onAllSuccess posts only when it is non-null, and it stays set
     * after a failed upload.
     */
    var mPostTrendEntity: PostTrendEntity? = null

    /**
     * Only the all-success and all-failed callbacks act. Success sends the prepared entity and
     * then hides the loading dialog; failure only hides the dialog, so the user can tap publish
     * again.
     */
    private fun configUploadUtil() {
        mUploadUtil.setOnUploadListener(object :
            OnUploadListener {
            override fun onThreadProgressChange(position: Int, percent: Int) {

            }

            override fun onThreadFinish(position: Int) {

            }

            override fun onThreadInterrupted(position: Int) {

            }

            override fun onAllSuccess() {
                if (mPostTrendEntity != null){
                    postTrend()
                }
                mPresenter.view.hideLoading()
            }

            override fun onAllFailed() {
                mPresenter.view.hideLoading()
            }
        })
    }

    /**
     * Requires mPostTrendEntity to be built; it is called either directly by post() when there is
     * nothing to upload, or from onAllSuccess after the uploads finish.
     */
    private fun postTrend() {
        if (isDriftBottle){
            mPresenter.sendDriftBottle(mPostTrendEntity!!)
        } else {
            mPresenter.postTrend(mPostTrendEntity!!)
        }
    }

    /**
     * The left text closes the screen; the 发布 action publishes only after isValid passes.
     */
    private fun configTitleBar() {
        mTitleBar.setOutPadding(15)
        mTitleBar.setLeftText("取消")
        mTitleBar.setLeftTextColor(Color.parseColor("#5B5B5B"))
        mTitleBar.setLeftTextSize(16f)
        mTitleBar.setLeftClickListener {
            finish()
        }
        mTitleBar.setLeftImageResource(0)
        mTitleBar.setActionTextColor(Color.parseColor("#000909"))
        mTitleBar.setActionTextSize(16f)
        mTitleBar.addAction(object : TitleBar.TextAction("发布") {
            override fun performAction(view: View?) {
                if (isValid()){
                    post()
                }
            }
        })
    }

    /**
     * A recorded voice is always enough. Without one, the text must be non-blank or at least one
     * image picked; for example, "   " with no photos shows the toast and returns false.
     */
    private fun isValid(): Boolean {

        val imageList = mImageList.filter {
            it != kAddTagMark
        }

        if (mVoiceRecordPath.isNullOrEmpty()){
            val text = mContentEt.text
            if (text.trim().isEmpty() && imageList.isEmpty()){
                Toast.makeText(this, "发送内容不能为空", Toast.LENGTH_SHORT).show()
                return false
            }
        }

        return true
    }

    /**
     * Shows loading first; the matching hideLoading comes from the upload listener or onPostTrend.
     * Images are mapped to object keys before the voice path is added to fileList, so the Uri cast
     * only ever sees photos.
     */
    private fun post() {
        mPresenter.view.showLoading()
        mPostTrendEntity = PostTrendEntity()
        // Reads keys 0 to image count minus one; with ["1", "2", marker] that is keys "0" and "1".
        // mapNotNull skips any key without a Uri.
        val fileList = (0 until mImageList.size - 1).mapNotNull { i -> mImageMap[i.toString()] }.toMutableList<Any>()
        if (fileList.isNotEmpty()){
            mPostTrendEntity?.let {
                it.images = fileList.map { uri ->
                    PhotoUtils.objectKeyForUri(uri as Uri)
                }
            }
        }
        // audio stores only the file name after the last '/'; for example, "/a/b/rec.amr" becomes
        // "rec.amr", while the full path is what gets uploaded.
        if (mVoiceRecordPath != null){
            fileList.add(mVoiceRecordPath as Any)
            mPostTrendEntity?.let {
                it.audio = (mVoiceRecordPath as String).substring((mVoiceRecordPath as String).lastIndexOf("/") + 1)
            }
        }
        if (this::mLinkTitle.isInitialized && this::mLinkUrl.isInitialized && this::mLinkIcon.isInitialized){
            val linkEntity = LinkEntity()
            linkEntity.title = mLinkTitle
            linkEntity.url = mLinkUrl
            linkEntity.icon = mLinkIcon
            mPostTrendEntity?.link = linkEntity
        }

        // A forwarded post takes the forwarded trend's rule and ignores any selection in the
        // picker. Otherwise the rule is a one-element list of the identity or, failing that, the
        // interest name.
        if (this::mForwardTrendEntity.isInitialized){
            mPostTrendEntity?.let {
                it.repostSequence = mForwardTrendEntity.sequence
            }
            if (mForwardTrendEntity.rule != null) {
                mPostTrendEntity?.let {
                    it.rule = mForwardTrendEntity.rule
                }
            }
        } else {
            if (selectInterest != null || selectIdentity != null){
                mPostTrendEntity?.let {
                    it.rule = listOf(selectIdentity ?: selectInterest?.interestName)
                }
            }
        }

        mPostTrendEntity?.let {
            it.content = mContentEt.text.toString().trim()
        }
        // With files, posting is deferred to onAllSuccess; without them, it happens right away.
        if (fileList.size > 0){
            mUploadUtil.submitAll(fileList)
        } else {
            postTrend()
        }
    }

    override fun shouldSwipeBack(): Boolean {
        return false
    }

    /**
     * Sets up the photo grid, rule picker, voice playback, link card, forward preview, delete-key
     * handling and keyboard listener.
     */
    private fun configViews() {
        mAdapter = object :TagAdapter<String>(mImageList){
            override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                // Tiles are a quarter of the screen width minus 94dp. For example, a 1080px screen
                // at density 3 gives (1080 - 282) / 4 = 199px.
                val screenWidth = ScreenUtils.getScreenWidth(this@EditTrendsActivity) -
                    ConvertUtils.dp2px(this@EditTrendsActivity, 94f)
                var view: View
                // The add tile is drawn only when the marker sits in the last position; every
                // other position is a photo looked up by its position key.
                if (position == mImageList.size - 1 && t == kAddTagMark ){
                    view = LayoutInflater.from(this@EditTrendsActivity).inflate(R.layout.edit_tread_add_image_item_lay, null)
                    val params = view.mImageAddLay.layoutParams
                    params.width = screenWidth / 4
                    params.height = screenWidth / 4
                    view.mImageAddLay.layoutParams = params //把更改后的布局的参数（width和width）重新给View布局参数。
                    view.mImageAddLay.setOnClickListener {
                        showPickPhotoDialog()
                    }
                }else {
                    view = LayoutInflater.from(this@EditTrendsActivity).inflate(R.layout.edit_treand_image_item_lay, null)
                    val params = view.mImageLay.layoutParams //获得布局的引用集合
                    params.width = screenWidth / 4
                    params.height = screenWidth / 4
                    view.mImageLay.layoutParams = params //把更改后的布局的参数（width和width）重新给View布局参数。
                    val uri = mImageMap[position.toString()]
                    // The whole image is decoded from the content resolver on each getView.
                    // Anything wider than 240px is passed through BitmapUtil.zoom with 240.
                    var bitmap = uri?.let {
                        this@EditTrendsActivity.contentResolver.openInputStream(
                            it
                        )?.use { stream -> BitmapFactory.decodeStream(stream) }
                    }
                    if (bitmap != null && bitmap.width > 240){
                        bitmap = BitmapUtil.zoom(bitmap, 240)
                    }
                    view.mImageIv.setImageBitmap(bitmap)
                    // Removing shifts later photos down one key. For example, deleting position 0
                    // of three photos moves "1"→"0" and "2"→"1", relabels the list entries, and
                    // drops the stale key "2". notifyDataChanged then rebuilds every tile, so each
                    // delete button captures its new position.
                    view.mDeleteIv.setOnClickListener {
                        mImageList.removeAt(position)
                        mImageMap.remove(position.toString())
                        for (i in position until mImageList.size - 1){
                            mImageList[i] = i.toString()
                            val newUri = mImageMap[(i+1).toString()]
                            if (newUri != null){
                                mImageMap[i.toString()] = newUri
                            }
                        }
                        // 移位后最后一个图片的旧键已无对应项
                        mImageMap.remove((mImageList.size - 1).toString())
                        mAdapter.notifyDataChanged()
                    }
                }
                return view
            }
        }
        mEditImagesLay.adapter = mAdapter
        // Sends both rule lists and the current selection to the picker; the answer returns
        // through onActivityResult under kRequestCodeRule.
        mAddIdentifyTv.setOnClickListener {
            ARouter.getInstance().build("/usercenter/select_rule").withTransition(R.anim.bottom_in, R.anim.top_out)
                .withSerializable("interest_list", interestList)
                .withSerializable("status_interest_list", mStatusInterestList)
                .withSerializable("selected_interest", selectInterest)
                .withString("selected_identity", selectIdentity)
                .navigation(this, kRequestCodeRule)
        }
        refreshIdentifyLay()

        mVoiceButton.setOnTouchListener(this)

        // Stops playback if this recording is the one playing, and otherwise plays it. The
        // callback shows the stop icon for states 4 and 2 and the play icon for any other state.
        mPlayOrPauseIv.setOnClickListener {
            if (MediaPlayerHelper.isPlaying(mVoiceRecordPath) && mVoiceRecordPath == MediaPlayerHelper.getPlayingLocalPath()){
                MediaPlayerHelper.stop()
            } else {
                MediaPlayerHelper.doRealPlay(mVoiceRecordPath) {
                    if (4 == it || 2 == it){
                        mPlayOrPauseIv.setImageResource(R.drawable.stop)
                    } else {
                        mPlayOrPauseIv.setImageResource(R.drawable.play)
                    }
                }
            }
        }

        // Shows the link card only when all three link extras are present, matching the check in
        // post().
        if (this::mLinkTitle.isInitialized && this::mLinkUrl.isInitialized && this::mLinkIcon.isInitialized){
            mTrendsLinkLay.visibility = View.VISIBLE
            mTrendsLinkLay.findViewById<TextView>(R.id.mLinkTitleTv).text = mLinkTitle
            Glide.with(this@EditTrendsActivity).load(mLinkIcon).into(mTrendsLinkLay.findViewById<ImageView>(R.id.mLinkIconIv))
        } else {
            mTrendsLinkLay.visibility = View.GONE
        }

        if (this::mForwardTrendEntity.isInitialized){
            mEditForwardLay.visibility = View.VISIBLE
            // The forward list holds the forwarded trend and, if present, its origin. The ellipsis
            // row appears only on the origin row, and only when there is more than one repost.
            val showEllipse = (mForwardTrendEntity.reposts?.size ?: 0) > 1
            val list = arrayListOf<TrendEntity?>()
            list.add(mForwardTrendEntity)
            if (mForwardTrendEntity.origin != null){
                list.add(mForwardTrendEntity.origin)
            }
            mEditForwardLay.adapter = object :TagAdapter<TrendEntity>(list){
                override fun getView(parent: FlowLayout?, position: Int, trendEntity: TrendEntity): View {
                    val view = LayoutInflater.from(this@EditTrendsActivity).inflate(R.layout.trends_transmit_item_lay, null)
                    view.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT)
                    // The span builder gets a profile click, an audio toggle and a subscriber.
                    // LinkMovementMethod is set so the clickable spans in the built text respond
                    // to taps.
                    StringUtils.buildTrendForwardSpan(this@EditTrendsActivity, trendEntity, View.OnClickListener{
                        RouterUtils.gotoProfile(this@EditTrendsActivity, trendEntity.user!!.id.toString())
                    }, {
                        if (MediaPlayerHelper.isPlaying(trendEntity.audio)
                            && trendEntity.audio == MediaPlayerHelper.getPlayingObjectKey()){
                            MediaPlayerHelper.stop()
                        } else {
                            // The play callback refreshes the whole forward adapter so each row's
                            // audio state is redrawn.
                            MediaPlayerHelper.play(applicationContext, trendEntity.audio) {
                                mEditForwardLay.adapter.notifyDataChanged()
                            }
                        }
                    },object : BaseVoidSubscriber<SpannableStringBuilder>(){
                        override fun onNext(t: SpannableStringBuilder?) {
                            view.mForwardContentTv.text = t
                            view.mForwardContentTv.movementMethod = LinkMovementMethod()
                        }
                    })
                    view.mForwardTrendMoreCb.visibility = View.GONE
                    if (showEllipse && mForwardTrendEntity.origin.sequence == trendEntity.sequence){
                        view.mEllipsisTv.visibility = View.VISIBLE
                    } else {
                        view.mEllipsisTv.visibility = View.GONE
                    }
                    view.mForwardContentTv.ellipsize = TextUtils.TruncateAt.END
                    view.mForwardContentTv.maxLines = 4
                    // Forwarded images use a third of the screen width minus 85dp per tile, loaded
                    // from the full URL built from each object key.
                    val screenWidth = ScreenUtils.getScreenWidth(this@EditTrendsActivity) -
                        ConvertUtils.dp2px(this@EditTrendsActivity, 85f)
                    if (trendEntity.images != null && trendEntity.images?.size!! > 0){
                        view.mForwardImagesLay.visibility = View.VISIBLE
                        view.mForwardImagesLay.adapter = object : TagAdapter<String>(trendEntity.images!!) {
                            override fun getView(parent: FlowLayout, position: Int, t: String): View {
                                val view = LayoutInflater.from(this@EditTrendsActivity).inflate(R.layout.trends_single_image_lay, null)
                                val params = view.mImageIv.layoutParams //获得布局的引用集合
                                params.width = screenWidth / 3
                                params.height = screenWidth / 3
                                view.mImageIv.layoutParams = params
                                Glide.with(this@EditTrendsActivity).load(OssFileManager.fullUrl(t))
                                    .placeholder(R.drawable.main_bg_color_img).into(view.mImageIv)
                                return view
                            }
                        }
                        processPreview(this@EditTrendsActivity, view.mForwardImagesLay, trendEntity.images)
                    } else {
                        view.mForwardImagesLay.visibility = View.GONE
                    }

                    if (trendEntity.link != null){
                        view.mForwardLinkLay.visibility = View.VISIBLE
                        view.mForwardLinkTitleTv.text = trendEntity.link?.title
                        Glide.with(this@EditTrendsActivity).load(trendEntity.link?.icon)
                            .placeholder(R.drawable.main_bg_color_img).into(view.mForwardLinkIconIv)
                        view.mForwardLinkLay.setOnClickListener {
                            ARouter.getInstance().build("/baselibrary/ahh_webview")
                                .withString("title", trendEntity.link?.title as String?)
                                .withString("url", trendEntity.link?.url as String?)
                                .navigation(this@EditTrendsActivity)
                        }
                    } else {
                        view.mForwardLinkLay.visibility = View.GONE
                    }
                    return view
                }
            }
            // In forward mode the visibility cannot be changed. The tip lists the forwarded rules
            // joined by spaces, so ["A", "B"] shows "A B可见", and the tip is hidden when there are
            // no rules.
            mAddIdentifyTv.visibility = View.GONE
            mDeleteIdentifyIv.visibility = View.GONE
            mRuleTipTv.visibility = View.VISIBLE
            if (mForwardTrendEntity.rule != null && mForwardTrendEntity.rule!!.isNotEmpty()){
                val s = mForwardTrendEntity.rule!!.reduce { acc, s ->
                    "$acc $s"
                }
                mRuleTipTv.text = "${s.trim()}可见"
            } else {
                mRuleTipTv.visibility = View.GONE
            }
        } else {
            mEditForwardLay.visibility = View.GONE
            mRuleTipTv.visibility = View.VISIBLE
        }

        // A key-down delete with the cursor at position 0 and no selection discards the voice
        // recording, hides the play icon and consumes the key. Any other key returns false so
        // normal editing goes on, and the recognized text stays in the input.
        mContentEt.setOnKeyListener { _, keyCode, event ->
            if (KeyEvent.KEYCODE_DEL == keyCode) {   //删除事件
                if (event.action == KeyEvent.ACTION_DOWN && mContentEt.selectionStart == 0 && mContentEt.selectionStart == mContentEt.selectionEnd) {
                    mPlayOrPauseIv.visibility = View.INVISIBLE
                    mVoiceRecordPath = null
                    return@setOnKeyListener true
                }
            }
            false
        }

        mSoftKeyBoardListener = SoftKeyBoardListener(this)
        mSoftKeyBoardListener.setOnSoftKeyBoardChangeListener(object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            // Opening the keyboard hides the voice panel; it reappears only through
            // showRecordButton.
            override fun keyBoardShow(height: Int) {
                mVoiceLay.visibility = View.GONE
                //键盘弹出时显示EditText光标
                mContentEt.isCursorVisible = true
            }

            override fun keyBoardHide(height: Int) {
                //键盘收起时隐藏EditText光标
                mContentEt.isCursorVisible = false
            }
        })

        // Clears both selections, so the label falls back to the placeholder and the post carries
        // no rule.
        mDeleteIdentifyIv.setOnClickListener {
            selectInterest = null
            selectIdentity = null
            refreshIdentifyLay()
        }
    }

    /**
     * A list size of 4 means three photos plus the add tile, so only voice is offered. Otherwise
     * items 0, 1 and 2 map to camera, album and voice.
     */
    private fun showPickPhotoDialog() {
        if (mImageList.size == 4){
            AhhActionSheetFragment.build(supportFragmentManager).setChoice(AhhActionSheetFragment.Builder.CHOICE.ITEM)
                .setItems(arrayOf(AhhActionSheetItem("语音"))).setTitle(null)
                .setOnItemClickListener { position -> when(position) {
                    0 -> {
                        showRecordButton()
                    }}
                }.show()
        } else {
            AhhActionSheetFragment.build(supportFragmentManager)
            AhhActionSheetFragment.build(supportFragmentManager).setChoice(AhhActionSheetFragment.Builder.CHOICE.ITEM)
                .setItems(arrayOf(AhhActionSheetItem("拍摄", "照片或视频"), AhhActionSheetItem("从手机相册选择"), AhhActionSheetItem("语音")))
                .setTitle(null).setOnItemClickListener {
                        position -> when(position) {
                    0 -> {
                        checkCameraPermissionOrTakePhoto()
                    }
                    1 -> {
                        checkAlbumPermissionOrOpen()
                    }
                    2 -> {
                        showRecordButton()
                    }
                }
                }.show()
        }
    }

    /**
     * Only reveals the voice panel; opening the soft keyboard hides it again.
     */
    private fun showRecordButton() {
        mVoiceLay.visibility = View.VISIBLE
    }

    /**
     * With nothing selected, the label shows the gray, non-bold placeholder. Otherwise it shows
     * the identity, or the interest name when there is no identity, in bold black with the delete
     * icon.
     */
    private fun refreshIdentifyLay() {
        if (selectIdentity == null && selectInterest == null){
            mDeleteIdentifyIv.visibility = View.GONE
            mAddIdentifyTv.setTextColor(Color.parseColor("#FFAEAEAE"))
            mAddIdentifyTv.paint.isFakeBoldText = false
            mAddIdentifyTv.text = "点我设置对何身份/Club可见"
        } else {
            mAddIdentifyTv.text = selectIdentity ?: selectInterest?.interestName
            mDeleteIdentifyIv.visibility = View.VISIBLE
            mAddIdentifyTv.setTextColor(Color.parseColor("#000909"))
            mAddIdentifyTv.paint.isFakeBoldText = true
        }
    }

    /**
     * The camera opens only if both CAMERA and WRITE_EXTERNAL_STORAGE are granted; a partial grant
     * does nothing.
     */
    private fun checkCameraPermissionOrTakePhoto() {
        Dexter.withContext(this).withPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(object :
            MultiplePermissionsListener {
            override fun onPermissionRationaleShouldBeShown(
                p0: MutableList<PermissionRequest>?,
                p1: PermissionToken?
            ) {
                p1?.continuePermissionRequest()
            }

            override fun onPermissionsChecked(p0: MultiplePermissionsReport?) {
                p0?.let {
                    if (p0.areAllPermissionsGranted()){
                        openCamera()
                    }
                }

            }
        }).check()
    }

    /**
     * Needs only storage permission; a denial leaves the dialog closed with no feedback.
     */
    private fun checkAlbumPermissionOrOpen() {
        Dexter.withContext(this).withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(object:
            PermissionListener {
            override fun onPermissionDenied(p0: PermissionDeniedResponse?) {

            }
            override fun onPermissionGranted(p0: PermissionGrantedResponse?) {
                openPhotoAlbum()
            }
            override fun onPermissionRationaleShouldBeShown(
                p0: PermissionRequest?,
                p1: PermissionToken?
            ) {
                p1?.continuePermissionRequest()
            }
        }).check()
    }

    /**
     * The isSelectingPhoto flag is set for the duration of the pick and reset in the callback
     * whether or not it succeeded. The new photo goes just before the marker: with ["1", marker],
     * position is 1, "2" is inserted there, and the Uri is stored under key "1".
     */
    private fun openCamera() {
        Constants.isSelectingPhoto = true
        PhotoUtils.camera(this){uri, success, path ->
            if(success && uri != null) {
                val position = mImageList.size - 1
                mImageList.add(position, mImageList.size.toString())
                mImageMap[position.toString()] = uri
                mAdapter.notifyDataChanged()
            }
            Constants.isSelectingPhoto = false
        }
    }

    /**
     * Same insertion as openCamera, with the photo taken from the album picker.
     */
    private fun openPhotoAlbum() {
        Constants.isSelectingPhoto = true
        PhotoUtils.select(this) { uri, success, path ->
            if(success && uri != null) {
                val position = mImageList.size - 1
                mImageList.add(position, mImageList.size.toString())
                mImageMap[position.toString()] = uri
                mAdapter.notifyDataChanged()
            }
            Constants.isSelectingPhoto = false
        }
    }

    /**
     * A null result does nothing and leaves loading visible. In forward mode, a chat message with
     * the forwarded trend is sent to its author. The new trend is then broadcast on EventBus as
     * EventMessage 100 before the screen closes.
     */
    override fun onPostTrend(trendEntity: TrendEntity?) {
        if (trendEntity != null){
            if (this::mForwardTrendEntity.isInitialized){
                val param = mapOf(Pair("text", "转发动态"))
                ChatUtils.sendMessage(mForwardTrendEntity.user.id.toString(), "text", param, mForwardTrendEntity, "forward")
            }
            EventBus.getDefault().post(EventMessage(100, null, trendEntity))
            hideLoading()
            Toast.makeText(this, "发布成功", Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    /**
     * Closes only on success; on failure the screen stays open with its content so the user can
     * retry.
     */
    override fun onSendDriftBottle(success: Boolean) {
        if (success){
            Toast.makeText(this, "发布成功", Toast.LENGTH_SHORT).show()
            finish()
        } else {
            Toast.makeText(this, "发布失败", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Each list is replaced only when the response carries that field, so a missing identity or
     * interest list keeps the earlier contents for the rule picker.
     */
    override fun onRequestVisibleTagRule(visibleTagRuleEntity: VisibleTagRuleEntity?) {
        visibleTagRuleEntity?.let {
            it.identity?.let {
                mStatusInterestList.clear()
                mStatusInterestList.addAll(it)
            }
            it.interest?.let {
                interestList.clear()
                interestList.addAll(it)
            }
        }
    }
}
