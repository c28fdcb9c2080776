/*
 * Runs a screen where the user picks an identity and returns it to the caller as an activity
 * result under the "data" extra. onCreate injects the route arguments, sets up the views and asks
 * the presenter's API for categorised identities. That observer calls refreshViewPager, which
 * builds one picker tab per category. Typed searches come back through onSearchResult into the
 * list. A pick goes through selectIdentity, which either returns the identity at once or first
 * creates it on the server and finishes in onIdentityResult.
 */
package com.calvitia.ahh.usercenter.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.core.widget.doAfterTextChanged
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calvitia.ahh.R
import com.calvitia.ahh.chat.ui.fragment.IdentifyPickerFragment
import com.calvitia.ahh.databinding.ActivitySearchInterestBinding
import com.calvitia.ahh.usercenter.data.protocol.ClassifyIdentityEntity
import com.calvitia.ahh.usercenter.data.protocol.MyIdentityInfo
import com.calvitia.ahh.usercenter.presenter.view.SearchIdentityView
import com.calvitia.ahh.usercenter.ui.adapter.SearchIdentityAdapter
import com.calvitia.module.baselibrary.data.protocol.BaseResp
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector
import com.calvitia.module.baselibrary.ui.activity.BaseMvpActivity
import com.calvitia.module.baselibrary.utils.ToastUtil
import presenter.ClassifyIdentityObserver
import presenter.CreateIdentityObserver
import presenter.SearchIdentityPresenter
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@Route(path = "/usercenter/search_identity")
class SearchIdentityActivity : BaseMvpActivity<SearchIdentityPresenter>(),
    SearchIdentityView {
    /**
     * Inflated on first access, which is setContentView in onCreate, so every later use of binding
     * touches the views shown on screen.
     */
    val binding by lazy {
        ActivitySearchInterestBinding.inflate(layoutInflater)
    }

    /**
     * Filled from the "mSelectedIdentities" intent extra during RouteInjector.inject in onCreate;
     * it is lateinit, so reading it in selectIdentity throws if the extra was absent.
     */
    @Autowired
    lateinit var mSelectedIdentities: ArrayList<MyIdentityInfo>

    /**
     * The same instance is passed to adapter.k in onCreate, so onSearchResult clears and refills
     * it in place rather than replacing it.
     */
    val identityList: MutableList<MyIdentityInfo> = ArrayList()

    val adapter =
        SearchIdentityAdapter()

    /**
     * One entry per tab; the pager adapter reads it by position for both item count and fragment
     * content.
     */
    val classifyList: MutableList<ClassifyIdentityEntity> = ArrayList()

    /**
     * onSearchResult ignores any response whose keyword differs from this value, so replies to
     * older queries cannot overwrite newer results.
     */
    var searchKeyword: String = ""

    companion object {
        const val FIRST_INDEX = 0
    }

    /**
     * Kept so onDestroy can unregister the same callback instance.
     */
    var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override fun shouldSwipeBack(): Boolean {
        return false
    }

    override fun injectComponent() {
        // Builds the injection component by hand and wires the presenter with it
        val componentSource = activityComponent
        val presenter = SearchIdentityPresenter(SearchIdentityPresenter.IdentityService())
        val lifecycleProvider = componentSource.lifecycleProvider()
        requireNotNull(lifecycleProvider)
        BasePresenter_MembersInjector.injectLifecycleProvider(presenter, lifecycleProvider)
        val context = componentSource.context()
        requireNotNull(context)
        BasePresenter_MembersInjector.injectMContext(presenter, context)
        presenter.service = SearchIdentityPresenter.IdentityService()
        mPresenter = presenter
        presenter.view = this
    }

    /**
     * Ignores null or failed responses; with 4 categories the pager gets 4 pages and 4 tabs.
     */
    override fun refreshViewPager(resp: BaseResp<MutableList<ClassifyIdentityEntity>>?) {
        if (resp != null && resp.isSuccess) {
            classifyList.clear()
            classifyList.addAll(resp.data)
            binding.viewPager.offscreenPageLimit = 3
            val pagerAdapter = object : FragmentStateAdapter(this.supportFragmentManager, this.lifecycle) {
                override fun createFragment(position: Int): Fragment {
                    // Copied into an ArrayList because the fragment receives it through
                    // putSerializable under "identities".
                    val list = ArrayList<MyIdentityInfo>()
                    list.addAll(classifyList[position].content)
                    val fragment = IdentifyPickerFragment()
                    val bundle = Bundle()
                    bundle.putSerializable("identities", list)
                    fragment.arguments = bundle
                    return fragment
                }

                override fun getItemCount(): Int = classifyList.size
            }
            binding.viewPager.adapter = pagerAdapter
            // Passed to TabLayoutMediator as its tab configuration strategy.
            val tabStrategy = TabLayoutMediator.TabConfigurationStrategy { tab, position -> tab.text = classifyList[position].classify }
            // The true flag lets the mediator rebuild the tabs when the pager adapter's data
            // changes.
            TabLayoutMediator(binding.tabLayout, binding.viewPager, true, tabStrategy).attach()
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {}
                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
            val callback = object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                }
            }
            pageChangeCallback = callback
            binding.viewPager.registerOnPageChangeCallback(callback)
            binding.viewPager.setCurrentItem(FIRST_INDEX)
        }
    }

    /**
     * For example, typing "art" with results [artist] adds an entry named "art" at the end,
     * because no result has exactly that name.
     */
    override fun onSearchResult(resp: BaseResp<MutableList<MyIdentityInfo>>?, keyword: String?) {
        if (resp != null && resp.isSuccess && keyword == searchKeyword) {
            identityList.clear()
            identityList.addAll(resp.data)
            // Offer the typed keyword as a new identity when no result carries that name
            if (binding.mSearchEt.text.isNotEmpty()) {
                if (!identityList.map { it.identityName }.contains(keyword)) {
                    identityList.add(MyIdentityInfo(keyword, 0, 0))
                }
            }
            adapter.notifyDataSetChanged()
        }
    }

    override fun showError(message: String?) {
        ToastUtil.show(message ?: "")
    }

    /**
     * The transition is set after super.finish so that every exit, including both result paths,
     * uses the same animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(
            R.anim.top_in,
            R.anim.bottom_out
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ARouter.getInstance()
        // Must run before anything reads mSelectedIdentities.
        ARouter.getInstance().inject(this)
        binding.titleBar.setTitle("添加身份")
        binding.titleBar.setLeftText("取消")
        binding.titleBar.setLeftImageResource(0)
        binding.titleBar.setLeftClickListener { finish() }
        val manager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = manager
        // With no item animator, the full notifyDataSetChanged refresh redraws the list without
        // animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
        adapter.setNewData(identityList)
        adapter.setOnItemClickListener { _, _, position -> selectIdentity(identityList[position]) }
        binding.clearSearchButton.setOnClickListener { binding.mSearchEt.setText("") }
        binding.mSearchEt.hint = "请输入想添加的身份"
        binding.mSearchEt.doAfterTextChanged {
            // Each change searches for the trimmed text; the list and tabs swap with the search.
            searchKeyword = it.toString().trim()
            binding.recyclerView.visibility = if (searchKeyword.isEmpty()) android.view.View.GONE else android.view.View.VISIBLE
            binding.viewPager.visibility = if (searchKeyword.isEmpty()) android.view.View.VISIBLE else android.view.View.GONE
            if (searchKeyword.isNotEmpty()) mPresenter.searchIdentity(searchKeyword)
        }
        val presenter = mPresenter
        // Offline, no request is made and the tabs stay empty; the observer receives the result on
        // the observe scheduler.
        if (presenter.checkNetWork()) {
            presenter.service.repository.api().getClassifyIdentities()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ClassifyIdentityObserver(presenter, presenter.view))
        }
    }

    // Returns a known identity directly; a typed-in one is first created on the server
    fun selectIdentity(info: MyIdentityInfo) {
        if (mSelectedIdentities.contains(info)) {
            ToastUtil.show("请勿重复添加")
        } else {
            // An entry without an id takes the creation path, which uses the trimmed search text,
            // not info's own name.
            if (info.id == null) {
                val name = binding.mSearchEt.text.trim().toString()
                if (!TextUtils.isEmpty(name)) {
                    // New identities have no id, so duplicates among those already selected are
                    // detected by name.
                    if (!mSelectedIdentities.map { it.identityName }.contains(name)) {
                        // Only the name is read from this object; it becomes the "name" parameter
                        // of the create request.
                        val identity = identityList.find { it.identityName == name } ?: MyIdentityInfo(
                            name,
                            0,
                            0
                        )
                        val presenter = mPresenter
                        // Offline, the pick is dropped without any message.
                        if (!presenter.checkNetWork()) {
                            return
                        }
                        val params = HashMap<String, Any>()
                        params["name"] = identity.identityName
                        // A successful creation reaches onIdentityResult through this observer.
                        presenter.service.repository.api().createIdentity(params)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(CreateIdentityObserver(presenter, presenter.view))
                    } else {
                        ToastUtil.show("请勿重复添加")
                    }
                }
            } else {
                val intent = Intent()
                intent.putExtra("data", info)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * Uses the same "data" extra as a direct pick, so the caller reads both paths alike.
     */
    override fun onIdentityResult(resp: BaseResp<MyIdentityInfo>?) {
        val intent = Intent()
        intent.putExtra("data", resp?.data)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the callback registered in refreshViewPager, if that ever ran.
        val callback = pageChangeCallback
        if (callback != null) {
            val viewPager = binding.viewPager
            viewPager.unregisterOnPageChangeCallback(callback)
        }
    }
}
