/*
 * Binds one stranger-message entry in the address book. bindViewHolder parses the stored XML
 * payload into a message stamped with the entry's timestamp, then fills the row in one of two
 * ways. The signed-in user's own entry is drawn as the robot with an Ai badge; any other sender
 * gets a name, reputation, area and MBTI tip, the last message and a relative time.
 * NewFriendViewHolder handles the gender/age pill and avatar loading. The shared ContactAdapter
 * loads profiles for senders without an avatar and decides the checkmark.
 */
package com.calvitia.ahh.ui.viewholder.addressbook

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.calvitia.ahh.R
import com.calvitia.ahh.base.multi_adapter.BaseViewHolder
import com.calvitia.ahh.data.protocol.MessageXml
import com.calvitia.ahh.databinding.ViewAddressBookFriendBinding
import com.calvitia.ahh.model.UserInfo
import com.calvitia.ahh.model.message.StrangerMessageModel
import com.calvitia.ahh.ui.adapter.ContactAdapter
import com.calvitia.ahh.utils.AreaUtils
import com.calvitia.ahh.utils.RouterUtils
import com.calvitia.module.baselibrary.utils.ConvertUtils
import com.calvitia.module.baselibrary.utils.DateTimeUtils
import com.calvitia.module.baselibrary.utils.DateUtils
import com.calvitia.module.baselibrary.widgets.RoundImageView
import java.util.Calendar
import java.util.Date
import density.dp
import manager.FocusManager
import multiitem.MultiItemViewDelegate
import prefs.Constants as SPUtils

class NewFriendViewItem(val adapter: ContactAdapter) : MultiItemViewDelegate {

    /**
     * Read once when the delegate is built; every bind and bindGenderAndAge compare the sender id
     * against it to pick the robot case.
     */
    val currentUserId: String = SPUtils.getString("key_sp_ah_user_id")

    var onUserClick: ((user: UserInfo, pos: Int) -> Unit)? = null

