/*
 * Lets the user edit their own identities and the groups of identities they want to meet, then
 * saves both in one request. Server data is loaded into allIdentitiesInfo, whose two lists back
 * the two adapters directly, so each list edit followed by notifyDataSetChanged updates the
 * screen. Adding goes through the choose_identity route with request codes 1000, 1001 and 1002,
 * and the picked MyIdentityInfo comes back in onActivityResult. Saving strips "__Add" entries from
 * wish groups and hands the whole object to the presenter; onPutIdentities then either closes the
 * screen or puts the stripped entries back.
 */
package com.calvitia.ahh.usercenter.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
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
import com.calvitia.ahh.usercenter.presenter.EditIdentifyPresenter
import com.calvitia.ahh.usercenter.presenter.view.EditIdentifyView
import com.calvitia.ahh.usercenter.ui.adapter.EditIdentityAdapter
import com.calvitia.ahh.usercenter.ui.adapter.EditWantMeetIdentityAdapter
import com.calvitia.module.baselibrary.ui.activity.BaseMvpActivity
import com.calvitia.module.baselibrary.utils.StatusBarUtil
import com.calvitia.module.baselibrary.widgets.TitleBar
import kotlinx.android.synthetic.main.activity_identity_lay.*

/**
 * 编辑身份
 */
class EditIdentifyActivity : BaseMvpActivity<EditIdentifyPresenter>(), EditIdentifyView {

    private lateinit var mAdapter: EditIdentityAdapter
    private lateinit var mMeetAdapter: EditWantMeetIdentityAdapter

    // Starts as empty lists so the adapters can bind before the server data arrives;
    // onRequestAllIdentitiesInfo replaces the whole object.
    private var allIdentitiesInfo: AllIdentitiesInfo = AllIdentitiesInfo(ArrayList(), ArrayList())
    private var isSaving = false
    // Wish list groups whose "__Add" item was taken out for the last save request.
    private val strippedWishLists = ArrayList<WishListInfo>()
    // Group index from the last addCondition call, read when the 1001 result comes back to know
    // which wish group gets the picked identity.
    private var parentPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.statusBarLightMode(this)
        StatusBarUtil.setStatusBarColorByResourceId(this, android.R.color.transparent)
        setContentView(R.layout.activity_identity_lay)

        configTitleBar()
        configViews()
        mPresenter.requestAllIdentitiesInfo()

