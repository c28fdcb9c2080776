/*
 * Feeds a list of SidebarModel rows into SideBarViewHolder instances and passes the shared
 * expanded flag to each one. A full bind goes through bind. A partial bind carrying the
 * payload_expanded_state marker only animates the expand state, so a caller that changes expanded
 * and notifies with that payload gets an animation instead of a rebind.
 */
package com.calvitia.ahh.chat.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvitia.ahh.databinding.SessionListItemBinding
import com.calvitia.ahh.model.message.SidebarModel

/**
 * 侧边栏会话列表适配器
 * 管理所有会话项的连同多类型视图的创建与绑定。
 *
 * @param items 侧边栏数据列表
 * @param expanded 初始展开/合并状态
 */
class SidebarAdapter(
    private val items: ArrayList<SidebarModel>,
    var expanded: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read at bind time, so a new listener reaches a row only when that row is bound again.
     */
    var listener: SidebarItemListener? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Stranger rows map to 3, and web and guide rows map to 2. A null type, message rows and
        // any unknown type map to 0.
        val type = items[position].type ?: return 0

        return when (type) {
            "stranger" -> 3
            "web",
            "question_guide",
                "feature_guide" -> 2
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SideBarViewHolder).bind(items[position], listener, expanded)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // All three view types inflate the same binding and holder class. Any other value
            // throws IllegalArgumentException.
            0, 2, 3 -> SideBarMessageViewHolder(SessionListItemBinding.inflate(inflater, parent, false))
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val sideBarHolder = holder as SideBarViewHolder
        // contains scans the whole payload list, so the marker still takes the animated path when
        // it is merged with other payloads.
        if (payloads.contains("payload_expanded_state")) {
            // 仅执行展开/收起动画，不重新绑定完整数据
            val item = items[position]
            sideBarHolder.expanded = expanded
            sideBarHolder.updateExpanded(item, expanded, true)
        } else {
            // With no matching marker, RecyclerView's default falls through to the two-argument
            // onBindViewHolder, which is a full bind.
            super.onBindViewHolder(sideBarHolder, position, payloads)
        }
    }


    /**
     * 侧边栏条目监听器
     */
    interface SidebarItemListener {
        fun onItemPressed(position: Int)

        fun onItemReleased(position: Int)
    }
}
