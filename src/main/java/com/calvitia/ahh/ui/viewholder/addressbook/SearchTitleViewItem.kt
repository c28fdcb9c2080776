/*
 * Binds a section title in search results from a ContactTitleData, reusing the focus-and-club
 * title layout with its member count always hidden. The data's two search flags choose the heading
 * text and whether topGrayView shows.
 */
package com.calvitia.ahh.ui.viewholder.addressbook

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvitia.ahh.base.multi_adapter.BaseViewHolder
import com.calvitia.ahh.databinding.ViewFocusAndClubTitleBinding
import com.calvitia.ahh.model.contact.ContactTitleData
import multiitem.MultiItemViewDelegate

class SearchTitleViewItem : MultiItemViewDelegate {

    override fun getType(): Int = 8

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ViewFocusAndClubTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FocusAndClubTitleViewHolder(binding)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, bean: Any, pos: Int) {
        val holder = holder as FocusAndClubTitleViewHolder
        val data = bean as ContactTitleData
        val binding = holder.binding
        binding.memberCountText.visibility = View.GONE

        // isSearchContact is checked first, so it wins if both flags are set; when neither is set,
        // the title views keep whatever the layout or an earlier bind left.
        if (data.isSearchContact) {
            binding.titleText.text = "关注 & 俱乐部好友"
            binding.topGrayView.visibility = View.GONE
        } else if (data.isSearchNewFriend) {
            binding.titleText.text = "可能的新朋友"
            binding.topGrayView.visibility = View.VISIBLE
            // tipsText is hidden only in this branch; the contact branch leaves it as it was.
            binding.tipsText.visibility = View.GONE
        }
    }

    inner class FocusAndClubTitleViewHolder(val binding: ViewFocusAndClubTitleBinding) : BaseViewHolder(binding.root)
}
