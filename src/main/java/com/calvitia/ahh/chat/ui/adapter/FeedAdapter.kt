/*
 * A paged list adapter for feed posts. getItemViewType sorts each post into one of five layouts by
 * whether its author is the current user and whether it is a moment or a question.
 * onCreateViewHolder builds the matching holder, so the type codes in both must agree.
 * onBindViewHolder attaches tap handlers that forward the post to listener, then lets the holder
 * render it. Diffing matches posts by id and redraws them when they are no longer equal.
 */
package com.calvitia.ahh.chat.ui.adapter

import android.view.LayoutInflater
import android.view.MotionEvent
import com.calvitia.ahh.chat.ui.widget.SpannableTextView
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.calvitia.ahh.databinding.FeedItemReceiverMomentBgBinding
import com.calvitia.ahh.databinding.FeedItemReceiverQuestionBgBinding
import com.calvitia.ahh.databinding.FeedItemSenderMomentBgBinding
import com.calvitia.ahh.databinding.FeedItemSenderQuestionBgBinding
import com.calvitia.ahh.databinding.FeedItemUnknownBgBinding
import com.calvitia.ahh.model.FeedsModel
import prefs.Constants

class FeedAdapter : PagingDataAdapter<FeedsModel, RecyclerView.ViewHolder>(diffCallback) {

    interface ItemActionListener {
        fun onAvatarClick(model: FeedsModel)

        fun onContentClick(model: FeedsModel)

        fun onMoreClick(model: FeedsModel)

        fun onLikeClick(model: FeedsModel)

        fun onCommentClick(model: FeedsModel)

        fun onDeleteClick(model: FeedsModel)

        fun onLoadMore()
    }

    /**
     * This is optional; while it is null, every tap is ignored through the safe calls.
     */
    var listener: ItemActionListener? = null

    override fun getItemViewType(position: Int): Int {
        val model = getItem(position)
        // Paging placeholders arrive as null and get type 4, the unknown layout, as do posts
        // without userInfo.
        if (model?.userInfo == null) {
            return 4
        }
        // Worked case: an author id equal to the stored user id with sourceType "moment" gives 0.
        // Another user's post with any other sourceType gives 3.
        val isSender = (model.userInfo?.id == Constants.getString("key_sp_userid"))
        val isMoment = model.sourceType == "moment"
        return if (isSender) {
            if (isMoment) 0 else 2
        } else {
            if (isMoment) 1 else 3
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder built by onCreateViewHolder extends BaseFeedViewHolder, so this cast holds.
        val baseViewHolder = holder as BaseFeedViewHolder
        // A null item binds nothing, so the holder keeps its earlier content.
        getItem(position)?.let { model ->
            baseViewHolder.adapter = this

            // Avatar, name and club badge all open the author. Layouts without one of these views
            // return null, and that view is skipped.
            baseViewHolder.getAvatarView()?.setOnClickListener {
                listener?.onAvatarClick(model)
            }

            baseViewHolder.getNameView()?.setOnClickListener {
                listener?.onAvatarClick(model)
            }

            baseViewHolder.getClubMarkView()?.setOnClickListener {
                listener?.onAvatarClick(model)
            }

            // This records the touch x for the holder and returns false, so the touch is not
            // consumed and clicks and scrolling still work.
            baseViewHolder.getTagLayout()?.setOnTouchListener { v, event ->
                baseViewHolder.tagTouchX = event.x
                false
            }

            (baseViewHolder.getSenderMomentBinding()?.mContentTv
                ?: baseViewHolder.getReceiverMomentBinding()?.mContentTv)
                ?.setSpanClickListener(object : SpannableTextView.SpanClickListener {
                    override fun onSpanTouch(view: SpannableTextView, event: MotionEvent) {}

                    // Only moment layouts have this content view. The sender binding is tried
                    // first, and question layouts get no content listener.
                    override fun onSpanClick(view: SpannableTextView) {
                        listener?.onContentClick(model)
                    }
                })

            // This runs after the listeners are in place.
            baseViewHolder.bind(model)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                FeedSenderMomentViewHolder(
                    FeedItemSenderMomentBgBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }

            1 -> {
                FeedReceiverMomentViewHolder(
                    FeedItemReceiverMomentBgBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }

            2 -> {
                FeedSenderQuestionViewHolder(
                    FeedItemSenderQuestionBgBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }

            3 -> {
                FeedReceiverQuestionViewHolder(
                    FeedItemReceiverQuestionBgBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }

            else -> {
                FeedUnknownViewHolder(
                    FeedItemUnknownBgBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<FeedsModel>() {

            // Two posts are the same when their ids match; their contents are compared with
            // equals.
            override fun areItemsTheSame(oldItem: FeedsModel, newItem: FeedsModel): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: FeedsModel,
                newItem: FeedsModel
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
