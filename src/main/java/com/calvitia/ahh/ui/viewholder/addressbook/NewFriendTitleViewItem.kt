/*
 * Binds the collapsible header of the new-friend section from a ContactTitleData: the member
 * count, an unread badge, the expand arrow and a notification switch. Touches on the row go to a
 * TitleTouchListener, which is given the data, the binding and this delegate. Taps on the switch
 * go to a CheckBoxClickListener.
 */
package com.calvitia.ahh.ui.viewholder.addressbook

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvitia.ahh.base.multi_adapter.BaseViewHolder
import com.calvitia.ahh.databinding.ViewNewFriendTitleBinding
import com.calvitia.ahh.model.contact.ContactTitleData
import density.dp
import multiitem.MultiItemViewDelegate
import notify.CheckBoxClickListener
import viewext.padding
import viewext.touchHelper

class NewFriendTitleViewItem : MultiItemViewDelegate {

    var onToggle: ((expand: Boolean) -> Unit)? = null

    override fun getType(): Int = 1

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ViewNewFriendTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NewFriendTitleViewHolder(binding)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, bean: Any, pos: Int) {
        val holder = holder as NewFriendTitleViewHolder
        val data = bean as ContactTitleData
        val binding = holder.binding
        val context = binding.root.context

        // With a count of 5 the label reads (5人), and the unread badge is hidden whenever
        // unreadCount is 0.
        binding.memberCountTv.text = "(${data.count}人)"
        binding.countTxt.text = data.unreadCount.toString()
        binding.countTxt.visibility = if (data.unreadCount != 0) View.VISIBLE else View.GONE
        // The arrow keeps its laid-out angle while expanded and is turned 270 degrees while
        // collapsed.
        binding.collapseIv.rotation = if (data.expand) 0f else 270f

        binding.notiSwitchStranger.apply {
            isChecked = data.notifyOpen
            val pl = 13.dp
            val pt = 13.dp
            val pb = 20.dp
            val pr = 60.dp
            // The arguments go left, top, right, bottom, so the 60dp value pads the switch's right
            // side.
            padding(pl, pt, pr, pb)
        }

        // The touch helper is only attached when the section has members, so on a fresh holder an
        // empty header gets no touch handling.
        if (data.count > 0) {
            binding.root.touchHelper(TitleTouchListener(data, binding, this))
        }

        val listener = CheckBoxClickListener(context, data, binding, 1)
        binding.notiSwitchStranger.setOnClickListener(listener)
    }

    inner class NewFriendTitleViewHolder(val binding: ViewNewFriendTitleBinding) : BaseViewHolder(binding.root)
}
