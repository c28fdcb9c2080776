/*
 * Binds UserInfo rows for a mention list. Each row shows nickname, a reputation score, a
 * Glide-loaded avatar, a following mark and a line of city and mbti tags. Taps are forwarded to an
 * optional listener. users is read on every count and bind, so a caller replaces it and then
 * notifies the adapter. There is one view type, so every holder is cast to MixMentionViewHolder.
 */
package com.calvitia.ahh.chat.ui.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvitia.module.baselibrary.utils.DensityUtils
import com.bumptech.glide.Glide
import com.calvitia.ahh.R
import com.calvitia.ahh.databinding.MessageMentionUserLayBinding
import com.calvitia.ahh.model.UserInfo
import com.calvitia.ahh.utils.AreaUtils

class MixMentionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigning a new list does not refresh any rows on its own; a notify call must follow it.
     */
    var users: List<UserInfo> =
        emptyList()

    // 点击事件接口
    interface OnUserClickListener {
        // 用户点击事件
        fun onUserClick(userInfo: UserInfo?)
    }

    // 回调监听接口
    var listener: OnUserClickListener? = null

    class MixMentionViewHolder(val binding: MessageMentionUserLayBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return users.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MixMentionViewHolder(
            MessageMentionUserLayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myViewHolder = holder as MixMentionViewHolder
        val userInfo = users[position]
        myViewHolder.binding.nameTxt.text = userInfo.nickname
        // toInt drops any fraction before the 分 suffix, so a reputation of 87.9 shows as 87分.
        myViewHolder.binding.reputationTv.text = userInfo.reputation.toInt().toString() + "分"
        val avatarView = myViewHolder.binding.avatarIv
        Glide.with(avatarView.context)
            .load(userInfo.avatar)
            .error(R.drawable.ic_default_head_circle)
            .circleCrop()
            .into(avatarView)
        myViewHolder.binding.contactMarkIv.visibility =
            if (userInfo.isFromFollowing) View.VISIBLE else View.GONE
        // Tags are collected in order, city first and mbti second, then joined with a middle dot,
        // so both present gives "city · mbti". With no tags the text view is removed from the
        // layout.
        val marksList = mutableListOf<String?>()
        // The city is added only when the area is not hidden, the code is non-empty and the lookup
        // returns a non-empty name.
        if (!userInfo.hideArea && !userInfo.areaCode.isNullOrEmpty()) {
            val areaCode =
                AreaUtils.getCityName(myViewHolder.binding.root.context, userInfo.areaCode)
            if (!TextUtils.isEmpty(areaCode)) {
                marksList.add(areaCode)
            }
        }
        if (!userInfo.mbti.isNullOrEmpty()) {
            marksList.add(userInfo.mbti!!)
        }
        if (marksList.isEmpty()) {
            myViewHolder.binding.contentText.visibility = View.GONE
        } else {
            myViewHolder.binding.contentText.visibility = View.VISIBLE
            myViewHolder.binding.contentText.text = marksList.joinToString(" · ")
        }

        // The listener is read at tap time, so one set after binding still receives the tapped
        // user.
        myViewHolder.binding.root.setOnClickListener {
            listener?.onUserClick(userInfo)
        }

        // 隐藏最后一个item的分割线
        if (position == itemCount - 1) {
            // Both branches set visibility, so a holder recycled from the last row gets its
            // divider back.
            myViewHolder.binding.dividerView.visibility = View.GONE
        } else {
            myViewHolder.binding.dividerView.visibility = View.VISIBLE
        }
        // 添加item底部margin
        val params = myViewHolder.itemView.layoutParams as RecyclerView.LayoutParams
        // Only the last row gets a 10dp bottom gap, and other rows are reset to 0 for the same
        // recycling reason. Reassigning layoutParams applies the change.
        params.bottomMargin =
            if (position == itemCount - 1) {
                DensityUtils.dp(10f)
            } else {
                0
            }
        myViewHolder.itemView.layoutParams = params
    }
}
