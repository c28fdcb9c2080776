/*
 * Shows a row of share targets, each a string paired with a drawable resource id, and reports the
 * string of a tapped target through onTargetClick. Data arrives only through updateTargets. That
 * call also recomputes the gap between items from the screen width, and onBindViewHolder applies
 * the gap as end padding.
 */
package com.calvitia.ahh.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvitia.module.baselibrary.utils.ScreenUtils
import com.calvitia.module.baselibrary.utils.DensityUtils
import com.calvitia.ahh.R
import com.calvitia.ahh.databinding.ItemShareTargetBinding

class ShareTargetAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var targets: List<Pair<String, Int>> = mutableListOf()
    private var itemSpacing = 0
    var onTargetClick: ((String)->Unit)? = null

    fun updateTargets(context: Context, targets: ArrayList<Pair<String, Int>>) {
        this.targets = targets
        val screenWidth = ScreenUtils.getScreenWidth(context)
        val displayItemWidth = DensityUtils.dp(40)
        val itemWidth = DensityUtils.dp(50) * 5.5f
        val spaceWidth = DensityUtils.dp(10)
        // Spacing that lets five and a half items fit the screen width
        val visibleSpaceCount = (screenWidth - displayItemWidth - itemWidth - spaceWidth) / 5
        itemSpacing = visibleSpaceCount.toInt()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = targets.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_share_target, parent, false)
        return ShareTargetViewHolder(ItemShareTargetBinding.bind(view))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as ShareTargetViewHolder
        val target = targets[position]
        val totalCount = itemCount
        val isFirstItem = position == 0
        val isLastItem = position == totalCount - 1

        // Only the last item ends with DensityUtils.dp(10) instead of the gap, and only the first
        // starts with DensityUtils.dp(10); a single item gets both.
        val end = if (isLastItem) DensityUtils.dp(10) else itemSpacing

        val endPadding = end
        val startPadding = if (isFirstItem) DensityUtils.dp(10) else 0

        with(holder.binding) {
            root.setPadding(startPadding, root.paddingTop, endPadding, root.paddingBottom)
            shareType.setImageResource(target.second)
        }

        // Reports the string half of the pair, not the position.
        holder.itemView.setOnClickListener {
            onTargetClick?.invoke(target.first)
        }
    }

    class ShareTargetViewHolder(val binding: ItemShareTargetBinding) : RecyclerView.ViewHolder(binding.root)
}
