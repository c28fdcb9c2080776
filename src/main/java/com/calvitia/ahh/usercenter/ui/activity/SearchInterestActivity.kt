/*
 * Lets the user pick one interest, either by typing a query or by browsing recommendations grouped
 * by category, and returns the choice to the caller as a "data" extra with RESULT_OK. On create,
 * ARouter fills mSelectedInterests, the views are wired, and the presenter is asked for classified
 * interests; a non-empty reply fills mRecommendList and builds the tabbed pager. Typing hides the
 * recommendation layout and shows a result list. Each edit that leaves text asks the presenter for
 * matches, and a reply replaces mDataList only while its key still equals the trimmed text. An
 * interest the caller already holds is refused with a toast instead of being returned.
 */
package com.calvitia.ahh.usercenter.ui.activity

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calvitia.ahh.R
import com.calvitia.ahh.chat.ui.fragment.InterestPickerFragment
import com.calvitia.ahh.usercenter.data.protocol.ClassifyRecommendInterestEntity
import com.calvitia.ahh.usercenter.data.protocol.InterestEntity
import com.calvitia.ahh.usercenter.injection.component.DaggerUserComponent
import com.calvitia.ahh.usercenter.injection.module.UserModule
import com.calvitia.ahh.usercenter.presenter.SearchInterestPresenter
import com.calvitia.ahh.usercenter.presenter.view.SearchInterestView
import com.calvitia.ahh.usercenter.ui.adapter.SearchInterestAdapter
import com.calvitia.module.baselibrary.ui.activity.BaseMvpActivity
import kotlinx.android.synthetic.main.activity_search_interest.*

class SearchInterestActivity: BaseMvpActivity<SearchInterestPresenter>(), SearchInterestView {

    // Rows for the current query. It is handed to the adapter in configViews and afterwards only
    // changed in place, with each change followed by notifyDataSetChanged.
    private val mDataList = mutableListOf<InterestEntity>()
    private val mAdapter = SearchInterestAdapter()

    // Interests the caller already has, injected by ARouter in onCreate; pickInterest and
    // actionDone read it to refuse duplicates.
    @Autowired(name = "mSelectedInterests")
    lateinit var mSelectedInterests: ArrayList<InterestEntity>

