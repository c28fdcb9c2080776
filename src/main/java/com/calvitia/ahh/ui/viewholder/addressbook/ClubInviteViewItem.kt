/*
 * Renders the footer row that ends the contact list with a bold prompt. Its four-character invite
 * phrase is a tappable link in the theme colour. Tapping the link hands the row's ClubInfo to
 * InviteClickListener. bindViewHolder casts its bean to ClubInfo, so only ClubInfo rows may be
 * bound to this delegate.
 */
package com.calvitia.ahh.ui.viewholder.addressbook

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.calvitia.ahh.R
import com.calvitia.ahh.base.multi_adapter.BaseViewHolder
import com.calvitia.ahh.databinding.SearchUserFooterLayoutBinding
import com.calvitia.ahh.model.ClubInfo
import com.calvitia.module.baselibrary.utils.NoticeClickableSpan
import multiitem.MultiItemViewDelegate

class ClubInviteViewItem : MultiItemViewDelegate {
    inner class ClubInviteViewHolder(val binding: SearchUserFooterLayoutBinding): BaseViewHolder(binding.rootLayout)

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = SearchUserFooterLayoutBinding.inflate(LayoutInflater.from(parent.context), parent)
        return ClubInviteViewHolder(binding)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, bean: Any, position: Int) {
        val viewHolder = holder as ClubInviteViewHolder
        val clubInfo = bean as ClubInfo
        with(viewHolder.binding) {
            val context = rootLayout.context
            val linkColor = ContextCompat.getColor(context, R.color.ahh_theme)
            val text = "到底了，邀请熟人进俱乐部让AI更了解我"
            // Three characters and the full-width comma come before the phrase, so start is 4 and
            // the link span covers offsets 4 to 8, the four characters of the phrase.
            val start = text.indexOf("邀请熟人")
            // This literal must stay identical to text. The bold span's end of 19 is its full
            // length, and start is measured on text, so editing only one of them misplaces both
            // spans.
            val ss = SpannableString("到底了，邀请熟人进俱乐部让AI更了解我").apply {
                setSpan(StyleSpan(Typeface.BOLD), 0, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(NoticeClickableSpan(context, InviteClickListener(context, clubInfo), linkColor, false), start, start + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            with(footerTextView) {
                setTypeface(null, Typeface.BOLD)
                setTextColor(ContextCompat.getColor(context, R.color.ahh_text_gray))
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                setText(ss)
                // Without LinkMovementMethod, the TextView would not pass taps on to the clickable
                // span.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    override fun getType(): Int {
        return 6
    }
}
