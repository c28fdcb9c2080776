/*
 * Binds a moment to a list row and turns taps and long presses into callbacks. The binder sets
 * moment and the onItemClick, onReport and onDelete callbacks. The exposed gestureDetector only
 * acts once touch events are passed to it: a single tap becomes an item click, and a long press
 * opens a popup menu at the touch point. Both paths read moment at event time, so they do nothing
 * while it is null.
 */
package com.calvitia.ahh.ui.viewholder.news

import android.content.Context
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.calvitia.ahh.databinding.ProfileTrendsLayBinding
import com.calvitia.ahh.model.MomentModel
import com.calvitia.ahh.model.constant.PopupMenuType
import com.calvitia.ahh.ui.activity.ShareMessageActivity
import com.calvitia.module.baselibrary.widgets.AhhPopupMenu
import prefs.Constants
import span.SpanUtils

class MomentViewHolder(val binding: ProfileTrendsLayBinding) : RecyclerView.ViewHolder(binding.root) {
    val context: Context = binding.root.context
    var onDelete: ((MomentModel) -> Unit)? = null
    var moment: MomentModel? = null
    var onReport: ((MomentModel) -> Unit)? = null
    fun bindText(model: MomentModel) {
        // The span callback reads onItemClick only when it fires, so a callback set after bindText
        // still takes effect.
        binding.spannableTextView.text = SpanUtils.buildContent(context, model.audio, model.content) {
            onItemClick?.invoke(model)
        }
    }
    val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            moment?.let { onItemClick?.invoke(it) }
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            showLongPressMenu(e.rawX, e.rawY)
        }

        // Returning true from onDown lets the detector go on to recognise single taps and long
        // presses.
        override fun onDown(e: MotionEvent) = true

    })

    var onItemClick: ((MomentModel) -> Unit)? = null

    fun showLongPressMenu(x: Float, y: Float) {
        Log.e("MomentAdapter", "长按展示")
        // The menu handler captures this non-null local moment, so a selection acts on the moment
        // bound at press time even if the holder is rebound while the popup is open.
        moment?.let { moment ->
            val isSelf = moment.userInfo?.id == Constants.getString("key_sp_userid")
            // The menu variant depends on whether the moment belongs to the current user
            val menuFlag = if (isSelf) PopupMenuType.MY_PROFILE else PopupMenuType.FRIEND_PROFILE
            val popupMenu = AhhPopupMenu(context, menuFlag)
            popupMenu.showAt(x, y) { itemText ->
                when (itemText) {
                    "分享" -> {
                        ShareMessageActivity.ShareNavigator.start(context, profileModel = moment)
                    }

                    "举报" -> {
                        onReport?.invoke(moment)
                    }

                    "删除" -> {
                        onDelete?.invoke(moment)
                    }
                }
                // The popup is dismissed after any selection, including texts that match no
                // branch.
                popupMenu.dismiss()
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0

        // Joins the distinct entries of all given lists with "、" and appends "可见"; empty when there are none
        @JvmStatic
        fun joinVisibleNames(
            long: List<String>?,
            short: List<String>?,
            sameCity: List<String>?
        ): String {
            val all = listOfNotNull(long?.distinct(), short?.distinct(), sameCity?.distinct())
                .flatten().distinct().joinToString("、")

            return all.takeIf { it.isNotEmpty() }?.let { it + "可见" } ?: ""
        }
    }
}
