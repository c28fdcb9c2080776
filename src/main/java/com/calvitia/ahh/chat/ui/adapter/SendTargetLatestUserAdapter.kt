/*
 * Lists recent conversation targets in two row kinds chosen by itemType. Type 0 is a single user
 * with avatar, name and a gender/age badge. Type 1 is a group showing its size and up to nine
 * avatars in a flow layout. User data is taken from the HistoryMessage's own cache when present.
 * Otherwise it is requested through UserInfoManager, and each result is stored back on the item
 * with putUserInfo, so later binds of the same item skip the request.
 */
package com.calvitia.ahh.chat.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvitia.ahh.R
import com.calvitia.ahh.data.protocol.HistoryMessage
import com.calvitia.ahh.database.entity.AhhAddress
import com.calvitia.ahh.database.entity.UserInfo
import com.calvitia.ahh.usercenter.manager.UserInfoManager
import com.calvitia.ahh.utils.Constant
import com.calvitia.ahh.utils.UserInfoUtils
import com.calvitia.module.baselibrary.utils.AppPrefsUtils
import com.calvitia.module.baselibrary.utils.DateUtils
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import java.util.Calendar

/**
 * itemWidth is applied as the width of each single-user row; data is the list of history entries.
 */
class SendTargetLatestUserAdapter(private val itemWidth: Int, data: MutableList<HistoryMessage>)
    :BaseMultiItemQuickAdapter<HistoryMessage, BaseViewHolder>(data) {

    /**
     * Item type 0 maps to the single-user layout and 1 to the group layout; convert branches on
     * the same two values, and other types bind nothing.
     */
    init {
        addItemType(0, R.layout.choose_send_target_latest_user_item_lay)
        addItemType(1, R.layout.choose_send_target_latest_multi_user_item_lay)
    }

    override fun convert(helper: BaseViewHolder, item: HistoryMessage) {
        if (item.itemType == 0) {
            val ahhMessage = item.ahhMessage
            // Tags the row with the item now bound, so an async user-info result can tell whether
            // the row still shows that item.
            helper.itemView.setTag(R.id.mRootLay, item)
            val view = helper.getView<LinearLayout>(R.id.mRootLay)
            val layoutParams = view.layoutParams
            layoutParams.width = itemWidth
            view.layoutParams = layoutParams

            // The first cached user is used directly; only when the list is empty or null is the
            // other party looked up.
            if (item.userList != null && item.userList.size > 0) {
                val userInfo = item.userList[0]
                refreshView(helper, userInfo as UserInfo)
            } else {
                val otherId = UserInfoUtils.getOtherId(ahhMessage)
                // The id "bot001" gets the fixed Constant.ahhRobot profile with no request.
                if (otherId.contentEquals("bot001")) {
                    refreshView(helper, Constant.ahhRobot)
                } else {
                    // The callback draws only if the row's tag is still this item, since a
                    // recycled row may show another entry by then; the result is cached on the
                    // item either way.
                    UserInfoManager.getInstance().requestUserInfo(otherId
                    ) { result ->
                        if (helper.itemView.getTag(R.id.mRootLay) === item) refreshView(helper, result)
                        item.putUserInfo(result)
                    }
                }
            }
        } else if (item.itemType == 1) {
            val mAvatarLay = helper.getView<TagFlowLayout>(R.id.mAvatarLay)
            // The current user's id is read here so the group loop can swap it out.
            val mineId = AppPrefsUtils.getString("key_sp_userid")
            // At most the first nine addresses get avatars, while the title counts all of them, so
            // 12 addresses show "12人群聊" with nine avatars.
            val subCount = if (item.ahhMessage.addresses.size <= 9) item.ahhMessage.addresses.size else 9
            val addresses = item.ahhMessage.addresses.subList(0, subCount)
            // Clears any click listener left on a recycled flow layout before a new adapter is
            // set.
            mAvatarLay.setOnTagClickListener(null)
            helper.setText(R.id.mNameTv, "${item.ahhMessage.addresses.size}人群聊")
            mAvatarLay.adapter = object : TagAdapter<AhhAddress>(addresses) {
                override fun getView(parent: FlowLayout?, position: Int, t: AhhAddress): View {
                    val view =
                        LayoutInflater.from(mContext).inflate(R.layout.avatar_item_lay, null)
                    val margin = ViewGroup.MarginLayoutParams(
                        ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                        ViewGroup.MarginLayoutParams.WRAP_CONTENT
                    )
                    // Each avatar gets 1 dp on its left and top and none on the right and bottom.
                    margin.setMargins(
                        TagFlowLayout.dip2px(mContext, 1f),
                        TagFlowLayout.dip2px(mContext, 1f),
                        TagFlowLayout.dip2px(mContext, 0f),
                        TagFlowLayout.dip2px(mContext, 0f)
                    )
                    view.layoutParams = margin

                    var bareId = UserInfoUtils.getBareId(t.jid)
                    // When an address is the current user, the message's sender id is shown
                    // instead.
                    if (mineId == bareId) {
                        bareId = UserInfoUtils.getFromUserId(item.ahhMessage)
                    }
                    // A cached profile is drawn at once; otherwise the avatar is loaded when the
                    // request returns and the result is cached for the next bind.
                    var userInfo = item.getUserInfo(bareId)
                    if (userInfo != null) {
                        Glide.with(mContext).load(userInfo.avatar)
                            .placeholder(R.drawable.ic_default_head_circle)
                            .into(view.findViewById<ImageView>(R.id.mAvatarIv))
                    } else {
                        UserInfoManager.getInstance().requestUserInfo(bareId
                        ) { result ->
                            Glide.with(mContext).load(result.avatar)
                                .placeholder(R.drawable.ic_default_head_circle)
                                .into(view.findViewById<ImageView>(R.id.mAvatarIv))
                            item.putUserInfo(result)
                        }
                    }
                    return view
                }

            }

        }

    }


    /**
     * Fills the name, avatar and badge of a single-user row. The robot gets a fixed avatar and
     * name and no badge. Others get a Glide avatar, and the badge appears only when gender is
     * visible.
     */
    private fun refreshView(helper: BaseViewHolder, item: UserInfo) {
        if (item.isAhhRobot()) {
            helper.setImageResource(R.id.mAvatarIv, R.drawable.ahh_robot_avatar)
            helper.setGone(R.id.mAgeLay, false)
            helper.setText(R.id.mNameTv, "啊")
        } else {
            Glide.with(mContext).load(item.avatar).placeholder(R.drawable.ic_default_head_circle)
                .into(helper.getView<ImageView>(R.id.mAvatarIv))

            var hasGender = false
            // Gender counts as shown only when not hidden and equal to 0 or 1.
            if (!item.isHideGender && (item.gender == 0 || item.gender == 1)) {
                // 性别显示
                helper.setGone(R.id.mGenderIv, true)
                hasGender = true
            } else {
                helper.setGone(R.id.mGenderIv, false)
            }

            var hasAge = false
            // Age counts as shown only when not hidden and birthday is a non-empty string.
            if (item.hideAge) {
                // 隐藏年龄
                helper.setGone(R.id.mAgeTv, false)
            } else {
                if (item.birthday != null && item.birthday.length > 0) {
                    helper.setGone(R.id.mAgeTv, true)
                    hasAge = true
                } else {
                    helper.setGone(R.id.mAgeTv, false)
                }
            }

            // The badge holds both gender and age, so without gender the whole badge, age
            // included, is gone.
            if (hasGender) {
                // 显示性别年龄
                helper.setGone(R.id.mAgeLay, true)
                helper.setGone(R.id.mGenderIv, true)
                when (item.gender) {
                    0 -> {
                        helper.setImageResource(R.id.mGenderIv, R.drawable.mixchat_female)
                        helper.setBackgroundRes(R.id.mAgeLay, R.drawable.gender_female_age_bg)
                    }
                    1 -> {
                        helper.setImageResource(R.id.mGenderIv, R.drawable.mixchat_male)
                        helper.setBackgroundRes(R.id.mAgeLay, R.drawable.gender_male_age_bg)
                    }
                    else -> {
                        helper.setGone(R.id.mAgeLay, false)
                        helper.setGone(R.id.mGenderIv, false)
                    }
                }

                if (hasAge) {
                    // 显示年龄
                    val calendar = Calendar.getInstance()
                    // The birthday string is read as epoch milliseconds, and DateUtils.getAge
                    // turns that calendar into the number shown.
                    calendar.timeInMillis = item.birthday.toLong()
                    helper.setText(R.id.mAgeTv, DateUtils.getAge(calendar).toString())
                } else {
                    // 隐藏年龄
                    helper.setGone(R.id.mAgeTv, false)
                }
            } else {
                // 隐藏性别年龄
                helper.setGone(R.id.mAgeLay, false)
            }

            helper.setText(R.id.mNameTv, item.displayName())
        }
    }
}
