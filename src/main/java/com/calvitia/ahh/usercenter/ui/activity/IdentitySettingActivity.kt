/*
 * Edits three parts of one AllIdentitiesInfo: the user's own identities, groups of identities they
 * want to meet, and identities they are not interested in. The presenter loads the data on create
 * and hands it to onRequestIdentityInfo, which rebinds the two RecyclerView adapters and the
 * flow-layout tag adapter to the new lists. Every add opens the same chooser route with a request
 * code from 1000 to 1003. onActivityResult then puts the picked identity into the matching list in
 * place and notifies that list's adapter. Saving strips the "__Add" entries from the wish groups
 * and sends the object through the presenter. onPutIdentities then either finishes with RESULT_OK
 * or puts those entries back.
 */
package com.calvitia.ahh.usercenter.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.calvitia.ahh.R
import com.calvitia.ahh.usercenter.data.protocol.AllIdentitiesInfo
import com.calvitia.ahh.usercenter.data.protocol.MyIdentityInfo
import com.calvitia.ahh.usercenter.data.protocol.WishListInfo
import com.calvitia.ahh.usercenter.injection.component.DaggerTrendsComponent
import com.calvitia.ahh.usercenter.injection.module.TrendsModule
import com.calvitia.ahh.usercenter.presenter.IdentitySettingPresenter
import com.calvitia.ahh.usercenter.presenter.view.IdentitySettingView
import com.calvitia.ahh.usercenter.ui.adapter.EditWantMeetIdentityAdapter
import com.calvitia.ahh.usercenter.ui.adapter.IdentitySettingAdapter
import com.calvitia.module.baselibrary.ui.activity.BaseMvpActivity
import com.calvitia.module.baselibrary.utils.StatusBarUtil
import com.calvitia.module.baselibrary.widgets.TitleBar
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import kotlinx.android.synthetic.main.activity_identity_setting.*
import kotlinx.android.synthetic.main.identity_setting_no_interest_flow_item_lay.view.*

class IdentitySettingActivity : BaseMvpActivity<IdentitySettingPresenter>(), IdentitySettingView {
    private lateinit var mAdapter: IdentitySettingAdapter
    private lateinit var mWantMeetAdapter: EditWantMeetIdentityAdapter

    lateinit var mNoInterestTagAdapter: TagAdapter<String>

    // Index of the wish group that opened the chooser with code 1001. It is kept here because the
    // pick only comes back later in onActivityResult, which inserts into this group.
    private var parentPosition: Int = 0

    // Starts empty so the adapters can bind before the presenter answers. onRequestIdentityInfo
    // replaces the whole object, which is why every adapter is rebound there.
    private var allIdentitiesInfo: AllIdentitiesInfo = AllIdentitiesInfo(mutableListOf(), mutableListOf(), WishListInfo(arrayListOf()))

    /**
     * 是否已点击保存
     */
    private var isSaving = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.statusBarLightMode(this)
        StatusBarUtil.setStatusBarColorByResourceId(this, R.color.white)
        setContentView(R.layout.activity_identity_setting)
        configTitleBar()
        configView()

