/*
 * Binds the header row above the followed-and-club contacts. The title text is fixed, and only the
 * member count comes from the ContactTitleData bean.
 */
package com.calvitia.ahh.ui.viewholder.addressbook

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvitia.ahh.base.multi_adapter.BaseViewHolder
import com.calvitia.ahh.databinding.ViewFocusAndClubTitleBinding
import com.calvitia.ahh.model.contact.ContactTitleData
import multiitem.MultiItemViewDelegate

class FocusAndClubTitleViewItem: MultiItemViewDelegate {
    inner class FocusAndClubTitleViewHolder(val binding: ViewFocusAndClubTitleBinding): BaseViewHolder(binding.root)

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ViewFocusAndClubTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FocusAndClubTitleViewHolder(binding)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, bean: Any, position: Int) {
        val viewHolder = holder as FocusAndClubTitleViewHolder
        val titleData = bean as ContactTitleData
        with(viewHolder.binding) {
            titleText.text = "关注 & 俱乐部好友"
            // The count is wrapped in parentheses with the 人 suffix, so a count of 12 shows as
            // "(12人)".
            memberCountText.text = "(${titleData.count}人)"
        }
    }

    /**
     * View type 3 keeps this header apart from types 4, 5 and 6, which the other delegates here
     * return.
     */
    override fun getType(): Int {
        return 3
    }
}
