/*
 * Lets the user pick interests and submit them as one step of filling in their profile. The shared
 * state is mSelectedInterestList: index 0 is a fixed placeholder drawn as an "add" tile that opens
 * the search screen, and later entries are real picks drawn as tiles in a TagFlowLayout inside the
 * RecyclerView header. Picks arrive from the search screen's result, from the presenter's
 * saved-interest list and from tile delete buttons, and each change refreshes the next-step button
 * and both adapters. The presenter also fills mClassify for the list body, and after a successful
 * save the screen broadcasts the stored user info and closes after a delay.
 */
package com.calvitia.ahh.usercenter.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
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
import com.calvitia.ahh.database.entity.UserInfo
import com.calvitia.ahh.usercenter.data.protocol.ClassifyRecommendInterestEntity
import com.calvitia.ahh.usercenter.data.protocol.InterestEntity
import com.calvitia.ahh.usercenter.injection.component.DaggerUserComponent
import com.calvitia.ahh.usercenter.injection.module.UserModule
import com.calvitia.ahh.usercenter.manager.FollowingManager
import com.calvitia.ahh.usercenter.presenter.ConfigInterestPresenter
import com.calvitia.ahh.usercenter.presenter.view.ConfigInterestView
import com.calvitia.ahh.usercenter.ui.adapter.ConfigInterestAdapter
import com.calvitia.ahh.usercenter.ui.widget.AhhRobotRegisterTipView
import com.calvitia.module.baselibrary.data.protocol.EventMessage
import com.calvitia.module.baselibrary.ui.activity.BaseMvpActivity
import com.calvitia.module.baselibrary.utils.AppPrefsUtils
import com.calvitia.module.baselibrary.utils.ConvertUtils
import com.calvitia.module.baselibrary.utils.ScreenUtils
import com.calvitia.module.baselibrary.utils.StatusBarUtil
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import java.io.Serializable
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ConfigInterestActivity : BaseMvpActivity<ConfigInterestPresenter>(), ConfigInterestView {

    companion object {
        /**
         * Request code used when opening the search screen; onActivityResult acts only on results
         * carrying it.
         */
        const val kRequestCodeInterest = 200
    }

    /**
     * Handed to the adapter by setNewData and then changed in place, so notifyDataSetChanged shows
     * the new contents.
     */
    private val mClassify: MutableList<ClassifyRecommendInterestEntity> = mutableListOf()
    /**
     * Holds the placeholder at index 0, then real picks. Size checks count the placeholder, and
     * the submit path skips it with subList(1, size).
     */
    private val mSelectedInterestList: ArrayList<InterestEntity> = arrayListOf()

    private lateinit var mAdapter: ConfigInterestAdapter
    private lateinit var mTagAdapter: TagAdapter<InterestEntity>
    private lateinit var mHeaderView: View

    override fun injectComponent() {
        // The presenter is injected here, so setView must follow the build so that results reach
        // this activity.
        DaggerUserComponent.builder().activityComponent(activityComponent).userModule(UserModule()).build()
            .inject(this)
        mPresenter.setView(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtil.statusBarLightMode(this)
        StatusBarUtil.setStatusBarColorByResourceId(this, R.color.transparent)

        setContentView(R.layout.activity_config_interest2)

        ARouter.getInstance().inject(this)

        // Position 0 holds the "add" placeholder tag
        mSelectedInterestList.add(InterestEntity("___add___"))

        configViews()

        // This runs before the presenter requests, so their callbacks find mAdapter and
        // mTagAdapter already initialized.
        configAdapter()

        refreshNextStepButtonState()

        mPresenter.requestClassifyRecommendInterestV1()

        mPresenter.requestInterestListV1()

        EventBus.getDefault().register(this)

    }

    override fun onDestroy() {
        // Pairs with the register call in onCreate, so no events are delivered to a destroyed
        // activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish(), so the closing animation replaces the default one.
        overridePendingTransition(R.anim.top_in, R.anim.bottom_out)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEventMessage(eventMessage: EventMessage<*>) {
        // Only events with code 1 close this screen; all other codes are ignored.
        if (eventMessage.code == 1) {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == kRequestCodeInterest && resultCode == Activity.RESULT_OK && data != null) {
            // Expects the search screen to return an InterestEntity under "data", and toggles it
            // like a tap on the tile.
            addOrRemoveSelectedItem(data.getSerializableExtra("data") as InterestEntity)
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // Back-key events return false without reaching super, so the back key never reaches the
        // activity's default back handling.
        return if (event != null && event.keyCode == KeyEvent.KEYCODE_BACK) {
            false
        } else {
            super.dispatchKeyEvent(event)
        }
    }

    override fun shouldSwipeBack() = false

    /**
     * Toggles a pick using the list's equals-based contains. Removal is always allowed. Adding
     * stops at size 11, which means 10 real picks plus the placeholder. Even a rejected add
     * refreshes the button and both adapters.
     */
    fun addOrRemoveSelectedItem(interestEntity: InterestEntity) {
        if (mSelectedInterestList.contains(interestEntity)) {
            mSelectedInterestList.remove(interestEntity)
        } else {
            if (mSelectedInterestList.size >= 11) {
                Toast.makeText(this@ConfigInterestActivity,"兴趣添加超过上限哟～", Toast.LENGTH_LONG).show()
            } else {
                mSelectedInterestList.add(interestEntity)
            }
        }
        refreshNextStepButtonState()
        mTagAdapter.notifyDataChanged()
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Public read-only check against the same list, so callers can tell whether an entity is
     * already picked.
     */
    fun containsItem(interestEntity:InterestEntity): Boolean {
        return mSelectedInterestList.contains(interestEntity)
    }

    private fun configViews() {
        findViewById<Button>(R.id.mNextStepBtn).setOnClickListener {
            // Skips the placeholder at index 0 and sends only the interest names to the presenter.
            val interests = mSelectedInterestList.subList(1,mSelectedInterestList.size)
            mPresenter.putInterests(interests.map { it.interestName })
        }
        refreshNextStepButtonState()
    }

    private fun configAdapter() {
        mAdapter = ConfigInterestAdapter()
        findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.mRecyclerView).itemAnimator = null
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mAdapter
        // Inflated without a parent, then attached to the adapter as its header.
        mHeaderView = LayoutInflater.from(this).inflate(R.layout.config_interest_header_lay, null)
        findViewById<MaterialCardView>(R.id.mPreviousStepView).setOnClickListener { finish() }
        mAdapter.addHeaderView(mHeaderView)
        mHeaderView.invalidate()
        refreshHeadView()

        // A blank white footer the width of the screen and 88dp tall, added after the last item.
        val footerView =  View(this)
        footerView.setBackgroundColor(Color.parseColor("#FFFFFFFF"))
        val footerLayoutParams : ViewGroup.LayoutParams =  ViewGroup.LayoutParams(ScreenUtils.getScreenWidth(this), ConvertUtils.dp2px(this,88f))
        footerView.layoutParams = footerLayoutParams
        mAdapter.addFooterView(footerView)

        mAdapter.setNewData(mClassify)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when(view.id) {
                R.id.mIdentityMoreTv -> {
                    // Only the more-button child click is handled. It marks that classification so
                    // its full content shows, then redraws the list.
                    mClassify[position].isShowMore = true
                    mAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    private fun refreshNextStepButtonState() {
        // The size includes the placeholder, so the button turns on at 3 real picks: the
        // placeholder plus 3 gives size 4.
        findViewById<Button>(R.id.mNextStepBtn).isEnabled = mSelectedInterestList.size >= 4
    }

    private fun refreshHeadView() {

        val tipText = SpannableString("这里的人以Club划分，选择至少3个想加入的Club～")
        mHeaderView.findViewById<AhhRobotRegisterTipView>(R.id.mAhhRobotRegisterTipView).contentTxt = tipText

        // Wraps the same list as mSelectedInterestList, so notifyDataChanged on it reflects every
        // add and remove.
        mTagAdapter = object : TagAdapter<InterestEntity>(mSelectedInterestList) {
            override fun getView(parent: FlowLayout?, position: Int, item: InterestEntity): View {
                // Three tiles per row, width = (screen width − 2×20dp − 2×10dp) / 3, height at a
                // 212:128 ratio. Example: on a 1080px screen where the dp values convert to 60 and
                // 30, the width is (1080 − 120 − 60) / 3 = 300 and the height is 300×128/212 = 181
                // with integer division.
                val tagWidth = (ScreenUtils.getScreenWidth(this@ConfigInterestActivity) - ConvertUtils.dp2px(this@ConfigInterestActivity,20f) * 2 - ConvertUtils.dp2px(this@ConfigInterestActivity,10f) * 2) / 3
                val tagHeight = tagWidth * 128 / 212
                // Position 0 is always the placeholder, so it gets the add layout and no text.
                return if (position == 0) {

                    val tagAddView = LayoutInflater.from(this@ConfigInterestActivity).inflate(R.layout.config_identity_selected_tags_add_lay, null)

                    val layoutParams = tagAddView.findViewById<FrameLayout>(R.id.mFrameLay).layoutParams
                    layoutParams.width = tagWidth
                    layoutParams.height = tagHeight
                    tagAddView.findViewById<FrameLayout>(R.id.mFrameLay).layoutParams = layoutParams

                    tagAddView

                } else {

                    val tagView = LayoutInflater.from(this@ConfigInterestActivity).inflate(R.layout.config_interest_selected_tags_item_lay, null)

                    val layoutParams = tagView.findViewById<FrameLayout>(R.id.mFrameLay).layoutParams
                    layoutParams.width = tagWidth
                    layoutParams.height = tagHeight
                    tagView.findViewById<FrameLayout>(R.id.mFrameLay).layoutParams = layoutParams

                    tagView.findViewById<TextView>(R.id.mInterestTv).text =  item.interestName
                    tagView.findViewById<TextView>(R.id.mInterestNumTv).text =  "${item.num}人"

                    val deleteIb: ImageButton = tagView.findViewById(R.id.mDeleteIb)
                    deleteIb.setOnClickListener {
                        // Deleting calls the toggle; since the item is already in the list, it is
                        // removed.
                        addOrRemoveSelectedItem(item)
                    }
                    tagView
                }
            }
        }

        mHeaderView.findViewById<TagFlowLayout>(R.id.mSelectedInterestLayout).adapter = mTagAdapter

        mHeaderView.findViewById<TagFlowLayout>(R.id.mSelectedInterestLayout).setOnTagClickListener { _, position, _ ->
            if (position == 0) {
                // Only the add tile reacts to taps. The whole list, placeholder included, is
                // passed on, and the result returns through onActivityResult with
                // kRequestCodeInterest.
                ARouter.getInstance().build("/usercenter/search_interest").withSerializable("mSelectedInterests",mSelectedInterestList).withTransition(R.anim.bottom_in, R.anim.top_out).navigation(this,kRequestCodeInterest)
            }
            // Returns true for every tag, including non-add tiles, which do nothing.
            true
        }

    }

    override fun onRequestClassifyRecommendInterest(classifyRecommendInterestEntityList: List<ClassifyRecommendInterestEntity>?) {
        // A null list leaves the current classifications unchanged; otherwise the contents are
        // replaced.
        classifyRecommendInterestEntityList?.let {
            mClassify.clear()
            mClassify.addAll(it)
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun onRequestInterestList(interestEntityList: List<InterestEntity>?) {
        interestEntityList?.let {
            // Appends after the placeholder and any existing picks without the 11-item limit, then
            // refreshes the same way as a toggle.
            mSelectedInterestList.addAll(it)
            refreshNextStepButtonState()
            mTagAdapter.notifyDataChanged()
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun onPutRecommendInterestsV1(success: Boolean) {
    }

    override fun onPutInterests(success: Boolean) {
        if (success) {
            FollowingManager.getInstance().putUserProfileCollected()
            val intent = Intent("com.calvitia.ahh.COMPLETE_USER_INFO_BROADCAST")
            // Restricting the broadcast to this app's package keeps other apps from receiving the
            // user info.
            intent.setPackage(packageName)
            // The user info is read from preferences under the login key and sent as a
            // Serializable extra.
            intent.putExtra("user_info",AppPrefsUtils.getObject("key_sp_login_user",UserInfo::class.java) as Serializable?)
            sendBroadcast(intent)
            // After a success the screen stays open for 2500 ms before finish() closes it.
            Handler().postDelayed({
                finish()
            }, 2500)
        } else {
            Toast.makeText(this@ConfigInterestActivity, "设置兴趣失败", Toast.LENGTH_LONG).show()
        }
    }

}
