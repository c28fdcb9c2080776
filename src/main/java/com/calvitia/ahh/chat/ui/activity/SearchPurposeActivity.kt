/*
 * Lets the user search for a purpose by typing or by tapping a history tag, then returns the
 * chosen purpose to the caller as an activity result. Typing only switches between the results
 * list and the history area and shows a placeholder row for the raw text. The real search starts
 * from the keyboard's search action or a tag tap, and the presenter answers through
 * onSearchPurpose. History is requested at creation and comes back through onSearchHistroyChanged.
 * Tapping a row saves it to history, builds a PurposeResponseEntity and finishes with RESULT_OK.
 */
package com.calvitia.ahh.chat.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.calvitia.ahh.R
import com.calvitia.ahh.chat.injection.component.DaggerMatchingComponent
import com.calvitia.ahh.chat.injection.module.MatchingModule
import com.calvitia.ahh.chat.presenter.SearchPurposePresenter
import com.calvitia.ahh.chat.presenter.view.SearchPurposeView
import com.calvitia.ahh.chat.ui.adapter.SearchMacthingAdapter
import com.calvitia.ahh.data.protocol.matching.PurposeEntity
import com.calvitia.ahh.data.protocol.matching.PurposeListResponseEntity
import com.calvitia.ahh.data.protocol.matching.PurposeResponseEntity
import com.calvitia.ahh.database.entity.UserInfo
import com.calvitia.module.baselibrary.ui.activity.BaseMvpActivity
import com.calvitia.module.baselibrary.utils.AppPrefsUtils
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class SearchPurposeActivity : BaseMvpActivity<SearchPurposePresenter>(), SearchPurposeView {



    override fun shouldSwipeBack(): Boolean {
        return false
    }

    /**
     * Set by ARouter injection from the "template" extra. It can stay uninitialized, so the item
     * click checks isInitialized before reading it.
     */
    lateinit var template: PurposeResponseEntity

    /**
     * The last non-null search response. Its userInfo is preferred over the stored login user when
     * a result is returned.
     */
    private var mPurposeResponseEntity: PurposeListResponseEntity? = null

    /**
     * The same list object is handed to mAdapter through setNewData, so it is changed in place and
     * followed by notifyDataSetChanged rather than replaced.
     */
    private val mDataList = ArrayList<PurposeEntity>()

    /**
     * Shared in place with mTagAdapter in the same way.
     */
    private val mTagDataList = ArrayList<String>()

    private lateinit var mAdapter: SearchMacthingAdapter
    private lateinit var mTagAdapter: TagAdapter<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_search_matching)
        // Fills template from the intent before any click handler can read it.
        ARouter.getInstance().inject(this)
        findViewById<TextView>(R.id.mCancelTv).setOnClickListener {
            finish()
        }

        configSearchEdit()
        configTagLayout()
        initAdapter()
        // mTagAdapter must already exist because the history result is applied through it, so
        // configTagLayout has to run before this call.
        mPresenter.readHistroy()

    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun injectComponent() {
        // Dagger supplies mPresenter, and setView routes the presenter's callbacks back to this
        // activity.
        DaggerMatchingComponent.builder().activityComponent(activityComponent).matchingModule(MatchingModule()).build().inject(this)
        mPresenter.setView(this)
    }

    override fun finish() {
        // Sets the exit animation for every way of closing, including cancel and returning a
        // result.
        overridePendingTransition(R.anim.top_in, R.anim.bottom_out)
        super.finish()
    }


    /**
     * A null response leaves the list unchanged. If no template's purpose exactly equals the
     * current input, a placeholder built from the input goes first. For example, input "run" with
     * templates "running" and "run club" gives placeholder, running, run club. A template of
     * exactly "run" would give no placeholder.
     */
    override fun onSearchPurpose(responseEntity: PurposeListResponseEntity?) {
        if (responseEntity == null) return
        mPurposeResponseEntity = responseEntity
        mDataList.clear()

        var hasRealData = false
        // Reads the edit box as it is when the response arrives, which can differ from the text
        // that was searched if typing continued.
        val input = findViewById<EditText>(R.id.mSearchEt).text.toString()
        for (entity in responseEntity.templates) {
            if (entity.purpose == input) {
                hasRealData = true
                break
            }
        }

        if (!hasRealData) {
            mDataList.add(PurposeEntity.buildEmptyPurposeEntity(input))
        }

        mDataList.addAll(responseEntity.templates)

        mAdapter.notifyDataSetChanged()

    }

    override fun onSearchHistroyChanged(histroyList: List<String>?) {
        // A null list keeps the current tags.
        if (histroyList == null) return
        mTagDataList.clear()
        mTagDataList.addAll(histroyList)
        mTagAdapter.notifyDataChanged()
    }

    private fun initAdapter() {
        val ctx = this
        findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = LinearLayoutManager(ctx)
        findViewById<RecyclerView>(R.id.mRecyclerView).setItemAnimator(null)
        mAdapter = SearchMacthingAdapter()
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mAdapter
        mAdapter.setNewData(mDataList)

        // The adapter shows this view while mDataList is empty.
        val emptyView = LinearLayout.inflate(ctx, R.layout.recycler_empty_view, null)
        emptyView.findViewById<TextView>(R.id.mEmptyTv).text = "空空如也"
        mAdapter.setEmptyView(emptyView)

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            val purposeEntity = mDataList[position]
            mPresenter.addPurposeToHistroy(purposeEntity.purpose)
            val responseEntity = PurposeResponseEntity()
            // User info comes from the last search, or else from the login user stored in prefs
            // under "key_sp_login_user".
            if (mPurposeResponseEntity != null) {
                responseEntity.userInfo = mPurposeResponseEntity!!.userInfo
            } else {
                responseEntity.userInfo = AppPrefsUtils.getObject("key_sp_login_user", UserInfo::class.java)
            }

            // When the tapped purpose matches the one passed in, the caller's original template
            // object is returned so its other fields are kept. For example, passed "Travel" and
            // tapped "Travel" returns the original. Tapping "Hiking" returns the tapped entity.
            if (::template.isInitialized) {
                if (template.template.purpose == purposeEntity.purpose) {
                    responseEntity.template = template.template
                } else {
                    responseEntity.template = purposeEntity
                }
            } else {
                responseEntity.template = purposeEntity
            }
            intent.putExtra("template", responseEntity)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    private fun configSearchEdit() {
        findViewById<EditText>(R.id.mSearchEt).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Non-empty text shows the results list, and empty text shows the history area.
                if (s != null && s!!.length > 0) {
                    findViewById<RecyclerView>(R.id.mRecyclerView).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.mHistoryLay).visibility = View.GONE

                } else {
                    findViewById<RecyclerView>(R.id.mRecyclerView).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.mHistoryLay).visibility = View.VISIBLE

                }

                // Each text change discards earlier results and leaves only a placeholder for the
                // current text. Full results return only after another search.
                mDataList.clear()
                mDataList.add(PurposeEntity.buildEmptyPurposeEntity(findViewById<EditText>(R.id.mSearchEt).text.toString()))
                mAdapter.notifyDataSetChanged()

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Consumes only the search action. Other actions return false so default handling
        // continues.
        findViewById<EditText>(R.id.mSearchEt).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val input = findViewById<EditText>(R.id.mSearchEt).text.toString()
                mPresenter.searchPurpose(input)
                true
            } else {
                false
            }

        }
    }

    private fun configTagLayout() {
        findViewById<ImageButton>(R.id.mClearHistoryIb).setOnClickListener {
            mPresenter.clearHistroy()
        }

        mTagAdapter = object : TagAdapter<String>(mTagDataList) {
            // Inflates a new view for each tag, taking its text from mTagDataList at the same
            // position.
            override fun getView(parent: FlowLayout, position: Int, s: String): View {
                val view = LayoutInflater.from(this@SearchPurposeActivity).inflate(R.layout.search_matching_histroy_item_lay, null)
                view.findViewById<TextView>(R.id.content_tv).text = mTagDataList[position]
                return view
            }

        }

        findViewById<TagFlowLayout>(R.id.mHistoryTagLay).adapter = mTagAdapter
        findViewById<TagFlowLayout>(R.id.mHistoryTagLay).setOnTagClickListener { view, position, parent ->
            val purpose = mTagDataList[position]
            // Setting the text fires the watcher, which shows the list and resets it to a
            // placeholder before the search request is sent.
            findViewById<EditText>(R.id.mSearchEt).text = Editable.Factory.getInstance().newEditable(purpose)
            // Moves the cursor to the end of the inserted purpose.
            findViewById<EditText>(R.id.mSearchEt).setSelection(purpose.length)
            mPresenter.searchPurpose(purpose)
            true
        }
    }

}
