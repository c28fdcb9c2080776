/*
 * Binds recent conversations into fixed-width user cells. Each cell shows the first entry of the
 * item's userList when there is one. Otherwise the other party's id is taken from the message:
 * "bot001" maps to the constant robot, and any other id is looked up asynchronously through
 * UserInfoManager. refreshView then fills in the avatar, the gender and age badge, and the name.
 */
package com.calvitia.ahh.chat.ui.adapter

import android.widget.ImageView
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvitia.ahh.R
import com.calvitia.ahh.data.protocol.HistoryMessage
import com.calvitia.ahh.database.entity.UserInfo
import com.calvitia.ahh.usercenter.manager.UserInfoManager
import com.calvitia.ahh.utils.Constant
import com.calvitia.ahh.utils.UserInfoUtils
import com.calvitia.module.baselibrary.utils.DateUtils

import java.util.Calendar

/**
 * itemWidth is forced onto the root layout of every cell, whatever the layout file says.
 */
class ChooseSendTargetLatestUserAdapter(private val itemWidth: Int) :
    BaseQuickAdapter<HistoryMessage, BaseViewHolder>(R.layout.choose_send_target_latest_user_item_lay) {

    override fun convert(helper: BaseViewHolder, item: HistoryMessage) {
        val message = item.ahhMessage
        // The holder is tagged with its item so the async callback below can tell whether the view
        // has since been recycled for another item.
        helper.itemView.setTag(R.id.user_item_ll, item)
        val userView = helper.getView<LinearLayout>(R.id.user_item_ll)
        val params = userView.layoutParams
        params.width = itemWidth
        userView.layoutParams=params
        // Only the first user in the list is shown; an empty or null list falls back to the id in
        // the message.
        if (item.userList!=null && item.userList.size>0){
            refreshView(helper, item.userList[0])
        }else{
            val userId = UserInfoUtils.getOtherId(message)
            // This literal id uses the built-in robot profile and skips the network lookup.
            if (userId.contentEquals("bot001")) {
                refreshView(helper, Constant.ahhRobot)
            } else {
                UserInfoManager.getInstance()
                    .requestUserInfo(userId) { userInfo ->
                        if (helper.itemView.getTag(R.id.user_item_ll) === item) {
                            refreshView(helper, userInfo)
                        }
                    }
            }
        }
    }

    private fun refreshView(helper: BaseViewHolder, item: UserInfo) {
        helper.apply {
            // In this library setGone(id, true) means visible and false means gone. The robot gets
            // a fixed avatar and name, and its gender and age row is hidden.
            if (item.isAhhRobot) { //如果是Ahhbot
                setImageResource(R.id.user_avatar_iv, R.drawable.ahh_robot_avatar) //更换头像
                setGone(R.id.user_gender_age_ll, false) //隐藏性别，年龄
                setText(R.id.user_name_tv, "啊") //更换用户名
            } else { //如果不是
                //配置头像
                Glide.with(mContext).load(item.avatar)
                    .placeholder(R.drawable.ic_default_head_circle).into(getView<ImageView>(R.id.user_avatar_iv))
                //头像配置结束

                //性别年龄部分 开始
                var isShowGender = false
                var isShowAge = false
                //当用户性别非隐藏且性别！=其他时，显示性别，且性别组件显示
                if (!item.isHideGender && (item.gender == 0 || item.gender == 1)) {
                    isShowGender = true
                    setGone(R.id.user_gender_iv, true)
                } else {
                    setGone(R.id.user_gender_iv, false)
                }
                //当年龄非隐藏且生日不为空时，显示年龄
                if (!item.hideAge && item.birthday != null
                    && item.birthday.isNotEmpty()
                ) {
                    isShowAge = true
                    setGone(R.id.user_age_tv, true)
                } else {
                    setGone(R.id.user_age_tv, false)
                }
                //如果显示性别组件
                if (isShowGender) {
                    setGone(R.id.user_gender_age_ll, true)
                    setGone(R.id.user_gender_iv, true)
                    when (item.gender) {
                        0 -> {
                            setImageResource(R.id.user_gender_iv, R.drawable.mixchat_female)
                            setBackgroundRes(
                                R.id.user_gender_age_ll,
                                R.drawable.gender_female_age_bg
                            )
                        }
                        1 -> {
                            setImageResource(R.id.user_gender_iv, R.drawable.mixchat_male)
                            setBackgroundRes(
                                R.id.user_gender_age_ll,
                                R.drawable.gender_male_age_bg
                            )
                        }

                        else -> {
                            setGone(R.id.user_gender_age_ll, false)
                            setGone(R.id.user_gender_iv, false)
                        }
                    }
                    if (isShowAge) {
                        val birthday = Calendar.getInstance()
                        // The birthday string must parse as a Long of epoch milliseconds;
                        // DateUtils.getAge turns it into whole years for the label.
                        birthday.timeInMillis = item.birthday.toLong()
                        setText(R.id.user_age_tv, DateUtils.getAge(birthday).toString())
                    } else {
                        setGone(R.id.user_age_tv, false)
                    }
                } else {
                    setGone(R.id.user_gender_age_ll, false)
                }
                //性别年龄部分 结束

                //设置用户名
                setText(R.id.user_name_tv, item.displayName())

            }
        }
    }
}
