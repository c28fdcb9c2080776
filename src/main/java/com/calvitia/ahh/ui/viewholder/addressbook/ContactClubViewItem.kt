/*
 * Shows the club section of the address book as either a wrapped tag cloud or a single horizontal
 * strip. The shared expanded flag picks the mode each time a row is bound. createViewHolder builds
 * the binding by hand, looking up the arrow, the flow layout and the recycler in turn, and fails
 * with the first missing ID. bindViewHolder takes a mutable list of ClubInfo, rotates the arrow to
 * match the mode, and wires click listeners. Those listeners receive this delegate and the holder,
 * so they can reach expanded and selectedClub. Both modes are given selectedClub to mark the
 * current club.
 */
package com.calvitia.ahh.ui.viewholder.addressbook

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.calvitia.ahh.R
import com.calvitia.ahh.base.multi_adapter.BaseViewHolder
import com.calvitia.ahh.databinding.ViewAddressBookClubBinding
import com.calvitia.ahh.model.ClubInfo
import com.calvitia.ahh.ui.adapter.ContactAdapter
import com.calvitia.ahh.usercenter.data.protocol.InterestEntity
import com.calvitia.ahh.usercenter.ui.adapter.SearchUserInterestAdapter
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import com.calvitia.module.baselibrary.utils.DensityUtils
import multiitem.MultiItemViewDelegate

