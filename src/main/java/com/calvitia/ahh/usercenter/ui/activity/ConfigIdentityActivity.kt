/*
 * A screen where the user picks the identities used to meet new people. The presenter loads the
 * user's current identities and the recommended identity categories. Its callbacks fill two lists:
 * mSelectedIdentityList feeds the tag grid in the header, and mClassifyIdentityEntityList feeds
 * the category RecyclerView. Tapping the first tile opens the chooser screen for a result, and
 * each identity returned there is toggled in the selection. The next-step button submits the
 * selection without its placeholder, and an "ok" reply moves on to the interest screen. An
 * EventBus message with code 1 closes this screen.
 */
package com.calvitia.ahh.usercenter.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.card.MaterialCardView
import com.calvitia.ahh.R
import com.calvitia.ahh.usercenter.data.protocol.AllIdentitiesInfo
import com.calvitia.ahh.usercenter.data.protocol.ClassifyIdentityEntity
import com.calvitia.ahh.usercenter.data.protocol.MyIdentityInfo
import com.calvitia.ahh.usercenter.injection.component.DaggerUserComponent
import com.calvitia.ahh.usercenter.injection.module.UserModule
import com.calvitia.ahh.usercenter.presenter.ConfigIdentityPresenter
import com.calvitia.ahh.usercenter.presenter.view.ConfigIdentityView
import com.calvitia.ahh.usercenter.ui.adapter.ConfigIdentityAdapter
import com.calvitia.ahh.usercenter.ui.widget.AhhRobotRegisterTipView
import com.calvitia.module.baselibrary.data.protocol.EventMessage
import com.calvitia.module.baselibrary.ui.activity.BaseMvpActivity
import com.calvitia.module.baselibrary.utils.ConvertUtils
import com.calvitia.module.baselibrary.utils.ScreenUtils
import com.calvitia.module.baselibrary.utils.StatusBarUtil
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ConfigIdentityActivity : BaseMvpActivity<ConfigIdentityPresenter>(), ConfigIdentityView {
    companion object {
        /**
         * The request code passed when the chooser is opened from the first tile, and checked
         * again in onActivityResult.
         */
        const val kRequestCodeIdentity = 2001
    }

    private lateinit var mHeaderView: View
    private lateinit var mAdapter: ConfigIdentityAdapter
    private var mAllIdentitiesInfo: AllIdentitiesInfo? = null
    /**
     * Index 0 is always the "__add__" placeholder, and real identities follow it. The tag adapter
     * is built over this same list, so changing it and then calling notifyDataChanged redraws the
     * grid.
     */
    private val mSelectedIdentityList: ArrayList<MyIdentityInfo> = ArrayList()
    /**
     * The list is filled in place rather than replaced, because this same object is handed to
     * mAdapter.setNewData.
     */
    private val mClassifyIdentityEntityList: MutableList<ClassifyIdentityEntity> = mutableListOf()
    private lateinit var mTagAdapter: TagAdapter<MyIdentityInfo>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.statusBarLightMode(this)
        StatusBarUtil.setStatusBarColorByResourceId(this, R.color.transparent)
        setContentView(R.layout.activity_config_identity2)
        ARouter.getInstance().inject(this)
        // The placeholder must be added before configAdapter, because the tag adapter draws
        // position 0 as the add tile. Identities from the presenter are appended after it.
        mSelectedIdentityList.add(MyIdentityInfo("__add__", listOf()))
        configViews()
        configAdapter()
        // The results come back through onRequestAllIdentitiesInfo and
        // onRequestClassifyRecommendIdentity.
        mPresenter.requestAllIdentitiesInfo()
        mPresenter.requestClassifyRecommendIdentity()
        // Registration is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == kRequestCodeIdentity && resultCode == Activity.RESULT_OK) {
            if (data == null) return
            // A missing extra, or one that is not a MyIdentityInfo, is ignored.
            val selected: MyIdentityInfo = data.getSerializableExtra("data") as? MyIdentityInfo
                    ?: return
            addOrRemoveSelectedItem(selected)
            return
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // Back key events are reported as unhandled and never reach super, so the back key cannot
        // close this screen. Leaving goes through the previous-step card, or through an event with
        // code 1.
        if (event?.keyCode == KeyEvent.KEYCODE_BACK) {
            return false
        }
        return super.dispatchKeyEvent(event)
    }

    override fun injectComponent() {
        DaggerUserComponent
            .builder()
            .activityComponent(activityComponent)
            .userModule(UserModule())
            .build()
            .inject(this)
        // The presenter gets its view only after injection, so its callbacks reach this activity.
        mPresenter.setView(this)
    }

    override fun finish() {
        super.finish()
        // The exit animation is applied on every finish, including the one triggered by the
        // EventBus event.
        overridePendingTransition(R.anim.top_in, R.anim.bottom_out)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEventMessage(eventMessage: EventMessage<*>) {
        // Any other code is ignored.
        if (eventMessage.code == 1) {
            finish()
        }
    }

    /**
     * Membership depends on how MyIdentityInfo defines equality.
     */
    fun containsItem(item: MyIdentityInfo): Boolean {
        return mSelectedIdentityList.contains(item)
    }

    fun addOrRemoveSelectedItem(myIdentityInfo: MyIdentityInfo) {
        // A present item is removed and an absent one is added. Example: with [add, A, B, C, D, E]
        // (size 6), adding F only shows the limit toast, so at most five real identities can be
        // added this way. The button and both adapters are refreshed even when nothing changed.
        if (mSelectedIdentityList.contains(myIdentityInfo)) {
            mSelectedIdentityList.remove(myIdentityInfo)
        } else {
            if (mSelectedIdentityList.size >= 6) {
                Toast.makeText(this, "身份添加超过上限哟～", Toast.LENGTH_LONG).show()
            } else {
                mSelectedIdentityList.add(myIdentityInfo)
            }
        }
        refreshNextStepButtonState()
        mTagAdapter.notifyDataChanged()
        mAdapter.notifyDataSetChanged()
    }

    private fun configViews() {
        findViewById<Button>(R.id.mNextStepBtn).setOnClickListener {
            // the first entry is the "add" placeholder and is not submitted
            val selectedIdentityList = mSelectedIdentityList.subList(1, mSelectedIdentityList.size)
            mPresenter.putRecommendIdentity(selectedIdentityList)
        }
        refreshNextStepButtonState()
    }

    private fun configAdapter() {
        mAdapter = ConfigIdentityAdapter()
        findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = LinearLayoutManager(this@ConfigIdentityActivity)
        findViewById<RecyclerView>(R.id.mRecyclerView).itemAnimator = null
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mAdapter
        mHeaderView =
            LayoutInflater.from(this@ConfigIdentityActivity).inflate(R.layout.config_identity_header_lay, null)
        findViewById<MaterialCardView>(R.id.mPreviousStepView).setOnClickListener {
            finish()
        }
        mAdapter.addHeaderView(mHeaderView)
        // A blank white footer, as wide as the screen and 88dp tall, leaves empty space below the
        // last category.
        val footerView = View(this)
        footerView.setBackgroundColor(Color.parseColor("#FFFFFFFF"))
        footerView.layoutParams =
            ViewGroup.LayoutParams(ScreenUtils.getScreenWidth(this), ConvertUtils.dp2px(this, 88f))
        mAdapter.addFooterView(footerView)
        mHeaderView.invalidate()
        // This must run after mHeaderView is inflated, because it looks up views inside the
        // header.
        refreshHeadView()

        mAdapter.setNewData(mClassifyIdentityEntityList)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.mIdentityMoreTv -> {
                    // Only the "more" child view is handled. It sets the row to its expanded state
                    // and redraws the list.
                    mClassifyIdentityEntityList[position].isShowMore = true
                    mAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    private fun refreshNextStepButtonState() {
        // The button is enabled only when at least one real identity sits after the placeholder.
        findViewById<Button>(R.id.mNextStepBtn).isEnabled = mSelectedIdentityList.size > 1
    }

    private fun refreshHeadView() {
        val text = "真实世界里我们有多个身份，您想用哪些身份认识新朋友呢？"
        val spannableString = SpannableString(text)
        val subTxt = "身份"
        if (text.contains(subTxt)) {
            // lastIndexOf picks the last occurrence of the two-character word, so only the second
            // "身份" in the sentence is coloured and bolded. The value begin + 2 equals the length
            // of subTxt.
            val begin = text.lastIndexOf(subTxt)
            val color = ForegroundColorSpan(Color.parseColor("#FF33E89A"))
            spannableString.setSpan(color, begin, begin + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val fontSpan = StyleSpan(Typeface.BOLD)
            spannableString.setSpan(fontSpan, begin, begin + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        mHeaderView.findViewById<AhhRobotRegisterTipView>(R.id.mAhhRobotRegisterTipView)
            .contentTxt = spannableString
        val activity = this
        // A new adapter is built on each call over the same list, and it is attached to the grid
        // again below.
        mTagAdapter = object : TagAdapter<MyIdentityInfo>(mSelectedIdentityList) {
            override fun getView(parent: FlowLayout?, position: Int, t: MyIdentityInfo): View {
                // The width is the screen minus two 20dp margins and two 10dp gaps, split into
                // three columns. Example: on a 1080px screen at density 3, that gives (1080 − 120
                // − 60) / 3 = 300px wide. The height is then 300 × 128 / 212 = 181px after integer
                // division.
                val itemWidth =
                    (ScreenUtils.getScreenWidth(activity) - ConvertUtils.dp2px(activity, 20f) * 2 - ConvertUtils.dp2px(
                        activity,
                        10f
                    ) * 2) / 3
                val itemHeight = itemWidth * 128 / 212
                if (position == 0) {
                    val childView = LayoutInflater.from(activity).inflate(
                        R.layout.config_identity_selected_tags_add_lay,
                        null
                    )
                    val frameParams = childView.findViewById<FrameLayout>(R.id.mFrameLay).layoutParams
                    frameParams.width = itemWidth
                    frameParams.height = itemHeight
                    childView.findViewById<FrameLayout>(R.id.mFrameLay).layoutParams = frameParams
                    return childView
                } else {
                    val childView = LayoutInflater.from(activity).inflate(
                        R.layout.config_identity_selected_tags_item_lay,
                        null
                    )
                    val frameParams = childView.findViewById<FrameLayout>(R.id.mFrameLay).layoutParams
                    frameParams.width = itemWidth
                    frameParams.height = itemHeight
                    childView.findViewById<FrameLayout>(R.id.mFrameLay).layoutParams = frameParams
                    childView.findViewById<TextView>(R.id.mIdentifyTv).text =
                        t.identityName
                    val deleteIb = childView.findViewById<ImageButton>(R.id.mDeleteIb)
                    // t is already in the list, so this toggle removes it.
                    deleteIb.setOnClickListener {
                        activity.addOrRemoveSelectedItem(t)
                    }
                    return childView
                }
            }
        }
        mHeaderView.findViewById<TagFlowLayout>(R.id.mSelectedIdentityLayout)
            .adapter = mTagAdapter
        mHeaderView.findViewById<TagFlowLayout>(R.id.mSelectedIdentityLayout)
            .setOnTagClickListener { view, position, parent ->
                if (position == 0) {
                    // The names sent to the chooser include the placeholder's "__add__".
                    val titles = mSelectedIdentityList.map {
                        it.identityName
                    }
                    ARouter
                        .getInstance()
                        .build("/usercenter/choose_identity")
                        .withStringArrayList("identities", ArrayList(titles))
                        .withTransition(R.anim.bottom_in, R.anim.top_out)
                        .navigation(this, kRequestCodeIdentity)
                    return@setOnTagClickListener true
                } else {
                    // Taps on real identity tiles are consumed and do nothing; removal goes
                    // through their delete button.
                    return@setOnTagClickListener true
                }
            }
    }

    override fun onRequestClassifyRecommendIdentity(classifyIdentityEntityList: List<ClassifyIdentityEntity>?) {
        // A null result keeps the current categories.
        if (classifyIdentityEntityList == null) return
        this.mClassifyIdentityEntityList.clear()
        this.mClassifyIdentityEntityList.addAll(classifyIdentityEntityList)
        this.mAdapter.notifyDataSetChanged()
    }

    override fun onRequestAllIdentitiesInfo(allIdentitiesInfo: AllIdentitiesInfo?) {
        // The field is stored before the null check, so a null result clears the previously stored
        // info.
        this.mAllIdentitiesInfo = allIdentitiesInfo
        if (allIdentitiesInfo == null) return
        // With no identities, only the add placeholder remains.
        val myIdentities = allIdentitiesInfo.myIdentities
            ?: // 如果没有身份就只有一个首页的添加
            return
        // The identities are appended directly after the existing entries, not through
        // addOrRemoveSelectedItem.
        this.mSelectedIdentityList.addAll(myIdentities)
        // The tag adapter is rebuilt here so the header grid shows the loaded identities.
        refreshHeadView()
        refreshNextStepButtonState()
        mAdapter.notifyDataSetChanged()
    }

    override fun onPutRecommendIdentity(mapInfo: Map<String, Boolean>?) {
        if (mapInfo == null) return
        // A reply without the key does nothing. Only true navigates on, while false or a null
        // value shows the failure toast.
        if (!mapInfo.containsKey("ok")) return
        if (mapInfo["ok"] == true) {
            ARouter
                .getInstance()
                .build("/usercenter/config_interest")
                .withTransition(R.anim.bottom_in, R.anim.top_out)
                .navigation(this)
        } else {
            Toast.makeText(this, "更新身份失败", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Swipe-back is turned off, just as the back key is blocked in dispatchKeyEvent.
     */
    override fun shouldSwipeBack(): Boolean {
        return false
    }
}