    override fun getType(): Int = 2

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ViewAddressBookFriendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NewFriendViewHolder(binding)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, bean: Any, pos: Int) {
        val holder = holder as NewFriendViewHolder
        val data = bean as StrangerMessageModel
        // The safe cast turns a payload of any other type into null; createAt is only set when
        // convert returns a message, and it uses the entry's timestamp as epoch milliseconds.
        val xml = ConvertUtils.getXmlObject(data.payload, MessageXml::class.java) as? MessageXml
        val message = MessageXml.convert(xml)?.apply { createAt = Date(data.timestamp) }
        val user = data.senderUser

        holder.binding.apply {
            // Optional widgets are hidden first so a recycled row starts from a known state;
            // bindCheckmark at the end decides the checkmark again.
            rightLayout.visibility = View.GONE
            checkMark.visibility = View.GONE
            contactMarkIv.visibility = View.GONE
            notiSwitch.visibility = View.GONE
            avatarIv.setOnClickListener { RouterUtils.gotoProfile(root.context, user.id) }
            root.setOnClickListener { onUserClick?.invoke(user, pos) }

            // The current user's own entry is shown as the robot
            val isRobot = currentUserId == user.id

            if (isRobot) {
                // The robot drawable is set before the load, so it shows while the saved avatar
                // loads and stays if there is no saved avatar or Glide throws, because the
                // exception is dropped.
                val currentUser = SPUtils.getObject("key_sp_ah_user_info") as UserInfo?
                avatarIv.setImageResource(R.drawable.ahh_robot_avatar)
                avatarIv.setBackgroundColor(ContextCompat.getColor(root.context, R.color.transparent))

                try {
                    if (!currentUser?.avatar.isNullOrEmpty()) {
                        Glide.with(root.context)
                            .load(currentUser?.avatar)
                            .placeholder(R.drawable.ahh_robot_avatar)
                            .error(R.drawable.ahh_robot_avatar)
                            .into(avatarIv)

                    }
                } catch (e: Exception) {
                }

                nameText.text = "啊机器人"
                // This visibility is provisional: the authLevel check further down sets it again
                // for every row.
                authMarkIv.visibility = View.VISIBLE
                genderAndAgeLayout.visibility = View.GONE
                contentText.visibility = View.GONE
                reputationText.visibility = View.GONE
                newContentText.visibility = View.GONE
                timeText.visibility = View.GONE
                unreadText.visibility = View.GONE

                // genderAndAgeLayout was hidden just above, but this call makes it visible again
                // with the Ai label, so the later call decides.
                holder.bindGenderAndAge(user)
            } else {
                val context = root.context
                val mbti = user.mbti ?: ""
                // toInt drops any fraction, so a reputation of 87.9 would show as 87分.
                val reputationStr = "${user.reputation.toInt()}分"
                // Area is blank when the user hides it or has no area code; otherwise the province
                // name is looked up from the code.
                val province = if (user.hideArea) "" else if (user.areaCode.isNullOrEmpty()) "" else AreaUtils.getProvinceName(context, user.areaCode)
                val lastMessage = if (message == null) null else "TA：${message.body}"
                val lastMessageDate = if (message == null) null else " · ".plus(DateTimeUtils.computeShowTimeAsString(message.createAt))
                val tipList = arrayListOf(province ?: "", mbti)
                // Blank entries are dropped so the separator only sits between real values:
                // province P with mbti M gives P · M, only M gives M, and neither gives an empty
                // tip.
                tipList.removeAll { it.isEmpty() }
                val tip = TextUtils.join(" · ", tipList)

                // unreadText is shown only for senders that FocusManager reports as focused.
                val isFocused = FocusManager.getInstance().isFocused(user.id)
                contentText.visibility = View.VISIBLE
                reputationText.visibility = View.VISIBLE
                authMarkIv.visibility = View.GONE
                unreadText.visibility = if (isFocused) View.VISIBLE else View.GONE
                nameText.text = user.displayName()
                reputationText.text = reputationStr
                holder.loadAvatar(context, user.avatar, avatarIv)
                holder.bindGenderAndAge(user)
                newContentText.visibility = View.VISIBLE
                newContentText.text = tip

                // Last message and time are only written when a message was parsed; the text is
                // prefixed with TA： and the time follows a dot separator.
                if (message != null) {
                    contentText.visibility = View.VISIBLE
                    timeText.visibility = View.VISIBLE
                    contentText.text = lastMessage
                    timeText.text = lastMessageDate
                } else {
                    contentText.text = null
                    timeText.visibility = View.GONE
                }

                // Fetch the full profile when the sender has no avatar
                if (user.avatar.isNullOrEmpty()) {
                    // Only rows whose sender has no avatar request the profile, and the result
                    // goes to an AvatarLoadBlock holding this holder, the user, the delegate, the
                    // context and the binding.
                    adapter.loadUserInfo(user.id) { avatar ->
                        user.avatar = avatar
                        if (holder.bindingAdapterPosition == pos) holder.loadAvatar(context, avatar, avatarIv)
                    }
                }
            }

            // Levels 1 and 2 pick a badge, and any other level maps to 0, meaning no resource,
            // which hides the mark; this runs after both branches, so it overrides the robot
            // branch's visible mark.
            val authIcon = when (user.authLevel) {
                1 -> R.drawable.official_certification_icon
                2 -> R.drawable.ic_auth_wran
                else -> 0
            }
            if (authIcon > 0) {
                authMarkIv.setImageResource(authIcon)
                authMarkIv.visibility = View.VISIBLE
            } else {
                authMarkIv.visibility = View.GONE
            }

            adapter.bindCheckmark(checkMark, user)
        }
    }

    inner class NewFriendViewHolder(val binding: ViewAddressBookFriendBinding) : BaseViewHolder(binding.root) {

        /**
         * Drives the gender/age pill: robot rows get a fixed Ai label, and other rows show the
         * gender icon and age according to the user's privacy flags.
         */
        @SuppressLint("SetTextI18n")
        fun bindGenderAndAge(user: UserInfo) {
            val isRobot = currentUserId == user.id

            if (isRobot) {
                binding.apply {
                    genderAndAgeLayout.visibility = View.VISIBLE
                    genderIv.visibility = View.GONE
                    ageText.visibility = View.VISIBLE
                    ageText.text = "Ai"
                    ageText.minWidth = 23.dp
                    genderAndAgeLayout.setBackgroundResource(R.drawable.gender_ai_bg)
                }

                // Returning here keeps the robot styling; the non-robot path resets minWidth to 0
                // because a recycled holder may still carry the 23dp width.
                return
            }

            binding.ageText.minWidth = 0
            // Age needs a birthday that is not hidden and not empty; gender needs a value of 0 or
            // 1 that is not hidden.
            val showAge = !user.hideAge && !user.birthday.isNullOrEmpty()
            val showGender = !user.hideGender && (user.gender == 0 || user.gender == 1)
            binding.apply {
                genderIv.visibility = if (showGender) View.VISIBLE else View.GONE
                ageText.visibility = if (showAge) View.VISIBLE else View.GONE
                genderAndAgeLayout.apply {
                    // The pill depends on gender: when gender is not shown the whole layout is
                    // gone, so age never appears on its own even when showAge is true.
                    if (showGender) {
                        visibility = View.VISIBLE
                        genderIv.visibility = View.VISIBLE

                        // 1 selects the male icon and background, 0 the female ones.
                        if (user.gender == 1) {
                            genderIv.setImageResource(R.drawable.mixchat_male)
                            genderAndAgeLayout.setBackgroundResource(R.drawable.gender_male_age_bg)
                        } else if (user.gender == 0) {
                            genderIv.setImageResource(R.drawable.mixchat_female)
                            genderAndAgeLayout.setBackgroundResource(R.drawable.gender_female_age_bg)
                        } else {
                            genderIv.visibility = View.GONE
                            genderAndAgeLayout.visibility = View.GONE
                        }

                        if (showAge) {
                            val calendar = Calendar.getInstance()
                            // birthday is parsed as epoch milliseconds into a Calendar, which
                            // DateUtils.getAge turns into the displayed age; a non-numeric string
                            // would throw here.
                            calendar.timeInMillis = user.birthday!!.toLong()
                            ageText.text = "${DateUtils.getAge(calendar)}"
                        } else {
                            ageText.visibility = View.GONE
                        }
                    } else {
                        visibility = View.GONE
                    }
                }
            }
        }

        /**
         * A null or empty url loads the default round head directly; otherwise that drawable is
         * only the placeholder while the url loads.
         */
        fun loadAvatar(context: Context, url: String?, target: RoundImageView) {
            if (url.isNullOrEmpty()) {
                Glide.with(context).load(R.drawable.ic_default_head_circle).into(target)
            } else {
                Glide.with(context)
                    .load(url)
                    .placeholder(R.drawable.ic_default_head_circle)
                    .into(target)
            }
        }
    }
}
