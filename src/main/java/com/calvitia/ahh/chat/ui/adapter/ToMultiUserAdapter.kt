/*
 * Renders recipient rows for a message to several users: each address's bare id picks the avatar
 * and, for the first row only, a name label followed by a comma. Users already in userInfoMap are
 * drawn at once, the id bot001 gets the robot avatar without a lookup, and any other id is fetched
 * through UserInfoManager and drawn when the callback arrives. The bare id is kept in the row's
 * tag so a late callback can tell whether the row still shows the same user.
 */
package com.calvitia.ahh.chat.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvitia.ahh.R
import com.calvitia.ahh.database.entity.AhhAddress
import com.calvitia.ahh.database.entity.UserInfo
import com.calvitia.ahh.usercenter.manager.UserInfoManager
import com.calvitia.ahh.utils.UserInfoUtils

class ToMultiUserAdapter(val userInfoMap: Map<String, UserInfo>) : BaseQuickAdapter<AhhAddress, BaseViewHolder>(R.layout.to_user_item_lay) {
    override fun convert(helper: BaseViewHolder, item: AhhAddress) {
        // Captured now so the async callback can compare it with the holder's position when the
        // info arrives.
        val position = helper.layoutPosition
        val id = UserInfoUtils.getBareId(item.jid)
        helper.itemView.tag = id
        if (userInfoMap!!.containsKey(id)) {
            val userInfo = userInfoMap!!.get(id)!!
            val avatarIv = helper.getView<ImageView>(R.id.to_multi_user_avatar)
            if (userInfo!!.isAhhRobot) {
                avatarIv!!.setImageResource(R.drawable.input_ahh_robot_avatar)
            } else {
                Glide.with(mContext)
                        .load(userInfo.getAvatar())
                        .placeholder(R.drawable.ic_default_head_circle)
                        .into(avatarIv)
            }
            // Only the first row carries a label: for a user named Ann it reads "Ann," and is
            // shown, while later rows get empty text and are hidden; a robot uses a fixed text
            // instead of a name.
            if (position == 0) {
                if (userInfo!!.isAhhRobot) {
                    helper!!.setText(R.id.to_multi_user_rank_and_name, "啊,")
                } else {
                    helper!!.setText(R.id.to_multi_user_rank_and_name, userInfo!!.displayName() + ",")
                }
                helper!!.setGone(R.id.to_multi_user_rank_and_name, true)
            } else {
                helper!!.setText(R.id.to_multi_user_rank_and_name, "")
                helper!!.setGone(R.id.to_multi_user_rank_and_name, false)
            }
        } else {
            if ("bot001".contentEquals(id)) {
                val avatarIv = helper.getView<ImageView>(R.id.to_multi_user_avatar)
                avatarIv.setImageResource(R.drawable.input_ahh_robot_avatar)
                if (position == 0) {
                    helper.setText(R.id.to_multi_user_rank_and_name, "啊,")
                    helper.setGone(R.id.to_multi_user_rank_and_name, true)
                } else {
                    helper.setText(R.id.to_multi_user_rank_and_name, "")
                    helper.setGone(R.id.to_multi_user_rank_and_name, false)
                }
            } else {
                // The callback redraws only if the returned id equals the requested one, the row's
                // tag still holds that id and the row's position is unchanged.
                UserInfoManager.getInstance().requestUserInfo(id) { userInfo: UserInfo ->
                    // The holder may have been rebound by the time the info arrives
                    if (id.equals(userInfo.getId()) && id == helper.itemView.tag && helper.layoutPosition == position) {
                        val avatarIv = helper.getView<ImageView>(R.id.to_multi_user_avatar)
                        Glide.with(mContext)
                                .load(userInfo.getAvatar())
                                .placeholder(R.drawable.ic_default_head_circle)
                                .into(avatarIv)
                        if (position == 0) {
                            helper!!.setText(R.id.to_multi_user_rank_and_name, userInfo.displayName() + ",")
                            helper!!.setGone(R.id.to_multi_user_rank_and_name, true)
                        } else {
                            helper!!.setText(R.id.to_multi_user_rank_and_name, "")
                            helper!!.setGone(R.id.to_multi_user_rank_and_name, false)
                        }
                    }
                }
            }
        }
    }

}
