/*
 * Shows the user's matching requests as one list, with a "running" section followed by a "history"
 * section, and lets each row be opened, paused or resumed, completed or sent again. Data flows one
 * way: the presenter fetches a MatchRequestResponseEntity, onRequestMatching stores it, and
 * refreshDataList rebuilds the flat dataList in place, which the adapter shares. Every state
 * change goes back through the presenter, and a successful change triggers a full refetch rather
 * than a local edit. Outgoing form-matching chat messages arrive over EventBus and also trigger a
 * refetch, so the activity is registered only between onCreate and onDestroy.
 */
package com.calvitia.ahh.chat.ui.activity

import android.os.Bundle
import android.os.Handler
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.calvitia.ahh.R
import com.calvitia.ahh.chat.injection.component.DaggerMatchingComponent
import com.calvitia.ahh.chat.injection.module.MatchingModule
import com.calvitia.ahh.chat.presenter.HistroyRecordPresenter
import com.calvitia.ahh.chat.presenter.view.HistoryRecordView
import com.calvitia.ahh.data.protocol.AhhMessageEntity
import com.calvitia.ahh.data.protocol.XmppEMData
import com.calvitia.ahh.data.protocol.matching.MatchRequestResponseEntity
import com.calvitia.ahh.data.protocol.matching.PurposeEntity
import com.calvitia.ahh.data.protocol.matching.PurposeResponseEntity
import com.calvitia.ahh.data.protocol.matching.SubmitFormMatchingExtraEntitiy
import com.calvitia.ahh.database.entity.AhhMessage
import com.calvitia.ahh.usercenter.data.protocol.ProfileMatchingSectionEntity
import com.calvitia.ahh.usercenter.ui.adapter.MatchingRequestAdapter
import com.calvitia.module.baselibrary.data.protocol.CommonResponse
import com.calvitia.module.baselibrary.data.protocol.EventMessage
import com.calvitia.module.baselibrary.ui.activity.BaseMvpActivity
import kotlinx.android.synthetic.main.activity_history_record.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HistoryRecordActivity : BaseMvpActivity<HistroyRecordPresenter>(), HistoryRecordView {

    override fun shouldSwipeBack(): Boolean {
        return true
    }

    /**
     * Created in initAdapter; onRequestMatching reads it, so no presenter call may complete before
     * initAdapter has run.
     */
    private lateinit var mAdapter: MatchingRequestAdapter
    /**
     * Shared by reference with mAdapter, so it must be mutated in place (clear/add) and never
     * reassigned.
     */
    private val dataList: MutableList<ProfileMatchingSectionEntity> = mutableListOf()
    /**
     * Latest server response; stays null until the first successful fetch, when refreshDataList
     * produces only the two headers.
     */
    private var matchRequestResponseEntity: MatchRequestResponseEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_history_record)
        initTitleBar()
        // Runs before initAdapter so the adapter is built on a list that already holds the two
        // section headers.
        refreshDataList()
        initAdapter()
        // Called after initAdapter so that the response callback finds mAdapter initialized.
        mPresenter.requestMatching()
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun injectComponent() {
        DaggerMatchingComponent.builder().activityComponent(activityComponent)
                .matchingModule(MatchingModule())
                .build().inject(this)
        // Without setView the presenter has no target for onRequestMatching and
        // onChangeMatchingState.
        mPresenter.setView(this)
    }

    override fun onRequestMatching(matchRequestResponseEntity: MatchRequestResponseEntity?) {
        // A null response keeps the previously shown list unchanged.
        if (matchRequestResponseEntity != null) {
            this.matchRequestResponseEntity = matchRequestResponseEntity
            refreshDataList()
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun onChangeMatchingState(matchingId: String, state: Int, commonResponse: CommonResponse?) {
        // On success the whole list is refetched, so the row's new state comes from the server; a
        // failure or null response leaves the list as it was.
        if (commonResponse != null && commonResponse.isSuccess) {
            mPresenter.requestMatching()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEventMessage(eventMessage: EventMessage<*>) {
        when (eventMessage.code) {
            EventMessage.CODE_XMPP_NEW_OUTGOING_MESSAGE -> {
                // Only the first message of the outgoing batch is inspected; the refetch happens
                // only if that message renders as a submit-form-matching item.
                val data = eventMessage.data as XmppEMData
                val messageList: List<AhhMessage> = data.messageList
                if (messageList.isNotEmpty()) {
                    val message = messageList[0]
                    val messageEntity = AhhMessageEntity(message, AhhMessageEntity.PAGE_TYPE_MIXCAHT)
                    if (messageEntity.itemType == AhhMessageEntity.ITEM_TYPE_SUBMIT_FORM_MATCHING) {
                        // Runs on the main thread because of ThreadMode.MAIN, so the Handler posts
                        // the delayed refetch to the main looper.
                        Handler().postDelayed({
                            mPresenter.requestMatching()
                        }, 400)
                    }
                }
            }
        }
    }

    private fun initTitleBar() {
        mTitleBar.setLeftClickListener {
            finish()
        }
        mTitleBar.setTitle("历史记录")
    }

    private fun initAdapter() {
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.itemAnimator = null
        mAdapter = MatchingRequestAdapter(dataList)
        mRecyclerView.adapter = mAdapter
        // Header rows ignore taps; any other row is assumed to carry a non-null t.
        mAdapter.setOnItemClickListener { _, _, position ->
            val entity = dataList[position]
            if (!entity.isHeader) {
                ARouter.getInstance().build("/chat/matching_detail")
                        .withSerializable("requestId", entity.t!!.id)
                        .navigation(this)
            }
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val entity = dataList[position]
            when (view.id) {
                R.id.mMoreIb -> {//更多操作
                    // moreMenuPosition is an adapter position, so headerLayoutCount is added. With
                    // no header views, tapping row 3 sets it to 3 and tapping row 3 again resets
                    // it to -1, so at most one menu is open.
                    if (mAdapter.moreMenuPosition == mAdapter.headerLayoutCount + position) {
                        mAdapter.moreMenuPosition = -1
                    } else {
                        mAdapter.moreMenuPosition = position + mAdapter.headerLayoutCount
                    }
                    mAdapter.notifyDataSetChanged()
                }
                R.id.mCompletedTv -> {
                    mAdapter.moreMenuPosition = -1
                    // State 2 is sent without a local update; the refetch in onChangeMatchingState
                    // redraws the row.
                    mPresenter.changeMatchingState(entity.t!!.id, 2)
                }
                R.id.mAgainBtn -> {//再次发起
                    // Splits the row into a template part, wrapped in PurposeResponseEntity, and
                    // the filled-in form values, so the edit screen opens prefilled for a new
                    // request.
                    val purposeResponseEntity = PurposeResponseEntity()
                    val submitFormMatchingExtraEntitiy = SubmitFormMatchingExtraEntitiy()
                    val data = PurposeEntity()
                    data.templates = entity.t!!.templates
                    data.roles = entity.t!!.roles
                    data.purpose = entity.t!!.purpose
                    purposeResponseEntity.template = data

                    submitFormMatchingExtraEntitiy.role = entity.t!!.role
                    submitFormMatchingExtraEntitiy.purpose = entity.t!!.purpose
                    submitFormMatchingExtraEntitiy.requirements = entity.t!!.requirements
                    submitFormMatchingExtraEntitiy.extra = entity.t!!.extra
                    submitFormMatchingExtraEntitiy.userInfoControlList = entity.t!!.userInfoControlList
                    submitFormMatchingExtraEntitiy.templateSeq = entity.t!!.templateSeq

                    ARouter.getInstance().build("/chat/edit_matching_request")
                            .withTransition(R.anim.bottom_in, R.anim.top_out)
                            .withSerializable("purposeResponseEntity", purposeResponseEntity)
                            .withSerializable("submitFormMatchingExtraEntitiy", submitFormMatchingExtraEntitiy)
                            .navigation(this)
                }
                R.id.mStartBtn -> {//切换状态 0 与 1
                    mAdapter.moreMenuPosition = -1
                    val state = entity.t!!.state
                    // Only states 0 and 1 toggle; any other state, such as 2, just closes the
                    // menu.
                    if (state == 0) {
                        mPresenter.changeMatchingState(entity.t!!.id, 1)
                    } else if (state == 1) {
                        mPresenter.changeMatchingState(entity.t!!.id, 0)
                    }
                }
            }
        }
    }

    /**
     * With 2 running and 3 history items this gives 7 rows: header at index 0, running at 1–2,
     * second header at 3, history at 4–6.
     */
    private fun refreshDataList() {
        dataList.clear()
        dataList.add(ProfileMatchingSectionEntity(true, "正在进行"))
        matchRequestResponseEntity?.run {
            running.forEach {
                dataList.add(ProfileMatchingSectionEntity(it))
            }
        }
        dataList.add(ProfileMatchingSectionEntity(true, "历史记录"))
        matchRequestResponseEntity?.run {
            history.forEach {
                dataList.add(ProfileMatchingSectionEntity(it))
            }
        }
    }
}
