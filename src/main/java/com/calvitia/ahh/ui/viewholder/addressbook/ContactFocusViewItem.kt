/*
 * Binds one person row of the address book from a UserInfo. The row whose id equals the stored
 * current-user id takes its own path and is shown as the robot account, with a fixed name, a robot
 * avatar and an "Ai" badge. Other rows show a name, a reputation score, an avatar, a
 * gender-and-age badge and a province and MBTI line. They also start a background avatar fetch
 * when the user has none. Both paths then set the auth icon from authLevel and let the adapter
 * decide the checkmark, so those two steps override whatever each path set. The adapter's
 * groupMode hides the notification switch and skips the extra row-click binding.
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
import com.calvitia.ahh.databinding.ViewAddressBookFriendBinding
import com.calvitia.ahh.model.UserInfo
import com.calvitia.ahh.ui.adapter.ContactAdapter
import com.calvitia.ahh.utils.AreaUtils
import com.calvitia.ahh.utils.RouterUtils
import com.calvitia.ahh.usercenter.manager.FollowingManager
import com.calvitia.module.baselibrary.utils.DateUtils
import com.calvitia.module.baselibrary.widgets.RoundImageView
import com.calvitia.module.baselibrary.utils.DensityUtils
import multiitem.MultiItemViewDelegate
import prefs.Constants as SpUtils
import y7.SpanTouchHelper
import java.util.Calendar

class ContactFocusViewItem(val adapter: ContactAdapter) : MultiItemViewDelegate {
    inner class AddressBookFocusViewHolder(val binding: ViewAddressBookFriendBinding) : BaseViewHolder(binding.root){
        /**
         * Sets up the gender-and-age badge. The robot row always shows it with "Ai" and a 23dp
         * minimum width. Other rows reset minWidth to 0 because holders are recycled. They show
         * the badge only when gender is not hidden and is 0 or 1, so a user with a hidden gender
         * shows no age either.
         */
        @SuppressLint("SetTextI18n")
        fun bindUser(user: UserInfo) {
            val isRobot = currentUserId == user.id
            if (isRobot) {
                binding.apply {
                    genderAndAgeLayout.visibility = View.VISIBLE
                    genderIv.visibility = View.GONE
                    ageText.visibility = View.VISIBLE
                    ageText.text = "Ai"
                    ageText.minWidth = DensityUtils.dpToPxInt(23)
                    genderAndAgeLayout.setBackgroundResource(R.drawable.gender_ai_bg)
                }
            } else {
                var ageLinstExist = false
                binding.apply {
                    ageText.minWidth = 0
                    // Age counts as present only when it is not hidden and a birthday is stored.
                    if (!user.hideAge && !user.birthday.isNullOrEmpty()) ageLinstExist = true
                    val isGenderListExist = (!user.hideGender && (user.gender == 0 || user.gender == 1))
                    genderIv.visibility = if (isGenderListExist) View.VISIBLE else View.GONE
                    ageText.visibility = if (ageLinstExist) View.VISIBLE else View.GONE
                    if (isGenderListExist) {
                        genderAndAgeLayout.visibility = View.VISIBLE
                        genderIv.visibility = View.VISIBLE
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
                        if (ageLinstExist) {
                            // birthday must hold epoch milliseconds as a decimal string, because
                            // toLong throws on anything else; the calendar is set from it before
                            // DateUtils.getAge is asked for the age.
                            val dob = Calendar.getInstance()
                            dob.timeInMillis = user.birthday!!.toLong()
                            ageText.text = "" + DateUtils.getAge(dob)
                        } else {
                            ageText.visibility = View.GONE
                        }
                    } else {
                        genderAndAgeLayout.visibility = View.GONE
                    }
                }
            }
        }

        /**
         * A non-empty URL loads with the default head as its placeholder. A null or empty URL
         * loads the default head directly, which also replaces any image left over from a recycled
         * row.
         */
        fun loadAvatar(context: Context, avatar: String?,imageView: RoundImageView) {
            if (!avatar.isNullOrEmpty()) {
                Glide.with(context).load(avatar).placeholder(R.drawable.ic_default_head_circle).into(imageView)
            } else {
                Glide.with(context).load(R.drawable.ic_default_head_circle).into(imageView)
            }
        }
    }

    /**
     * Read once, when the delegate is created. The isFollowing check in bindViewHolder reads the
     * same key again on every bind.
     */
    val currentUserId = SpUtils.getString("key_sp_ah_user_id")

    var onItemClick: ((UserInfo, Int) -> Unit)? = null
    var onUserClick: ((UserInfo) -> Unit)? = null

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ViewAddressBookFriendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AddressBookFocusViewHolder(binding)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, bean: Any, position: Int) {
        val viewHolder = holder as AddressBookFocusViewHolder
        val contactFriend = bean as UserInfo
        // The contact mark shows on the current user's own row and on users flagged as coming from
        // the following list.
        val isFollowing = (SpUtils.getString("key_sp_ah_user_id") == contactFriend.id || contactFriend.isFromFollowing)
        with(viewHolder.binding) {
            // These defaults are set on every bind because holders are recycled. checkMark is
            // handed to the adapter at the end of the bind.
            rightLayout.visibility = View.VISIBLE
            checkMark.visibility = View.GONE
            unreadText.visibility = View.GONE
            contactMarkIv.visibility = if (isFollowing) View.VISIBLE else View.GONE
            notiSwitch.visibility = if (!adapter.groupMode) View.VISIBLE else View.GONE
            avatarIv.setOnClickListener { RouterUtils.gotoProfile(root.context, contactFriend.id) }

            root.setOnClickListener { onItemClick?.invoke(contactFriend, viewHolder.bindingAdapterPosition) }
            SpanTouchHelper.expandTouchArea(notiSwitch, DensityUtils.dpToPxInt(20), DensityUtils.dpToPxInt(20), DensityUtils.dpToPxInt(30), DensityUtils.dpToPxInt(30))
            notiSwitch.setOnClickListener {
                contactFriend.notify = notiSwitch.isChecked
                FollowingManager.getInstance().toggleNotification(
                    com.calvitia.ahh.database.entity.UserInfo().apply { id = contactFriend.id }, contactFriend.notify)
            }
            // In group mode, root keeps only the ItemClickListener. Otherwise
            // SpanTouchHelper.bindClick also receives root together with a RowClickListener.
            if (!adapter.groupMode) {
                SpanTouchHelper.setClickAction(root) {
                    onItemClick?.invoke(contactFriend, viewHolder.bindingAdapterPosition)
                    onUserClick?.invoke(contactFriend)
                }
            }

            notiSwitch.visibility = if (!adapter.groupMode) View.VISIBLE else View.GONE
            notiSwitch.isChecked = contactFriend.notify
            val isRobot: Boolean = (currentUserId == contactFriend.id)
            // The robot row takes its avatar from the stored user-info object, not from
            // contactFriend.
            if (isRobot) {
                val robotUser: UserInfo? = SpUtils.getObject("key_sp_ah_user_info") as UserInfo?
                val context = root.context
                // The robot image is set first, so it stays in place when the stored object is
                // missing or has no avatar.
                avatarIv.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
                avatarIv.setImageResource(R.drawable.ahh_robot_avatar)
                try {
                    if (!robotUser?.avatar.isNullOrEmpty()) {
                        Glide.with(context).load(robotUser?.avatar)
                            .placeholder(R.drawable.ahh_robot_avatar).error(R.drawable.ahh_robot_avatar)
                            .into(avatarIv)
                    }
                } catch (e: Exception) {
                    // keep the default robot avatar
                }

                nameText.text = "啊机器人"
                authMarkIv.visibility = View.VISIBLE
                // bindUser runs after this and, for the robot row, makes genderAndAgeLayout
                // visible again with the Ai badge, so this hiding does not last.
                genderAndAgeLayout.visibility = View.GONE
                contentText.visibility = View.GONE
                reputationText.visibility = View.GONE
                viewHolder.bindUser(contactFriend)
            } else {
                val context = root.context
                // The score is converted with toInt and given the 分 suffix, so a score of 87 shows
                // as "87分".
                val reputation = contactFriend.reputation.toInt().toString() + "分"
                // newContentText and timeText are hidden on every non-robot bind, which clears
                // them on recycled holders.
                newContentText.visibility = View.GONE
                timeText.visibility = View.GONE
                contentText.visibility = View.VISIBLE
                reputationText.visibility = View.VISIBLE
                authMarkIv.visibility = View.GONE
                nameText.text = contactFriend.displayName()
                reputationText.text = reputation
                viewHolder.loadAvatar(context, contactFriend.avatar, avatarIv)
                viewHolder.bindUser(contactFriend)
                val mbti = contactFriend.mbti?.let { it } ?: ""
                // Province is empty when the area is hidden or no code is stored, so AreaUtils is
                // only called with a non-empty code.
                val province = if (contactFriend.hideArea || contactFriend.areaCode.isNullOrEmpty()) "" else AreaUtils.getProvinceName(context, contactFriend.areaCode!!)
                val listData = ArrayList<String>().apply {
                    add(province)
                    add(mbti)
                }
                // Empty parts are removed before joining, so the separator only appears between
                // two real values. "广东" and "INFP" give "广东 · INFP", only "INFP" gives "INFP", and
                // neither one hides contentText.
                val iterator = listData.iterator()
                while (iterator.hasNext()) {
                    if (iterator.next().isEmpty()) iterator.remove()
                }
                val location = TextUtils.join(" · ", listData)
                if (location.isEmpty()) {
                    contentText.visibility = View.GONE
                } else {
                    contentText.visibility = View.VISIBLE
                    contentText.text = location
                }
                // While the fetch runs, the default head set by loadAvatar stays in place. The
                // callback gets the holder, the user, this delegate, the context and the binding.
                if (contactFriend.avatar.isNullOrEmpty()) {
                    // fetch the missing avatar in the adapter's scope
                    adapter.loadUserInfo(contactFriend.id) { avatar ->
                        contactFriend.avatar = avatar
                        if (viewHolder.bindingAdapterPosition == position) viewHolder.loadAvatar(context, avatar, avatarIv)
                    }
                }
            }
            // This runs for both paths and overrides them. Level 1 gives the official icon, level
            // 2 gives ic_auth_wran, and any other level hides authMarkIv. A robot row with level 0
            // therefore ends with the mark hidden, even though its branch showed it.
            val level = contactFriend.authLevel
            val iconResId = when (level) {
                1 -> R.drawable.official_certification_icon
                2 -> R.drawable.ic_auth_wran
                else -> 0
            }
            if (iconResId > 0) {
                authMarkIv.setImageResource(iconResId)
                authMarkIv.visibility = View.VISIBLE
            } else {
                authMarkIv.visibility = View.GONE
            }

            // Called last, so the adapter gets the final say on checkMark after it was hidden at
            // the start of this bind.
            adapter.bindCheckmark(checkMark, contactFriend)
        }
    }

    override fun getType(): Int {
        return 5
    }
}
