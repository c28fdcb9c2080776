/*
 * Renders a fixed footer row in a multi-type list. createViewHolder inflates the footer layout.
 * bindViewHolder ignores the item and its position and restyles the footer text on every bind:
 * normal weight, the gray sub-text color, 12 size and the load-more hint.
 */
package com.calvitia.ahh.ui.viewholder.addressbook

import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.calvitia.ahh.R
import com.calvitia.ahh.base.multi_adapter.BaseViewHolder
import com.calvitia.ahh.databinding.SearchUserFooterLayoutBinding
import multiitem.MultiItemViewDelegate

class LoadMoreTipViewItem : MultiItemViewDelegate {

    /**
     * Fixed view type id returned to the multi-type adapter; the bound item itself is never
     * inspected.
     */
    override fun getType(): Int = 7

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = SearchUserFooterLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LoadMoreTipViewHolder(binding)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, bean: Any, pos: Int) {
        val holder = holder as LoadMoreTipViewHolder
        val binding = holder.binding
        val context = binding.root.context

        val textView = binding.footerTextView

        // Style is reapplied on each bind rather than left to the layout, so every bound footer
        // ends in the same state; the size unit is dip, so the 12 does not follow the user's font
        // scale.
        textView.setTypeface(null, Typeface.NORMAL);
        val textColor = ContextCompat.getColor(context, R.color.ahh_text_gray_sub)
        textView.setTextColor(textColor)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        textView.setText("上拉加载更多")
    }

    inner class LoadMoreTipViewHolder(val binding: SearchUserFooterLayoutBinding) : BaseViewHolder(binding.root)
}
