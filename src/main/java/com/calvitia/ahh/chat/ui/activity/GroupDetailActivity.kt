/*
 * Shows one group chat's details and member list, and lets the user leave, invite a picked user,
 * remove members or toggle notifications. onCreate finds groupId in the intent, builds the views
 * and adapter, then asks the presenter for the room. The presenter's callbacks (requestRoomDetail,
 * kickOutUser, leaveRoom, setNotification) then fill or change mRoomEntity and mDataList, the list
 * the adapter was given. Most actions read mRoomEntity, which is set only when a non-null room
 * arrives. The activity stays registered with EventBus from onCreate until onDestroy.
 */
package com.calvitia.ahh.chat.ui.activity

import android.app.Activity
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
import android.os.Bundle
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.calvitia.ahh.R
import com.calvitia.ahh.chat.injection.component.DaggerGroupComponent
import com.calvitia.ahh.chat.injection.module.GroupModule
import com.calvitia.ahh.chat.presenter.GroupDetailPresenter
import com.calvitia.ahh.chat.presenter.view.GroupDetailView
import com.calvitia.ahh.chat.ui.adapter.GroupDetailAdapter
import com.calvitia.ahh.chat.utils.ChatUtils
import com.calvitia.ahh.data.protocol.GroupUser
import com.calvitia.ahh.data.protocol.InviteRoomEntity
import com.calvitia.ahh.data.protocol.RoomEntity
import com.calvitia.ahh.database.entity.UserInfo
import com.calvitia.ahh.usercenter.utils.RoomChatManager
import com.calvitia.module.baselibrary.data.protocol.EventMessage
import com.calvitia.module.baselibrary.ui.activity.BaseMvpActivity
import com.calvitia.module.baselibrary.utils.AppPrefsUtils
import com.calvitia.module.baselibrary.utils.StatusBarUtil
import com.calvitia.module.baselibrary.widgets.AhhAlertDialog
import com.calvitia.module.baselibrary.widgets.TitleBar

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GroupDetailActivity :BaseMvpActivity<GroupDetailPresenter>(),GroupDetailView{

    companion object {
        /**
         * Request code passed to the user picker route and matched again in onActivityResult.
         */
        val kRequestCodePickUser = 1000
    }

    /**
     * Set only by requestRoomDetail, so code that reads it earlier throws; the exit button checks
     * isInitialized for that reason.
     */
    lateinit var mRoomEntity: RoomEntity
    var groupId = 0L

    private lateinit var mGroupDetailAdapter: GroupDetailAdapter
    /**
     * The same list instance is handed to the adapter in initAdapter, so changing it and then
     * calling notifyDataSetChanged updates the rows.
     */
    private val mDataList: MutableList<GroupUser> = ArrayList()

    override fun shouldSwipeBack(): Boolean {
        return true
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtil.statusBarLightMode(this)
        StatusBarUtil.setStatusBarColorByResourceId(this, android.R.color.transparent)

        setContentView(R.layout.activity_group_detail_lay)
        // Lets ARouter fill any annotated fields from the launching route's extras.
        ARouter.getInstance().inject(this)
        // Paired with the unregister in onDestroy, so onReceiveMessage only fires while this
        // screen exists.
        EventBus.getDefault().register(this)

        // Read before the detail callback, which uses it to find the current user's GroupUser.
        currentUserId = AppPrefsUtils.getString("key_sp_userid")

        // Direct launches pass groupId as a long extra. When that is absent (0), the id is read
        // from the nested "params" map under NAVIGATION_ROUTE_SETTINGS, where it must be a Long or
        // the cast throws.
        groupId = intent.getLongExtra("groupId",0L)
        if (groupId ==0L) {
            val serializableExtra =
                intent.getSerializableExtra("NAVIGATION_ROUTE_SETTINGS")
            if (serializableExtra != null) {
                val map = serializableExtra as HashMap<*, *>?
                val params = map!!["params"] as HashMap<*, *>
                groupId = params["groupId"] as Long
            }
        }

        initView()
        initAdapter()

        // The answer arrives through requestRoomDetail.
        mPresenter.requestRoomDetail(groupId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When a user picked from the picker comes back with RESULT_OK, that user is sent a text
        // message with the room's id, title, desc and tags attached. A result without a UserInfo
        // extra is ignored.
        if (requestCode == kRequestCodePickUser && resultCode == Activity.RESULT_OK) {
            data?.let {

                val result = data.getSerializableExtra("user_info") as? UserInfo?:return
                val text = mapOf("text" to "邀请您加入群聊，快进来聊天吧")
                // Reads mRoomEntity, so this assumes the room details have already loaded.
                val inviteRoomEntity = InviteRoomEntity(mRoomEntity.id,mRoomEntity.title,mRoomEntity.desc,mRoomEntity.tags)
                ChatUtils.sendMessage(result.id, "text", text, inviteRoomEntity)
            }
        }
    }

    private fun initView() {

        findViewById<TextView>(R.id.mExitTv).setOnClickListener {
            // Tapping exit before the room has loaded does nothing.
            if (this::mRoomEntity.isInitialized) mPresenter.leaveRoom(mRoomEntity)
        }

        findViewById<ImageView>(R.id.mInviteMemberIv).setOnClickListener {
            // Started for a result with kRequestCodePickUser so that onActivityResult can handle
            // the chosen user.
            ARouter.getInstance().build("/usercenter/user_picker")
                .withTransition(R.anim.bottom_in, R.anim.top_out)
                .navigation(this,kRequestCodePickUser)
        }
    }

    /**
     * Runs once the room is loaded. The subtitle joins the tags with a "#" before each, so tags
     * "a" and "b" give "#a #b ".
     */
    private fun initTitleBar() {
        if (!this::mRoomEntity.isInitialized || mRoomEntity== null) {
            return
        }
        var tagStr =""
        mRoomEntity.tags.forEach {
            tagStr += "#${it.name} "
        }

        findViewById<TitleBar>(R.id.mTitleBar).setTitle(mRoomEntity.title,tagStr,1)
        findViewById<TitleBar>(R.id.mTitleBar).setTitleSize(16f)

        findViewById<TitleBar>(R.id.mTitleBar).setLeftClickListener {
            val intent = Intent()
            // Returns the title with the current count, so a room "Run" with 5 members gives
            // "Run(5)"; the count includes any kicks done on this screen.
            intent.putExtra("title", ("${mRoomEntity.title}(${mRoomEntity.currentUsersCount})"))
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }



    private fun initAdapter() {
        mGroupDetailAdapter = GroupDetailAdapter(R.layout.group_item_member_detail)
        findViewById<RecyclerView>(R.id.mMemberList).layoutManager = LinearLayoutManager(this)
        // With no animator, notifyDataSetChanged redraws rows without change animations.
        findViewById<RecyclerView>(R.id.mMemberList).itemAnimator = null
        findViewById<RecyclerView>(R.id.mMemberList).adapter = mGroupDetailAdapter

        mGroupDetailAdapter.setNewData(mDataList)
        mGroupDetailAdapter.setOnItemChildClickListener { adapter, view, position ->
            val user = mDataList[position]
            when(view.id){
                R.id.mFaceIv -> {
                    val userId = user.userId.toString()
                    val currentUserId = AppPrefsUtils.getString("key_sp_userid")

                    // Your own avatar opens your profile and other avatars open the friend
                    // profile; the ids are compared as strings.
                    val desPath = if (userId == currentUserId) "/usercenter/profile" else "/usercenter/friend_profile"

                    ARouter.getInstance().build(desPath).withString("userId",user.userId.toString()).navigation(this)
                }

                R.id.mDeleteMemberIv -> {
                    val currentUserId = AppPrefsUtils.getString("key_sp_userid")
                    // Treats the first entry of the room's users as the owner. Only that user gets
                    // a confirmation that calls kickOutUser; everyone else gets a notice dialog.
                    val roomOwnerId = mRoomEntity.users.get(0).userId.toString()

                    val ahhAlertDialog = AhhAlertDialog(this)
                    if (currentUserId == roomOwnerId) {
                        ahhAlertDialog
                            .builder()
                            .setTitle("是否将${user.userInfoDetail.displayName()}移出群？")
                            .setPositiveButton("确定") {
                                mPresenter.kickOutUser(mRoomEntity.id,user.userId)
                            }
                            .setNegativeButton("取消"){}
                    } else {
                        ahhAlertDialog
                            .builder()
                            .setTitle("只有群主才能进行此项操作")
                            .setPositiveButton("我知道了"){}

                    }
                    ahhAlertDialog.show()
                }
            }
        }

    }

    override fun injectComponent() {
        // Dagger injects mPresenter here, and setView must follow so that presenter callbacks
        // reach this activity.
        DaggerGroupComponent.builder().activityComponent(activityComponent)
            .groupModule(GroupModule())
            .build()
            .inject(this)

        mPresenter.setView(this)
    }

    override fun leaveRoom(roomEntity: RoomEntity) {
        // Drops the room from RoomChatManager, closes this screen, and brings /chat/mix to the
        // front with CLEAR_TOP|SINGLE_TOP, which reuses an existing instance instead of stacking a
        // new one.
        RoomChatManager.remove(roomEntity)

        finish()
        ARouter.getInstance().build("/chat/mix").addFlags(FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_SINGLE_TOP).navigation(this)
    }

    /**
     * A null result is ignored. The member is matched by userId; when no row matches, neither the
     * count nor the list changes.
     */
    override fun kickOutUser(groupUser: GroupUser?) {
        if (groupUser == null) {
            return
        }

        var deleteUser : GroupUser? = null
        for (user in mDataList) {
            if (user.userId == groupUser.userId) {
                deleteUser = user
                break
            }
        }

        if (deleteUser != null) {
            // The count and the header text are changed here, next to the row removal, so the
            // header and the title returned on back stay in step.
            mRoomEntity.currentUsersCount--
            findViewById<TextView>(R.id.mMemberNumTv).text = "群成员（${mRoomEntity.currentUsersCount})"
            mDataList.remove(deleteUser)

            mGroupDetailAdapter.notifyDataSetChanged()
        }

    }

    /**
     * A null room leaves the screen empty. The users are appended to whatever mDataList already
     * holds.
     */
    override fun requestRoomDetail(roomEntity: RoomEntity?) {
        if (roomEntity != null) {
            mRoomEntity = roomEntity

            val users = roomEntity.users
            mDataList.addAll(users)

            findViewById<TextView>(R.id.mMemberNumTv).text = "群成员（${mRoomEntity.currentUsersCount})"

            // Requires the current user to be among the room's users, since the !! throws
            // otherwise.
            val currentUser = getCurrentUser(currentUserId)!!

            // A local flag that flips on each click and is sent to the presenter; the server's
            // reply is only shown as a toast through setNotification.
            var isNotify = currentUser.isNotify

            findViewById<CheckBox>(R.id.mNotifySwitch).isChecked = isNotify
            findViewById<CheckBox>(R.id.mNotifySwitch).setOnClickListener {
                isNotify = !isNotify
                mPresenter.setNotification(roomEntity.id,isNotify)
            }
            initTitleBar()
            mGroupDetailAdapter.notifyDataSetChanged()
        }
    }

    override fun setNotification(groupUser : GroupUser?) {
        groupUser?.let {
            // The toast text comes from the returned GroupUser's isNotify, not from the local
            // flag.
            Toast.makeText(this,"",Toast.LENGTH_SHORT).apply {
                setText(if (groupUser.isNotify) "横幅打开" else "横幅关闭")
            }.show()
        }
    }

    /**
     * Filled in onCreate from preferences and compared against userId.toString().
     */
    private var currentUserId = ""


    /**
     * Scans mDataList in order for the first member whose id string equals currentUserId, and
     * returns null if none matches.
     */
    private fun getCurrentUser(userId : String): GroupUser? {
        var user : GroupUser? = null

        for (groupUser in mDataList) {
            if (groupUser.userId.toString() == currentUserId) {
                user = groupUser
                break;
            }
        }

        return user
    }

    /**
     * Runs on the main thread. Code 300 closes this screen and returns to /chat/mix with the same
     * flags as leaveRoom, without touching RoomChatManager; other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMessage(eventMessage: EventMessage<*>) {

        when(eventMessage.code) {
            300 -> {
                finish()
                ARouter.getInstance().build("/chat/mix").addFlags(FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_SINGLE_TOP).navigation(this)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the register call in onCreate.
        EventBus.getDefault().unregister(this)
    }
}
