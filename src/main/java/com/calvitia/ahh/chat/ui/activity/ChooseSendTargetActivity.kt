/*
 * Shows a full-window, bottom-anchored picker of where to send something: a horizontal row of
 * recent conversations and a flow grid of interest clubs. Recent conversations are read from
 * FollowingManager's history map during configView. The club list arrives later, when the
 * presenter's requestInterestListV2 answers through onRequestInterestList, which refills
 * mInterestList and refreshes the tag adapter. Picking a conversation with users, or an unshielded
 * club that has users, hands it back to the caller via setResult before finish. The search and
 * self-intro screens are started for result with codes 5001 and 2001, and onActivityResult either
 * forwards a changed user selection upward or replaces the club list.
 */
package com.calvitia.ahh.chat.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.calvitia.ahh.R
import com.calvitia.ahh.chat.presenter.ChooseSendTargetPresenter
import com.calvitia.ahh.chat.presenter.view.ChooseSendTargetView
import com.calvitia.ahh.chat.ui.adapter.SendTargetLatestUserAdapter
import com.calvitia.ahh.data.protocol.HistoryMessage
import com.calvitia.ahh.database.entity.AhhMessage
import com.calvitia.ahh.database.entity.UserInfo
import com.calvitia.ahh.usercenter.data.protocol.InterestEntity
import com.calvitia.ahh.usercenter.injection.component.DaggerUserComponent
import com.calvitia.ahh.usercenter.injection.module.UserModule
import com.calvitia.ahh.usercenter.manager.FollowingManager
import com.calvitia.ahh.utils.Constant
import com.calvitia.module.baselibrary.ui.activity.BaseMvpActivity
import com.calvitia.module.baselibrary.utils.AppPrefsUtils
import com.calvitia.module.baselibrary.utils.DateTimeUtils
import com.calvitia.module.baselibrary.utils.ScreenUtils
import com.calvitia.module.baselibrary.widgets.AhhAlertDialog
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import kotlinx.android.synthetic.main.activity_choose_send_target.*

import java.util.ArrayList