class ContactClubViewItem(val adapter: ContactAdapter): MultiItemViewDelegate {
    inner class ContactClubViewHolder(val binding: ViewAddressBookClubBinding): BaseViewHolder(binding.rootLayout)
    /**
     * Builds each tag in the expanded cloud. Every getView call inflates a fresh item view, so
     * nothing carries over from one tag to the next.
     */
    inner class InterestTagAdapter(dataList: List<ClubInfo>?): TagAdapter<Any?>(dataList) {
        override fun getView(parent: FlowLayout, position: Int, publish: Any?): View? {
            val clubInfo = publish as ClubInfo
            val context = parent.context
            // Matching is by interestName, not by object identity, so a reloaded ClubInfo with the
            // same name stays highlighted.
            val isSelected = clubInfo.interestName == selectedClub?.interestName
            val flowItem = LayoutInflater.from(context).inflate(R.layout.search_user_interest_item_lay, null, false)
            // missingId is moved forward before each lookup, so when a lookup fails the exception
            // names exactly the view that was absent.
            var missingId = R.id.mTagLay
            val mTagLay = ViewBindings.findChildViewById<FrameLayout>(flowItem, R.id.mTagLay)
            if (mTagLay != null) {
                missingId = R.id.mTagTv
                val mTagTv = ViewBindings.findChildViewById<TextView>(flowItem, R.id.mTagTv)
                if (mTagTv != null) {
                    val itemRoot = flowItem as LinearLayout
                    mTagTv.text = clubInfo.interestName
                    mTagLay.isSelected = isSelected
                    // Type "3" and type "4" get a leading icon, and any other non-null type clears
                    // it. A null type leaves the freshly inflated text view as it came.
                    if (null != clubInfo.interestType) {
                        var topDrawableId: Int? = null
                        if ("3" == clubInfo.interestType) {
                            topDrawableId = R.drawable.interest_type_offical_grey
                        } else if ("4" == clubInfo.interestType) {
                            topDrawableId = R.drawable.search_user_tag_other
                        }
                        if (topDrawableId != null) {
                            var topDrawable = ContextCompat.getDrawable(context, topDrawableId)
                            topDrawable?.let {
                                    // setCompoundDrawables draws using the drawable's existing
                                    // bounds, so they are set to its minimum size first; with zero
                                    // bounds the icon would not show.
                                    piicon -> piicon.setBounds(0, 0, piicon.minimumWidth, piicon.minimumHeight)
                            }
                            mTagTv.setCompoundDrawables(topDrawable, null, null, null)
                        } else {
                            mTagTv.setCompoundDrawables(null, null, null, null)
                        }
                    }
                    // Each tag gets 5dp above and below it, which keeps the wrapped rows of the
                    // cloud apart.
                    val lp = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    lp.topMargin = DensityUtils.dpToPx(5f)
                    lp.bottomMargin = DensityUtils.dpToPx(5f)
                    itemRoot.layoutParams = lp
                    return itemRoot
                }
            }
            val resourceName = flowItem.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    /**
     * Read on every bind to choose the mode. Nothing in this class changes it, so whoever toggles
     * it must rebind the row before the new mode shows.
     */
    var expanded = false
    var selectedClub: ClubInfo? = null

    var onClubClick: ((ClubInfo) -> Unit)? = null

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val rootView = LayoutInflater.from(parent.context).inflate(R.layout.view_address_book_club, parent, false)
        var missingId = R.id.mInterestExpandIv
        val expandIv = ViewBindings.findChildViewById<ImageView>(rootView, R.id.mInterestExpandIv)
        if (expandIv != null) {
            missingId = R.id.mInterestFlowLayout
            val flowLayout = ViewBindings.findChildViewById<TagFlowLayout>(rootView, R.id.mInterestFlowLayout)
            if (flowLayout != null) {
                missingId = R.id.recycler_view
                val clubRecyclerView = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.recycler_view)
                if (clubRecyclerView != null) {
                    val binding = ViewAddressBookClubBinding(rootView as LinearLayout, expandIv, flowLayout, clubRecyclerView)
                    return ContactClubViewHolder(binding)
                }
            }
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, bean: Any, position: Int) {
        val viewHolder = holder as ContactClubViewHolder
        @Suppress("UNCHECKED_CAST")
        val clubList = bean as MutableList<ClubInfo>
        with(viewHolder.binding) {
            val context = rootLayout.context
            // The arrow sits at 0 degrees for the expanded cloud and 270 for the collapsed strip.
            // It is set on every bind because holders are recycled.
            val rotation = if (expanded) 0f else 270f
            imageView.rotation = rotation
            imageView.setOnClickListener {
                expanded = !expanded
                adapter.notifyItemChanged(viewHolder.bindingAdapterPosition)
            }

            if (expanded) {
                recyclerView.visibility = View.GONE
                tagFlowLayout.visibility = View.VISIBLE
                // A new InterestTagAdapter is created on each bind, so the highlight always
                // reflects selectedClub as it is now.
                tagFlowLayout.adapter = InterestTagAdapter(clubList)
                tagFlowLayout.setOnTagClickListener { _, index, _ -> onClubPicked(clubList[index], viewHolder); true }
            } else {
                // The strip also rebuilds its adapter and a horizontal LinearLayoutManager on
                // every bind. selectedClub is passed in at construction, so a new selection only
                // appears after a rebind.
                val interestAdapter = SearchUserInterestAdapter(selectedClub?.let { InterestEntity(it.interestType, it.interestName) })
                tagFlowLayout.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE
                // With no item animator, changes to the strip's items appear without animation.
                recyclerView.itemAnimator = null
                val linearLayoutManager = LinearLayoutManager(context)
                linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                recyclerView.layoutManager = linearLayoutManager
                recyclerView.adapter = interestAdapter
                interestAdapter.setNewData(clubList.map { InterestEntity(it.interestType, it.interestName) })
                // After the list is given to k, a blank view 53dp wide and 10px tall is handed to
                // a at index 0.
                val emptyView = View(context)
                emptyView.layoutParams = ViewGroup.LayoutParams(DensityUtils.dpToPx(53f), 10)
                interestAdapter.addHeaderView(emptyView, 0)
                interestAdapter.setOnItemClickListener { _, _, index -> onClubPicked(clubList[index], viewHolder) }
            }
        }
    }

    /** A picked club becomes the selection, is reported to onClubClick and the row is redrawn. */
    private fun onClubPicked(club: ClubInfo, holder: ContactClubViewHolder) {
        selectedClub = club
        onClubClick?.invoke(club)
        adapter.notifyItemChanged(holder.bindingAdapterPosition)
    }

    override fun getType(): Int {
        return 4
    }
}
