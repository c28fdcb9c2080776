/*
 * Builds one tag view per interest for a FlowLayout, inflating it with the owning
 * ProfileFragment's activity and showing the interest name. Interests whose type is "0" get a grey
 * icon before the text, and all others get none.
 */
package com.calvitia.ahh.usercenter.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.calvitia.ahh.R
import com.calvitia.ahh.usercenter.data.protocol.InterestEntity
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class ProfileTagAdapter(
    val profileFragment: ProfileFragment,
    list: ArrayList<InterestEntity>
) :
    TagAdapter<InterestEntity>(list) {
    override fun getView(parent: FlowLayout?, position: Int, t: InterestEntity): View {
        val tv = LayoutInflater.from(profileFragment.requireActivity())
            .inflate(R.layout.profile_tags_item_lay, parent, false)
        tv.findViewById<TextView>(R.id.mTitleTv).text = t.interestName
        // Official interests get a leading icon
        if (t.interestType == "0") {
            val drawable = profileFragment.resources.getDrawable(R.drawable.interest_type_offical_grey)
            drawable.run {
                // setCompoundDrawables draws using the drawable's own bounds, so without setting
                // them to its minimum size the icon would have no size.
                setBounds(0, 0, minimumWidth, minimumHeight)
                tv.findViewById<TextView>(R.id.mTitleTv).setCompoundDrawables(drawable, null, null, null)
            }
        } else {
            // Explicitly clears the icon for every interest type other than "0".
            tv.findViewById<TextView>(R.id.mTitleTv).setCompoundDrawables(null, null, null, null)
        }
        return tv
    }
}