    // One entry per category tab; the pager adapter and the tab labels both index it by page
    // position.
    private val mRecommendList = mutableListOf<ClassifyRecommendInterestEntity>()
    // Assigned only in refreshViewPager, so it stays uninitialized when no non-empty category list
    // arrives; onDestroy checks for that.
    private lateinit var changeCallback: OnPageChangeCallback
    private lateinit var mMediator: TabLayoutMediator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_interest)
        // Injection must run before any click handler reads mSelectedInterests.
        ARouter.getInstance().inject(this)
        configViews()

        // The reply arrives in onRequestClassifyInterest.
        mPresenter.requestClassifyInterest()
    }

    override fun injectComponent() {
        DaggerUserComponent.builder().userModule(UserModule()).activityComponent(activityComponent).build().inject(this)
        mPresenter.setView(this)
    }

    override fun finish() {
        super.finish()
        // Cancel, pickInterest and actionDone all leave through finish, so every exit plays this
        // animation.
        overridePendingTransition(R.anim.top_in,R.anim.bottom_out);
    }

    override fun onDestroy() {
        val loopViewPager = findViewById<ViewPager2>(R.id.mViewPager)
        // 分类数据为空时回调未注册
        if (::changeCallback.isInitialized) {
            loopViewPager.unregisterOnPageChangeCallback(changeCallback)
        }
        super.onDestroy()
    }

    private fun configViews() {

        mTitleBar.setTitle("加入Club")
        mTitleBar.setLeftText("取消")
        mTitleBar.setLeftImageResource(0)
        mTitleBar.setLeftClickListener { finish() }

        val linearLayoutManager = LinearLayoutManager(this)
        mRecyclerView.layoutManager = linearLayoutManager
        mRecyclerView.itemAnimator = null

        mRecyclerView.adapter = mAdapter
        mAdapter.setNewData(mDataList)

        // The position indexes mDataList directly, which matches the rows because the adapter was
        // given that list.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            pickInterest(mDataList[position])
        }

        mSearchEtCloseIb.setOnClickListener {
            mSearchEt.setText("")
        }

        mSearchEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Empty text clears the results and shows the recommendations again.
                // Whitespace-only text is not empty here, so it still sends a request, with an
                // empty key after trimming.
                if (TextUtils.isEmpty(mSearchEt.text)) {
                    mSearchEtCloseIb.visibility = View.GONE
                    mDataList.clear()
                    mAdapter.notifyDataSetChanged()
                    mRecommendLay.visibility = View.VISIBLE
                    mRecyclerView.visibility = View.GONE
                } else {
                    mSearchEtCloseIb.visibility = View.VISIBLE
                    // The query is trimmed, and onRequestRecommendInterest keeps a response only
                    // if searchKey equals the current trimmed text. Older replies are dropped
                    // that way.
                    mPresenter.requestRecommendInterestV1(mSearchEt.text.toString().trim())
                    mRecommendLay.visibility = View.GONE
                    mRecyclerView.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        // The Done key with non-blank text submits the typed text through actionDone; returning
        // false leaves every other action to default handling.
        mSearchEt.setOnEditorActionListener { v, actionId, event ->
            if(!TextUtils.isEmpty(mSearchEt.text.toString().trim()) && actionId == EditorInfo.IME_ACTION_DONE) {
                actionDone()
                true
            }else{
                false
            }
        }
    }

    fun pickInterest(interest: InterestEntity) {
        // The check uses InterestEntity equality; a duplicate shows a toast and the screen stays
        // open.
        if (mSelectedInterests.contains(interest)) {
            Toast.makeText(this, "请勿重复添加", Toast.LENGTH_SHORT).show()
            return
        }
        val intent = Intent()
        intent.putExtra("data", interest)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun refreshViewPager(){
        // Keeps up to three pages on each side of the current one alive.
        mViewPager.offscreenPageLimit = 3
        mViewPager.adapter = object: FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return mRecommendList.size
            }

            override fun createFragment(position: Int): Fragment {
                // Copies the category's content into an ArrayList for newInstance.
                val list = ArrayList<InterestEntity>()
                list.addAll(mRecommendList.get(position).content)
                return InterestPickerFragment.newInstance(list)
            }

        }

        // 生成TAB
        mMediator = TabLayoutMediator(mTabLayout, mViewPager, true) { tab, position ->
            val view = LayoutInflater.from(this).inflate(R.layout.interest_tab_item, null)
            // At tab creation, only the tab matching the pager's current item gets bold text;
            // later changes are made by the selection listener below.
            view.findViewById<TextView>(R.id.textView).text = mRecommendList[position].classify
            if (position == mViewPager.currentItem) {
                view.findViewById<TextView>(R.id.textView).setTypeface(Typeface.DEFAULT_BOLD)
            }else {
                view.findViewById<TextView>(R.id.textView).setTypeface(Typeface.DEFAULT)
            }
            tab.customView = view
        }
        // attach builds one tab per adapter item and keeps the tab and pager selections in step.
        mMediator.attach()

        // 设置选中的Tab为粗体
        mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<TextView>(R.id.textView)?.setTypeface(Typeface.DEFAULT_BOLD)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<TextView>(R.id.textView)?.setTypeface(Typeface.DEFAULT)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

        // 注册页面变更回调
        changeCallback = object: OnPageChangeCallback() {
            // The callback only calls super; onDestroy undoes its registration.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        }
        mViewPager.registerOnPageChangeCallback(changeCallback)
        // Starts on the first category.
        mViewPager.setCurrentItem(0)

    }



    // Unlike pickInterest, duplicates are found by comparing interestName with the typed text. A
    // result whose name equals the text is reused; otherwise a new InterestEntity is built from
    // the text alone.
    private fun actionDone() {
        val text = mSearchEt.text.toString().trim()
        if (!TextUtils.isEmpty(text)) {
            val selectedName = mSelectedInterests.map { it.interestName }
            if (selectedName.contains(text)) {
                Toast.makeText(this, "请勿重复添加", Toast.LENGTH_SHORT).show()
            } else {
                val interestEntity =
                        mDataList.firstOrNull { it.interestName == text.toString() } ?: InterestEntity(text)
                val intent = Intent()
                intent.putExtra("data", interestEntity)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    // region get data
    override fun onRequestRecommendInterest(interestEntityList: List<InterestEntity>?, searchKey: String) {
        // Drops null replies and stale ones. For example, if the user types "ab" and then "abc", a
        // reply for "ab" that arrives late fails the key check and is ignored.
        if (interestEntityList != null && searchKey == mSearchEt.text.toString().trim()) {
            mDataList.clear()
            mDataList.addAll(interestEntityList)
            // When no returned name equals the query, a custom entry built from "2" and the
            // trimmed text is appended, so the typed text can still be picked from the list.
            if (mSearchEt.text.isNotEmpty()) {
                val selectedName = mDataList.map { it.interestName }
                if (!selectedName.contains(mSearchEt.text.toString().trim())) {
                    mDataList.add(InterestEntity("2", mSearchEt.text.toString().trim()))
                }
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun onRequestClassifyInterest(classifyRecommendInterestEntities: List<ClassifyRecommendInterestEntity>?) {
        // A null or empty list leaves the pager unbuilt and changeCallback unset.
        if (classifyRecommendInterestEntities != null && classifyRecommendInterestEntities.size > 0) {
            mRecommendList.clear()
            mRecommendList.addAll(classifyRecommendInterestEntities)
            refreshViewPager()
        }
    }
    // endregion

    override fun shouldSwipeBack(): Boolean {
        return false
    }
}
