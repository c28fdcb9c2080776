/*
 * Lets the user pick or type an identity name and returns it to the caller as the result extra
 * "data". Typing into mSearchEt asks the presenter for matching identities. The matches arrive
 * through onSearchIdentities and replace mDataList, the list the adapter shows, and clearing the
 * field empties that list. Picking a row or confirming the typed text returns a MyIdentityInfo
 * unless its name is already in identities, the names injected by ARouter, in which case only a
 * toast appears. A typed name with no match in the current results is also passed to the presenter
 * through setRecommendIdentity.
 */
package com.calvitia.ahh.usercenter.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.calvitia.ahh.R
import com.calvitia.ahh.usercenter.data.protocol.MyIdentityAttrInfo
import com.calvitia.ahh.usercenter.data.protocol.MyIdentityInfo
import com.calvitia.ahh.usercenter.injection.component.DaggerTrendsComponent
import com.calvitia.ahh.usercenter.injection.module.TrendsModule
import com.calvitia.ahh.usercenter.presenter.ChooseIdentityPresenter
import com.calvitia.ahh.usercenter.presenter.view.ChooseIdentityView
import com.calvitia.ahh.usercenter.ui.adapter.SearchIdentityAdapter as ChooseIdentityAdapter
import com.calvitia.module.baselibrary.ui.activity.BaseMvpActivity
import kotlinx.android.synthetic.main.activity_choose_identity.*

class ChooseIdentityActivity : BaseMvpActivity<ChooseIdentityPresenter>(), ChooseIdentityView {

    // This is filled by ARouter's inject in onCreate, and the click and editor handlers read it
    // later; accessing it before injection throws.
    @Autowired(name = "identities")
    lateinit var identities: ArrayList<String>

    private val mDataList: MutableList<MyIdentityInfo> = ArrayList()

    private lateinit var mAdapter: ChooseIdentityAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_identity)
        // This must run before any handler reads identities, because that property is lateinit.
        ARouter.getInstance().inject(this)
        configViews()
    }

    override fun injectComponent() {
        DaggerTrendsComponent.builder()
                .activityComponent(activityComponent)
                .trendsModule(TrendsModule())
                .build().inject(this)
        mPresenter.setView(this)
    }

    private fun configViews() {
        mCancelTv.setOnClickListener {
            finish()
        }
        mConfirmTv.setOnClickListener {
            actionDone()
        }
        mAdapter = ChooseIdentityAdapter()
        mAdapter.setNewData(mDataList)
        val manager = LinearLayoutManager(this)
        mRecyclerView.layoutManager = manager
        // With no item animator, the full refreshes made while typing are applied without
        // animation.
        mRecyclerView.itemAnimator = null
        mRecyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            val identityName = mDataList[position].identityName
            // The match is an exact name comparison, and a duplicate shows a toast and leaves the
            // screen open.
            if (identities.contains(identityName)) {
                Toast.makeText(this, "请勿重复添加", Toast.LENGTH_SHORT).show()
            } else {
                val intent = Intent()
                intent.putExtra("data", mDataList[position])
                setResult(RESULT_OK, intent)
                finish()
            }
        }
        mSearchEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // An empty field clears the results locally instead of querying. Otherwise the
                // trimmed text is sent, so "a " and "a" run the same query.
                if (TextUtils.isEmpty(mSearchEt.text)) {
                    mDataList.clear()
                    mAdapter.notifyDataSetChanged()
                } else {
                    mPresenter.getRecommendIdentity(mSearchEt.text.toString().trim())
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
        })
        mSearchEt.setOnEditorActionListener { _, actionId, _ ->
            if (!TextUtils.isEmpty(mSearchEt.text.toString().trim()) && actionId == EditorInfo.IME_ACTION_DONE) {
                actionDone()
                true
            } else {
                false
            }
        }
    }

    private fun actionDone() {
        val text = mSearchEt.text.toString().trim()
        // Input made only of spaces trims to empty, so confirming it neither closes the screen nor
        // sets a result.
        if (!TextUtils.isEmpty(text)) {
            if (identities.contains(text)) {
                Toast.makeText(this, "请勿重复添加", Toast.LENGTH_SHORT).show()
            } else {
                var info: MyIdentityInfo? = null
                // An exact name match in the current results is reused, so that entry's attributes
                // are returned.
                for (item in mDataList) {
                    if (item.identityName == text) {
                        info = item
                        break
                    }
                }
                if (info == null) {
                    // With no match, a new info holding one attribute with value 3 is returned.
                    // The bare name, with an empty attribute list, is also sent to the presenter.
                    info = MyIdentityInfo(mSearchEt.text.toString().trim(), listOf(MyIdentityAttrInfo("自评", 3)))
                    mPresenter.setRecommendIdentity(listOf(MyIdentityInfo(text, listOf())))
                }
                val intent = Intent()
                intent.putExtra("data", info)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun finish() {
        super.finish()
        // This runs on every exit, whether a result is returned or the user cancels, so all exits
        // use the same transition.
        overridePendingTransition(R.anim.top_in, R.anim.bottom_out)
    }

    override fun onSearchIdentities(myIdentityInfoList: List<MyIdentityInfo>?) {
        // A null reply leaves the current results on screen unchanged.
        if (myIdentityInfoList != null) {
            mDataList.clear()
            mDataList.addAll(myIdentityInfoList)
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun shouldSwipeBack(): Boolean {
        return false
    }

}
