/*
 * A tap on the new-friend header: flips the section's expand state, turns the arrow to match,
 * remembers the state (CONTACT_NEW_FRIEND_EXPAND, which the contact pages read) and reports it
 * through the header item's onToggle.
 */
package com.calvitia.ahh.ui.viewholder.addressbook

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.calvitia.ahh.databinding.ViewNewFriendTitleBinding
import com.calvitia.ahh.model.contact.ContactTitleData
import prefs.Constants

class TitleTouchListener(
    private val data: ContactTitleData,
    private val binding: ViewNewFriendTitleBinding,
    private val item: NewFriendTitleViewItem
) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            data.expand = !data.expand
            binding.collapseIv.rotation = if (data.expand) 0f else 270f
            Constants.put("CONTACT_NEW_FRIEND_EXPAND", data.expand)
            item.onToggle?.invoke(data.expand)
        }
        return true
    }
}