class ChooseSendTargetActivity : BaseMvpActivity<ChooseSendTargetPresenter>(), ChooseSendTargetView {
    /**
     * Set by ARouter.inject in onCreate from the launching intent and passed unchanged to the
     * user-search screen.
     */
    @Autowired
    @JvmField
    var shouldPickUser = false
    /**
     * Read when the search screen is launched and in the 5001 result comparison, so injection must
     * have set it before either of those runs.
     */
    @Autowired(name = "picked_user_list")
    lateinit var mPickedUserList: ArrayList<UserInfo>
    /**
     * Backing list shared with mAdapter; item click positions index straight into it, so it must
     * stay in the same order as the adapter.
     */
    private val mDataList: MutableList<HistoryMessage> = ArrayList()
    private val mInterestList = ArrayList<InterestEntity>()
    private lateinit var mInterestAdapter: TagAdapter<InterestEntity>
    private lateinit var mAdapter: SendTargetLatestUserAdapter
    /**
     * Opts out of the base class swipe-back dismissal for this screen.
     */
    override fun shouldSwipeBack(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_send_target)
        // Must run before any listener reads shouldPickUser or mPickedUserList.
        ARouter.getInstance().inject(this)
        val metric = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metric)
        val width = metric.widthPixels // 宽度 （PX）
        val height = metric.heightPixels // 高度（PX）
        // Sizing the window to the full display metrics and pinning it to the bottom makes the
        // activity cover the screen with its content anchored to the lower edge; tapping mTopView
        // above that content closes it.
        window.setLayout(width, height)
        window.setGravity(Gravity.BOTTOM);
        configView()
        // The club grid starts empty, and the presenter fills it later through
        // onRequestInterestList.
        mPresenter.requestInterestListV2()
        configSwipe(4)
    }

    /**
     * Builds the Dagger graph that supplies mPresenter and then binds this view to it, so
     * mPresenter cannot be used before this runs.
     */
    override fun injectComponent() {
        DaggerUserComponent.builder().activityComponent(activityComponent)
                .userModule(UserModule()).build()
                .inject(this)
        mPresenter.setView(this)
    }

    /**
     * Every exit goes through here, so the closing animation also plays for item clicks, cancel,
     * and results forwarded from onActivityResult.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.top_in, R.anim.bottom_out)
    }

    private fun configView() {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mLatestContactRecyclerView.layoutManager = layoutManager
        // Five cells fit across the screen once 10dp is taken from each side. For example, a
        // 1080px screen at 3x density gives (1080 - 60) / 5 = 204px, and each recent-contact cell
        // then gets 4dp less, which is 192px.
        val itemWidth = (ScreenUtils.getScreenWidth(this) - 2 * ScreenUtils.dp2px(this,
                10.0f)) / 5
        mAdapter = SendTargetLatestUserAdapter(itemWidth - ScreenUtils.dp2px(this, 4.0f),
                mDataList)
        mLatestContactRecyclerView.adapter = mAdapter
        var historyMessageMap = FollowingManager.getInstance().historyMessageMap

        // Copies the map's current values, so later changes to the map do not reach this list.
        mDataList.addAll(FollowingManager.getInstance().historyMessageMap.values)
        // With no history, a single placeholder entry for Constant.ahhRobot keeps the row from
        // being empty.
        if (mDataList.size == 0) {
            mDataList.add(HistoryMessage(AhhMessage(), Constant.ahhRobot))
        }
        // Sorts newest first by createAt, comparing t2 to t1 to reverse the natural order.
        mDataList.sortWith(Comparator{t1, t2 -> t2.ahhMessage.createAt!!.compareTo(t1.ahhMessage.createAt!!)})
        mAdapter.setNewData(mDataList)
        // Only an entry with a non-null userList sets a result under "select_user". Any click
        // closes the screen, and no result is set here for other entries.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val historyMessage = mDataList[position]
            if (historyMessage.userList != null) {
                val intent = Intent()
                intent.putExtra("select_user", historyMessage.userList)
                setResult(RESULT_OK, intent)
            }
            finish()
        }
        if (mDataList.size == 0) {
            mLatestLay.visibility = View.GONE
        } else {
            mLatestLay.visibility = View.VISIBLE
        }

        // Each tag view is inflated fresh for its position and sized from the same itemWidth as
        // the recent row, less 5dp on each side.
        mInterestAdapter = object : TagAdapter<InterestEntity>(mInterestList) {
            override fun getView(parent: FlowLayout, position: Int, interestEntity: InterestEntity): View {
                val view = LayoutInflater.from(this@ChooseSendTargetActivity)
                        .inflate(R.layout.choose_send_target_interest_item_lay, null)
                // A shielded club shows a countdown and a remove button in place of its type icon
                // or initial.
                if (interestEntity.isShield()) {
                    view.findViewById<ImageView>(R.id.mTypeIv).visibility = View.GONE
                    view.findViewById<TextView>(R.id.mTimeTv).visibility = View.VISIBLE
                    view.findViewById<ImageView>(R.id.mRemoveIv).visibility = View.VISIBLE
                    view.findViewById<TextView>(R.id.firstLetterTv).visibility = View.GONE
                    val parse = DateTimeUtils.getStringToDate(interestEntity.getShieldTime(), "yyyy-MM-dd HH:mm:ss")
                    // Remaining time is the shield duration in hours, converted to milliseconds,
                    // minus the time elapsed since getShieldTime. For example, a 2-hour shield
                    // started 30 minutes ago leaves 5,400,000 ms, which becomes 5400 s and
                    // displays as 1 hour and 30 minutes.
                    var surplus = interestEntity.getShieldDuration() * 60 * 60 * 1000 - (System.currentTimeMillis() - parse.time)
                    surplus = surplus / 1000
                    val hours = surplus / 3600
                    val minutes = surplus / 60 % 60
                    view.findViewById<TextView>(R.id.mTimeTv).text = "屏蔽中\n" + hours + "时" + minutes + "分"
                    view.findViewById<TextView>(R.id.mInterestTv).setTextColor(Color.parseColor("#66000001"))
                    val mRemoveIv = view.findViewById<ImageView>(R.id.mRemoveIv)
                    mRemoveIv.setOnClickListener {
                       showCancelShieldDialog(interestEntity)
                    }
                } else {
                    view.findViewById<ImageView>(R.id.mTypeIv).visibility = View.VISIBLE
                    view.findViewById<TextView>(R.id.mTimeTv).visibility = View.GONE
                    view.findViewById<ImageView>(R.id.mRemoveIv).visibility = View.GONE
                    view.findViewById<TextView>(R.id.mInterestTv).setTextColor(Color.parseColor("#FF000001"))
                    // Type "0" shows the official icon. Type "1" and every other value show the
                    // first character of the name instead, and differ only in the resource set on
                    // the hidden image.
                    when (interestEntity.getInterestType()) {
                        "0" -> {
                            view.findViewById<ImageView>(R.id.mTypeIv).setImageResource(R.drawable.interest_type_offical)
                            view.findViewById<TextView>(R.id.firstLetterTv).visibility = View.GONE
                            view.findViewById<ImageView>(R.id.mTypeIv).visibility = View.VISIBLE
                        }
                        "1" -> {
                            view.findViewById<ImageView>(R.id.mTypeIv).setImageResource(R.drawable.interest_type_normal)
                            view.findViewById<TextView>(R.id.firstLetterTv).visibility = View.VISIBLE
                            view.findViewById<ImageView>(R.id.mTypeIv).visibility = View.GONE
                            view.findViewById<TextView>(R.id.firstLetterTv).text = interestEntity.getInterestName().subSequence(0, 1)
                        }
                        else -> {
                            view.findViewById<ImageView>(R.id.mTypeIv).setImageResource(R.drawable.interest_type_custom)
                            view.findViewById<TextView>(R.id.firstLetterTv).visibility = View.VISIBLE
                            view.findViewById<ImageView>(R.id.mTypeIv).visibility = View.GONE
                            view.findViewById<TextView>(R.id.firstLetterTv).text = interestEntity.getInterestName().subSequence(0, 1)
                        }
                    }
                }
                // Counts of 10000 or more are shown in units of ten thousand using integer
                // division, so 25,300 displays as 2 followed by the w suffix.
                if (interestEntity.getNum() >= 10000) {
                    view.findViewById<TextView>(R.id.mNumTv).text = (interestEntity.getNum() / 10000).toString() + "w人"
                } else {
                    view.findViewById<TextView>(R.id.mNumTv).text = interestEntity.getNum().toString() + "人"
                }
                view.findViewById<TextView>(R.id.mInterestTv).text = interestEntity.getInterestName()
                val layoutParams = view.findViewById<LinearLayout>(R.id.mRootLay).layoutParams
                layoutParams.width = itemWidth - 2 * ScreenUtils.dp2px(this@ChooseSendTargetActivity, 5.0f)
                view.findViewById<LinearLayout>(R.id.mRootLay).layoutParams = layoutParams
                return view
            }
        }

        mTagFlowLayout.adapter = mInterestAdapter
        // An unshielded club with users is returned as the "interest" extra. showInviteDialog is
        // called afterwards in every case but only opens a dialog for a club with no users.
        // Returning true marks the tap as handled.
        mTagFlowLayout.setOnTagClickListener(TagFlowLayout.OnTagClickListener { view, position, tagFlowLayout ->
            val intent = Intent()
            val interestEntity = mInterestList[position]
            if (!interestEntity.isShield() && interestEntity.getUsers() != null && interestEntity.getUsers().size > 0) {
                intent.putExtra("interest", interestEntity)
                setResult(RESULT_OK, intent)
                finish()
            }
            showInviteDialog(interestEntity)
            true
        })

        // The search screen's result comes back to onActivityResult under request code 5001.
        mMoreTv.setOnClickListener {
            ARouter.getInstance().build("/usercenter/search_user").withTransition(R.anim.bottom_in, R.anim.top_out)
                    .withBoolean("shouldPickUser", shouldPickUser)
                    .withSerializable("picked_user_list", mPickedUserList)
                    .navigation(this, 5001)
        }

        // Passes the stored login user and the current clubs; the edited club list returns under
        // request code 2001.
        mEditTv.setOnClickListener {
            ARouter.getInstance().build("/usercenter/intro_self").withTransition(R.anim.bottom_in, R.anim.top_out)
                    .withSerializable("userInfo", AppPrefsUtils.getObject("key_sp_login_user", UserInfo::class.java))
                    .withSerializable("interestList", mInterestList)
                    .navigation(this, 2001)
        }
        mCancelButton.setOnClickListener {
            finish()
        }
        mTopView.setOnClickListener { finish() }
    }

    /**
     * Does nothing when the club has users; otherwise offers to open the share screen for that
     * club.
     */
    private fun showInviteDialog(interestEntity: InterestEntity) {
        if (interestEntity.getUsers() == null || interestEntity.getUsers().size == 0) {
            val ahhAlertDialog = AhhAlertDialog(this)
            ahhAlertDialog.builder().setTitle("您的Club还没人，快邀请好友来玩吧～AI会根据你的熟人为你扩列")
                    .setPositiveButton("走起") { ARouter.getInstance()
                            .build("/usercenter/share_interest").withTransition(R.anim.bottom_in, R.anim.top_out)
                            .withSerializable("interest", interestEntity).navigation(this)
                    }
                    .setNegativeButton("甭") {  }
            ahhAlertDialog.show()
        }
    }

    /**
     * Confirming asks the presenter to cancel the shield by club name, and onCancelShieldInterest
     * then reloads the list.
     */
    fun showCancelShieldDialog(interestEntity: InterestEntity) {
        val ahhAlertDialog = AhhAlertDialog(this)
        ahhAlertDialog.builder().setTitle("取消屏蔽该Club消息吗？")
                .setPositiveButton("取消屏蔽") {
                        mPresenter.cancelShieldInterest(interestEntity.interestName)
                }
                .setNegativeButton("继续屏蔽") {  }
        ahhAlertDialog.show()
    }

    /**
     * Replaces the list rather than appending to it, so reloads after unshielding do not duplicate
     * tags. The section is hidden when the list is empty.
     */
    override fun onRequestInterestList(interestEntityList: List<InterestEntity>) {
        mInterestList.clear()
        mInterestList.addAll(interestEntityList)
        if (mInterestList.size > 0) {
            mInterestLay.visibility = View.VISIBLE
        } else {
            mInterestLay.visibility = View.GONE
        }
        mInterestAdapter.notifyDataChanged()
    }

    /**
     * Reloads whatever the outcome, since success is not checked.
     */
    override fun onCancelShieldInterest(success: Boolean) {
        mPresenter.requestInterestListV2()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled, so a cancelled search or edit leaves this screen as it was.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                5001 -> {
                    val pickedUserList = data?.getSerializableExtra("select_user") as? ArrayList<UserInfo>
                    // If the search returns the same set of users that was passed in (mutual
                    // containsAll, which ignores order and duplicates), this screen stays open.
                    // Any other result, including a missing list, is forwarded to the caller with
                    // its data, and the screen closes.
                    if (pickedUserList != null && pickedUserList.containsAll(mPickedUserList)
                            && mPickedUserList.containsAll(pickedUserList)) {
                    } else {
                        setResult(RESULT_OK, data)
                        finish()
                    }
                }
                2001 -> {

                    // A missing or differently typed extra makes the as? cast yield null, which
                    // leaves the current club list untouched.
                    val newInterestList = data?.getSerializableExtra("interestList") as? ArrayList<InterestEntity>
                    if (newInterestList != null) {
                        mInterestList.clear()
                        mInterestList.addAll(newInterestList)
                        mInterestLay.visibility = if (mInterestList.size > 0) View.VISIBLE else View.GONE
                        mInterestAdapter.notifyDataChanged()
                    }
                }
            }
        }
    }
    companion object {
        const val kRequestCode = 3500
    }
}