        configSwipe(4)
    }

    override fun injectComponent() {
        DaggerTrendsComponent.builder()
                .activityComponent(activityComponent)
                .trendsModule(TrendsModule())
                .build()
                .inject(this)
        // Connects the injected presenter back to this view so its results reach onPutIdentities
        // and onRequestAllIdentitiesInfo.
        mPresenter.setView(this)
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so the exit animation applies on every close path, both the
        // cancel button and a successful save.
        overridePendingTransition(R.anim.top_in, R.anim.bottom_out)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            // A missing extra, or one of another type, yields null, and the result is then
            // ignored.
            val identityInfo = data.getSerializableExtra("data") as? MyIdentityInfo
            if (identityInfo != null) {
                when (requestCode) {
                    1000 -> {
                        allIdentitiesInfo.myIdentities.add(identityInfo)
                        mAdapter.notifyDataSetChanged()
                        refreshAddButtonVisible()
                    }
                    1001 -> {
                        // Inserts before the last entry so the trailing entry stays at the end; a
                        // group of size 3 gets the new name at index 2, and the old last entry
                        // moves to index 3.
                        allIdentitiesInfo.identitiesWishlist[parentPosition].identities.add(allIdentitiesInfo.identitiesWishlist[parentPosition].identities.size - 1, identityInfo.identityName)
                        mMeetAdapter.notifyDataSetChanged()
                    }
                    1002 -> {
                        // A new group starts with only the picked name.
                        val wishInfo = WishListInfo(arrayListOf(identityInfo.identityName))
                        allIdentitiesInfo.identitiesWishlist.add(wishInfo)
                        mMeetAdapter.notifyDataSetChanged()
                    }
                    else -> {
                    }
                }
            }
        }
    }

    override fun shouldSwipeBack(): Boolean = false

    private fun configTitleBar() {
        mTitleBar.setOutPadding(15)
        mTitleBar.setLeftText("取消")
        mTitleBar.setLeftTextColor(Color.parseColor("#5B5B5B"))
        mTitleBar.setLeftTextSize(16f)
        mTitleBar.setLeftImageResource(0)
        mTitleBar.setLeftClickListener { finish() }

        mTitleBar.setActionTextColor(Color.parseColor("#137FF6"))
        mTitleBar.setActionTextSize(16f)
        mTitleBar.addAction(object : TitleBar.TextAction("保存") {
            override fun performAction(view: View?) {
                // 如果标签存在添加按钮，要删除它
                strippedWishLists.clear()
                allIdentitiesInfo.identitiesWishlist.forEach { list ->
                    if (list.identities.removeAll { "__Add" == it }) strippedWishLists.add(list)
                }
                // The presenter sends the whole object, and the reply arrives in onPutIdentities,
                // which decides whether the stripped entries must be restored.
                mPresenter.putIdentities(allIdentitiesInfo)
                isSaving = true
            }
        })
    }

    private fun configViews() {
        /*
         * 不同的身份
         */
        mAdapter = EditIdentityAdapter(R.layout.edit_identity_complex_item)
        mIdentifyLay.layoutManager = LinearLayoutManager(this)
        mIdentifyLay.itemAnimator = null
        mIdentifyLay.adapter = mAdapter
        mAdapter.setNewData(allIdentitiesInfo.myIdentities)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.mDeleteImage -> {
                    // Removing one always drops the count below the limit, so the add button is
                    // shown again.
                    allIdentitiesInfo.myIdentities.removeAt(position)
                    mAdapter.notifyDataSetChanged()
                    mAddIdentifyTv.visibility = View.VISIBLE
                }
            }
        }
        mAddIdentifyTv.setOnClickListener {
            val strArr = allIdentitiesInfo.myIdentities.map {
                it.identityName
            }
            // Caps own identities at five: with four, the chooser opens with those names; with
            // five, only a toast appears.
            if (strArr.size < 5) {
                ARouter.getInstance().build("/usercenter/choose_identity")
                        .withStringArrayList("identities", ArrayList(strArr))
                        .navigation(this, 1000)
            } else {
                Toast.makeText(this, "最多只能添加5个", Toast.LENGTH_SHORT).show()
            }
        }

        /*
         * 想要遇到的人
         */
        mWantMeetIdentifyLay.setHasFixedSize(true)
        mWantMeetIdentifyLay.layoutManager = object : LinearLayoutManager(this@EditIdentifyActivity) {
            // Vertical scrolling and nested scrolling are both off so this list doesn't scroll on
            // its own.
            override fun canScrollVertically(): Boolean = false
        }
        mWantMeetIdentifyLay.itemAnimator = null
        mWantMeetIdentifyLay.isNestedScrollingEnabled = false

        mMeetAdapter = EditWantMeetIdentityAdapter(R.layout.item_want_meet_identity)
        mWantMeetIdentifyLay.adapter = mMeetAdapter
        mMeetAdapter.setNewData(allIdentitiesInfo.identitiesWishlist)
        mMeetAdapter.setOnEditWantMeetIdentityAdapterListener(object : EditWantMeetIdentityAdapter.OnEditWantMeetIdentityAdapterListener {
            override fun addCondition(parentPosition: Int, childPosition: Int) {
                // The parameter shadows the field, so the qualified assignment is needed for
                // onActivityResult to find this group.
                this@EditIdentifyActivity.parentPosition = parentPosition
                ARouter.getInstance().build("/usercenter/choose_identity")
                        .withStringArrayList("identities", allIdentitiesInfo.identitiesWishlist[parentPosition].identities)
                        .navigation(this@EditIdentifyActivity, 1001)
            }

            override fun deleteCondition(parentPosition: Int, childPosition: Int) {
                allIdentitiesInfo.identitiesWishlist[parentPosition].identities.removeAt(childPosition)
                // A group with one entry left is dropped entirely; deleting "A" from a two-entry
                // group leaves size 1, removes the group and shifts later groups down by one
                // index.
                if (allIdentitiesInfo.identitiesWishlist[parentPosition].identities.size == 1) {
                    allIdentitiesInfo.identitiesWishlist.removeAt(parentPosition)
                }
                mMeetAdapter.notifyDataSetChanged()
            }
        })

        mAddMoreIdentifyTv.setOnClickListener {
            // Passes an empty list because a new group has no identities yet; the pick comes back
            // under 1002.
            ARouter.getInstance().build("/usercenter/choose_identity")
                    .withStringArrayList("identities", ArrayList())
                    .navigation(this@EditIdentifyActivity, 1002)
        }
    }

    override fun onPutIdentities(mapInfo: Map<String, Boolean>?) {
        // Only a non-null map whose "ok" entry is true counts as success; null, a missing key or
        // false all go to the restore branch.
        if (mapInfo != null && mapInfo.containsKey("ok") && mapInfo["ok"] == true) {
            Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show()
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            // The screen stays open, so the "__Add" items taken out for the request go back.
            strippedWishLists.forEach { it.identities.add("__Add") }
            // Cleared so a later failed save can't append a second "__Add" to the same group.
            strippedWishLists.clear()
            mMeetAdapter.notifyDataSetChanged()
        }
    }

    override fun onRequestAllIdentitiesInfo(allIdentitiesInfo: AllIdentitiesInfo?) {
        if (allIdentitiesInfo != null) {
            // The adapters still hold the old lists, so both are rebound to the new object's
            // lists, and later edits must go through this.allIdentitiesInfo to stay in sync.
            this.allIdentitiesInfo = allIdentitiesInfo
            mMeetAdapter.setNewData(this.allIdentitiesInfo.identitiesWishlist)
            mAdapter.setNewData(this.allIdentitiesInfo.myIdentities)
            refreshAddButtonVisible()
        }
    }

    private fun refreshAddButtonVisible() {
        // Five or more hides the button, matching the limit checked in the click handler.
        if (allIdentitiesInfo.myIdentities.size >= 5) {
            mAddIdentifyTv.visibility = View.GONE
        } else {
            mAddIdentifyTv.visibility = View.VISIBLE
        }
    }
}