        // Until onRequestIdentityInfo arrives, the screen shows the empty initial lists.
        mPresenter.requestIdentityInfo()
    }


    override fun finish() {
        super.finish()
        // Runs on every close, whether from cancel or after a successful save.
        overridePendingTransition(R.anim.top_in, R.anim.bottom_out)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results are ignored unless the chooser returned OK with a "data" extra that is a
        // MyIdentityInfo. Code 1000 keeps the whole object, while the other codes keep only its
        // identityName.
        if (resultCode == Activity.RESULT_OK && data != null) {
            val selectIds = data.getSerializableExtra("data")

            if (selectIds is MyIdentityInfo) {
                when (requestCode) {
                    1000//我的身份
                    -> {
                        allIdentitiesInfo.myIdentities.add(selectIds)
                        mAdapter.notifyDataSetChanged()
                        refreshAddButtonVisible()
                    }
                    1001//想要结识的身份
                    -> {
                        val array = allIdentitiesInfo.identitiesWishlist[parentPosition]
                        // Inserts at size - 1, so the current last entry stays last. For example,
                        // with [A, __Add] the pick lands at index 1, giving [A, pick, __Add].
                        array.identities.add(array.identities.size - 1, selectIds.identityName)
                        mWantMeetAdapter.notifyDataSetChanged()

                    }
                    1002//添加条件
                    -> {
                        // A group created this way starts with just the picked name.
                        val array = WishListInfo(arrayListOf(selectIds.identityName))
                        allIdentitiesInfo.identitiesWishlist.add(array)
                        mWantMeetAdapter.notifyDataSetChanged()

                    }
                    1003 -> {
                        allIdentitiesInfo.blockIdentityList.identities.add(selectIds.identityName)
                        mNoInterestTagAdapter.notifyDataChanged()

                    }
                }
            }
        }
    }

    override fun injectComponent() {
        DaggerTrendsComponent.builder().activityComponent(activityComponent)
                .trendsModule(TrendsModule()).build().inject(this)
        // setView comes after inject because mPresenter only exists once injection has run.
        // onCreate needs both before it calls requestIdentityInfo.
        mPresenter.setView(this)
    }


    private fun configTitleBar() {
        mTitleBar.setTitle("身份设置")
        mTitleBar.setLeftText("取消")
        mTitleBar.setLeftImageResource(0)
        mTitleBar.setLeftClickListener() {
            finish()
        }

        mTitleBar.addAction(object : TitleBar.TextAction("保存") {
            override fun performAction(view: View) {

                // 保存前去掉"添加"占位项
                allIdentitiesInfo.identitiesWishlist.forEach {
                    // Placeholders are removed from the same lists the adapter shows, so
                    // onPutIdentities has to restore them if the save fails.
                    it.identities.removeAll { identity -> identity == "__Add" }
                }


                mPresenter.putIdentities(allIdentitiesInfo)
                isSaving = true
            }
        })
    }

    private fun configView() {
        mAdapter = IdentitySettingAdapter()


        mMyIdentityRecyclerView.setHasFixedSize(true)
        mMyIdentityRecyclerView.layoutManager = LinearLayoutManager(this)
        // With no item animator, the notifyDataSetChanged refreshes redraw at once.
        mMyIdentityRecyclerView.itemAnimator = null
        mMyIdentityRecyclerView.setAdapter(mAdapter)

        mAdapter.setNewData(allIdentitiesInfo.myIdentities)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.mSlideSetBtn//删除该项
                -> {
                    allIdentitiesInfo.myIdentities.removeAt(position)
                    mAdapter.notifyDataSetChanged()
                    // Shown without a count check, unlike refreshAddButtonVisible, which also
                    // looks at how many identities remain.
                    mAddIdentityTv.visibility = View.VISIBLE
                }
            }
        }

        mAddIdentityTv.setOnClickListener {
            // The names already chosen are passed to the chooser so it knows the current
            // selection.
            val selectedIdentity = arrayListOf<String>()
            allIdentitiesInfo.myIdentities.forEach {
                selectedIdentity.add(it.identityName)
            }

            // Caps own identities at five: four chosen opens the chooser, while five shows the
            // toast instead.
            if (selectedIdentity.size < 5) {
                //------------------------------------标签选择界面---------------------------
                ARouter.getInstance()
                        .build("/usercenter/choose_identity")
                        .withStringArrayList("identities", selectedIdentity)
                        .navigation(this, 1000)
            } else {
                Toast.makeText(this, "最多只能添加5个", Toast.LENGTH_SHORT).show()
            }
        }

        // Vertical scrolling is off here and nested scrolling is off below, so this list lays out
        // all its rows and leaves scrolling to whatever contains it.
        val llm: LinearLayoutManager =
                object : LinearLayoutManager(this) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
        mWantMeetIdentityRecyclerView.setHasFixedSize(true)
        mWantMeetIdentityRecyclerView.layoutManager = llm
        mWantMeetIdentityRecyclerView.itemAnimator = null
        //禁用嵌套recyclerView的滑动
        mWantMeetIdentityRecyclerView.isNestedScrollingEnabled = false

        mWantMeetAdapter = EditWantMeetIdentityAdapter(R.layout.item_want_meet_identity)
        mWantMeetIdentityRecyclerView.setAdapter(mWantMeetAdapter)

        mWantMeetAdapter.setNewData(allIdentitiesInfo.identitiesWishlist)

        mWantMeetAdapter.setOnEditWantMeetIdentityAdapterListener(object : EditWantMeetIdentityAdapter.OnEditWantMeetIdentityAdapterListener {
            override fun addCondition(parentPosition: Int, childPosition: Int) {
                //------------------------------------标签选择界面---------------------------
                this@IdentitySettingActivity.parentPosition = parentPosition

                ARouter.getInstance()
                        .build("/usercenter/choose_identity")
                        .withStringArrayList("identities", allIdentitiesInfo.identitiesWishlist[parentPosition].identities)
                        .navigation(this@IdentitySettingActivity, 1001)
            }

            override fun deleteCondition(parentPosition: Int, childPosition: Int) {
                // Removes the tapped entry. When only one entry is left, the whole group goes too;
                // for example, [A, __Add] minus A leaves one entry, so the group is dropped.
                allIdentitiesInfo.identitiesWishlist[parentPosition].identities.removeAt(childPosition)

                if (allIdentitiesInfo.identitiesWishlist[parentPosition].identities.size == 1) {
                    allIdentitiesInfo.identitiesWishlist.removeAt(parentPosition)
                }

                mWantMeetAdapter.notifyDataSetChanged()
            }
        })


        mAddWantedIdentityTv.setOnClickListener {
            // An empty list starts a new group, whose result comes back under code 1002.
            ARouter.getInstance()
                    .build("/usercenter/choose_identity")
                    .withStringArrayList("identities", arrayListOf<String>())
                    .navigation(this@IdentitySettingActivity, 1002)
        }

        mNoInterestIdentityTv.setOnClickListener() {
            ARouter.getInstance()
                    .build("/usercenter/choose_identity")
                    .withStringArrayList("identities", allIdentitiesInfo.blockIdentityList.identities)
                    .navigation(this@IdentitySettingActivity, 1003)
        }
        configNoInterestIdentityAdapter()
    }

    private fun configNoInterestIdentityAdapter() {
        // The tag adapter is built around the block list it gets here, so it must be rebuilt
        // whenever allIdentitiesInfo is replaced.
        mNoInterestTagAdapter = object : TagAdapter<String>(allIdentitiesInfo.blockIdentityList.identities) {
            override fun getView(parent: FlowLayout, position: Int, s: String): View {
                val tagView = LayoutInflater.from(this@IdentitySettingActivity).inflate(R.layout.identity_setting_no_interest_flow_item_lay, null)

                tagView.mNameTv.text = s

                tagView.mDeleteIv.setOnClickListener {
                    // position is the one captured when this tag view was built. notifyDataChanged
                    // rebuilds every tag, so the remaining tags get fresh positions after each
                    // removal.
                    allIdentitiesInfo.blockIdentityList.identities.removeAt(position)
                    mNoInterestTagAdapter.notifyDataChanged()
                }
                return tagView
            }
        }
        mNoInterestIdentityLay.adapter = mNoInterestTagAdapter

    }

    override fun onRequestIdentityInfo(allIdentityInfo: AllIdentitiesInfo) {
        allIdentityInfo?.let {
            allIdentitiesInfo = it
            mAdapter.setNewData(it.myIdentities)
            // Binds the new object's lists so that later in-place edits reach the adapters that
            // display them.
            mWantMeetAdapter.setNewData(allIdentitiesInfo.identitiesWishlist)
            mAdapter.notifyDataSetChanged()
            refreshAddButtonVisible()
            // Rebuilt rather than notified, because the old tag adapter still holds the replaced
            // block list.
            configNoInterestIdentityAdapter()
        }
    }

    override fun onPutIdentities(mapInfo: Map<String, Boolean>) {
        // Only an "ok" entry equal to true counts as success. A missing key or false keeps the
        // screen open.
        if (mapInfo.containsKey("ok") && mapInfo["ok"] == true) {
            Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show()
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            // The screen stays open, so the "__Add" items taken out for the request go back.
            allIdentitiesInfo.identitiesWishlist.forEach { if (!it.identities.contains("__Add")) it.identities.add("__Add") }
            // Redraws the groups with their restored "__Add" entries.
            mWantMeetAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 根据我的身份数量去决定增加身份按钮是否显示
     */
    private fun refreshAddButtonVisible() {
        // Hides the add entry at five or more own identities, matching the cap in the add handler.
        if (allIdentitiesInfo.myIdentities.size >= 5) {
            mAddIdentityTv.visibility = View.GONE
        } else {
            mAddIdentityTv.visibility = View.VISIBLE
        }
    }

    // Answers false to the base activity's swipe-back check.
    override fun shouldSwipeBack(): Boolean = false
}
