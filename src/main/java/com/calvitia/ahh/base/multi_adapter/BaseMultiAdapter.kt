/*
 * Serves a RecyclerView from one list of ChatListItem entries, handing the creation and binding of
 * each row to the MultiItemViewDelegate registered under that item's type number. Delegates must
 * be registered before rows of their type are created. A type with no delegate gets a blank
 * EmptyViewHolder and is never bound. The helper methods find, remove or update the first item of
 * a type and send the matching notify call, and BaseViewHolder.recycled is cleared when a holder
 * is created and set when it is recycled.
 */
package com.calvitia.ahh.base.multi_adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import multiitem.ChatListItem
import multiitem.MultiItemViewDelegate

open class BaseMultiAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items = ArrayList<ChatListItem>()
        private set
    private val viewTypes = mutableMapOf<Int, MultiItemViewDelegate>()

    /**
     * Registering a second delegate for the same type replaces the first one.
     */
    fun registerItemType(itemViewType: MultiItemViewDelegate) {
        viewTypes[itemViewType.type] = itemViewType
    }

    /**
     * Replaces everything without diffing: with 3 old and 5 new items this sends remove(0, 3) and
     * then insert(0, 5). The new items are copied into the adapter's own list.
     */
    fun setItems(newItems: ArrayList<ChatListItem>) {
        val size = items.size
        items.clear()
        notifyItemRangeRemoved(0,  size)
        items.addAll(newItems)
        notifyItemRangeInserted(0, items.size)
    }

    /**
     * Returns -1 when no item has the type.
     */
    fun indexOfFirstType(itemViewType: Int): Int {
        val target = items.firstOrNull { it.type == itemViewType }
        return if (target != null) {
            items.indexOf(target)
        } else {
            -1
        }
    }

    fun indexOfLastType(itemViewType: Int): Int {
        val target = items.findLast { it.type == itemViewType }
        return if (target != null) {
            items.indexOf(target)
        } else {
            -1
        }
    }

    fun removeFirstOfType(itemViewType: Int) {
        val target = items.firstOrNull { it.type == itemViewType }
        if (target != null) {
            val index = items.indexOf(target)

            items.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    /**
     * Changes the item's data in place, so the next bind of that row sees the new value.
     */
    fun updateFirstOfType(itemViewType: Int, data: Any) {
        val target = items.firstOrNull { it.type == itemViewType }
        if (target != null) {
            target.data = data
            val index = items.indexOf(target)
            notifyItemChanged(index)
        }
    }

    final override fun getItemCount(): Int {
        return items.size
    }

    final override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val delegate = viewTypes[viewType]
        val viewHolder = delegate?.createViewHolder(parent)
            ?: EmptyViewHolder(View(parent.context))

        if (viewHolder is BaseViewHolder) {
            viewHolder.recycled = false
        }

        return viewHolder
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        val delegate = viewTypes[viewType]

        // A row whose type has no delegate is left as created.
        delegate?.bindViewHolder(holder, items[position].data, position)
    }

    final override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is BaseViewHolder) {
            holder.recycled = true
        }
    }
}
