/*
 * Shows a group chat's member avatars in a non-scrolling two-column grid of at most four cells.
 * setData turns each user into an avatar URL and gives the list to the nested adapter, which
 * rebinds every cell. Each cell sizes its icon as a square and loads the image with Glide.
 */
package com.calvitia.ahh.ui.biz

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.calvitia.ahh.R
import com.calvitia.ahh.databinding.ItemGroupChatBinding
import com.calvitia.ahh.databinding.ViewGroupChatBinding
import com.calvitia.ahh.model.UserInfo

class GroupChatView : FrameLayout {

    constructor(context: Context) : this(context, null)
    /**
     * The adapter property is set before this body runs. Reading viewBinding here triggers its
     * lazy inflation, which attaches the layout to this view.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        viewBinding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        viewBinding.recyclerView.adapter = adapter
        // Returning true only for ACTION_MOVE swallows drags, so the grid never scrolls. Taps and
        // other events still reach the list.
        viewBinding.recyclerView.setOnTouchListener { _, event ->
            event.action == MotionEvent.ACTION_MOVE
        }
    }

    private val viewBinding: ViewGroupChatBinding by lazy {
        ViewGroupChatBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val adapter = GroupChatAdapter()

    fun setData(userList: List<UserInfo>) {
        // A user with no avatar maps to an empty string, so positions stay aligned. getItemCount
        // then caps the cells: six users show four.
        adapter.avatarUrls = userList.map { it.avatar ?: "" }.toMutableList()
        adapter.notifyDataSetChanged()
    }

    class GroupChatAdapter : RecyclerView.Adapter<GroupChatAdapter.GroupChatViewHolder>() {

        var avatarUrls: List<String> = ArrayList()

        // At most a 2x2 grid of avatars is shown
        override fun getItemCount(): Int {
            return avatarUrls.size.coerceAtMost(4)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): GroupChatViewHolder {
            val viewBinding = ItemGroupChatBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return GroupChatViewHolder(viewBinding)
        }

        override fun onBindViewHolder(
            holder: GroupChatViewHolder,
            position: Int
        ): Unit = with(holder.binding) {
            val avatarUrl = avatarUrls[position]
            // Sizing is posted so it runs after layout, when root.width is known. A 300px-wide
            // cell gets a 100x100 icon.
            root.post {
                val layoutParams = chatUserIcon.layoutParams
                layoutParams.width = root.width / 3
                layoutParams.height = layoutParams.width
                chatUserIcon.layoutParams = layoutParams
            }
            // The placeholder drawable is shown while the image loads.
            Glide.with(chatUserIcon.context).load(avatarUrl)
                .placeholder(R.drawable.ic_default_head_circle).into(chatUserIcon)
        }

        class GroupChatViewHolder(val binding: ItemGroupChatBinding) :
            RecyclerView.ViewHolder(binding.root)

    }

}
