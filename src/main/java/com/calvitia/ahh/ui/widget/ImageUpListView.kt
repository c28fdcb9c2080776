/*
 * Shows image Uris in a four-column grid with a trailing add tile, and lets the user reorder
 * images by long-press drag or remove them with a delete icon. The view owns a RecyclerView built
 * in code, the adapter holding the Uri list, and an ItemTouchHelper whose callback swaps entries
 * directly in that list. A tap on the add tile goes through the adapter's addClickListener to
 * onAddClickListener. imageList and imageCount read the adapter's live list, and once a drag
 * starts, clipping is turned off up the parent chain so the enlarged tile is not cut off.
 */
package com.calvitia.ahh.ui.widget

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.calvitia.ahh.R
import com.calvitia.ahh.databinding.ItemEditTreadAddImageBinding
import com.calvitia.ahh.databinding.ItemEditTrendImageBinding
import com.calvitia.ahh.utils.processPreview
import com.calvitia.module.baselibrary.utils.BitmapUtil
import com.calvitia.module.baselibrary.utils.DensityUtils
import com.calvitia.module.baselibrary.utils.ScreenUtils
import java.util.Collections

class ImageUpListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    /**
     * The lambda reads onAddClickListener when the tile is tapped, so a listener set after
     * construction still receives clicks.
     */
    private val adapter = ImageUpListAdapter().apply {
        addClickListener = {
            onAddClickListener?.invoke()
        }
    }
    var onAddClickListener: (() -> Unit)? = null

    private val recyclerView: RecyclerView by lazy {
        RecyclerView(context).apply {
            id = android.R.id.list
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * Counts images only, never the add tile.
     */
    val imageCount: Int get() = adapter.images.size

    /**
     * Returns the adapter's own list typed as read-only, so it reflects later drags and deletions
     * without copying.
     */
    val imageList: List<Uri> get() = adapter.images

    init {
        addView(recyclerView)

        // Four spans match the divisor in computeItemSize, so each square tile fills one column.
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 4)
        recyclerView.adapter = adapter

        // Only a true value acts here; the false sent from clearView is ignored, so clipping stays
        // disabled after the first drag.
        val callback = SimpleCallback(adapter) { isDrag ->
            if (isDrag) disableParentClipping(recyclerView)
        }
        ItemTouchHelper(callback).attachToRecyclerView(recyclerView)
    }

    /**
     * Holds the Uri list and renders it as image tiles followed by one add tile while there is
     * room.
     */
    class ImageUpListAdapter : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
        val images = arrayListOf<Uri>()
        var addClickListener: (() -> Unit)? = null

        override fun getItemCount(): Int {
            // The add tile is appended only while fewer than 9 images are held: 3 images give 4
            // items, 9 images give 9 items and no add tile.
            return if (images.size < 9) images.size + 1 else images.size
        }

        override fun getItemViewType(position: Int): Int {
            // The add tile always sits at index images.size, one past the last image; with 9
            // images no position reaches it.
            return if (position == images.size) Type.ADD else Type.IMAGE
        }

        override fun onBindViewHolder(
            holder: androidx.recyclerview.widget.RecyclerView.ViewHolder,
            position: Int
        ) {
            if (getItemViewType(position) == Type.IMAGE) {
                holder as ImageUpListViewHolder
                val uri = images[position]
                // Decodes the whole stream on every bind; if decoding yields null, the null bitmap
                // is still set on the view below.
                var bitmap: Bitmap? = holder.context.contentResolver.openInputStream(uri)?.use {
                    BitmapFactory.decodeStream(it)
                }
                if (bitmap != null) {
                    // Images 240 pixels wide or narrower are used exactly as decoded.
                    if (bitmap.width > 240) {
                        bitmap = BitmapUtil.zoom(bitmap, 240)
                    }
                }
                holder.binding.apply {
                    // Both sides get the same computed size, giving square tiles.
                    val layoutParams = this.mImageIv.layoutParams
                    layoutParams.width = computeItemSize(root.context)
                    layoutParams.height = computeItemSize(root.context)
                    this.mImageIv.layoutParams = layoutParams
                    this.mImageIv.setImageBitmap(bitmap)
                    (holder.context as Activity).processPreview(
                        this.mImageIv,
                        uri.toString(),
                        DensityUtils.dpToPxInt(75)
                    )
                }
                holder.binding.mDeleteIv.setOnClickListener {
                    // Reads the holder's current adapter position at tap time, so the right entry
                    // is removed even after drags moved the item. notifyDataSetChanged rebinds all
                    // items, which also brings back the add tile when the count drops below 9.
                    images.removeAt(holder.bindingAdapterPosition)
                    notifyDataSetChanged()
                }
            } else {
                holder as ImageUpListAddViewHolder
                holder.binding.apply {
                    val layoutParams = mImageAddIv.layoutParams
                    layoutParams.width = computeItemSize(root.context)
                    layoutParams.height = computeItemSize(root.context)
                    this.mImageAddIv.layoutParams = layoutParams
                }
                holder.binding.mImageAddIv.setOnClickListener {
                    addClickListener?.invoke()
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): androidx.recyclerview.widget.RecyclerView.ViewHolder {
            if (viewType == Type.IMAGE) {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_edit_trend_image, parent, false)
                // Image tiles check mDeleteIv and then mImageIv; missingId names the first one not
                // found.
                var missingId = R.id.mDeleteIv
                val mDeleteIv = ViewBindings.findChildViewById<ImageView>(view, R.id.mDeleteIv)
                if (mDeleteIv != null) {
                    missingId = R.id.mImageIv
                    val mImageIv = ViewBindings.findChildViewById<ImageView>(view, R.id.mImageIv)
                    if (mImageIv != null) {
                        return ImageUpListViewHolder(
                            ItemEditTrendImageBinding(view as FrameLayout, mDeleteIv, mImageIv)
                        )
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
            // Any view type other than IMAGE inflates the add tile.
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_edit_tread_add_image, parent, false)
            val mImageAddIv = ViewBindings.findChildViewById<ImageView>(view, R.id.mImageAddIv)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.mImageAddIv)
                )
            return ImageUpListAddViewHolder(
                ItemEditTreadAddImageBinding(view as FrameLayout, mImageAddIv)
            )
        }

        // Four columns across the screen width, less the horizontal spacing
        private fun computeItemSize(context: Context): Int {
            // Example: a 1080-pixel-wide screen at density 2 gives 94 dp = 188 px, so (1080 - 188)
            // / 4 = 223 pixels per tile.
            return (ScreenUtils.screenWidth(context) - DensityUtils.dpToPx(94f)) / 4
        }

        inner class ImageUpListViewHolder(val binding: ItemEditTrendImageBinding) :
            androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {
            val context: Context = binding.root.context
        }

        inner class ImageUpListAddViewHolder(val binding: ItemEditTreadAddImageBinding) :
            androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)

        /**
         * getItemViewType and onCreateViewHolder both branch on these constants, so they must stay
         * distinct.
         */
        object Type {
            const val IMAGE = 1
            const val ADD = 2
        }
    }

    companion object {
        @JvmStatic
        fun disableParentClipping(v: View) {
            val parent = v.parent
            if (parent is ViewGroup) {
                if (parent.id == android.R.id.content) {
                    return
                }
                parent.clipChildren = false
                parent.clipToPadding = false
                disableParentClipping(parent)
            }
        }
    }

    /**
     * Drives drag reordering: drags start on long press, the add tile cannot move, and
     * selectionListener gets true when a drag starts and false when the tile is released.
     */
    class SimpleCallback(
        private val adapter: ImageUpListAdapter,
        private val selectionListener: ((Boolean) -> Unit)?
    ): ItemTouchHelper.Callback() {
        override fun isLongPressDragEnabled(): Boolean {
            return true
        }

        override fun isItemViewSwipeEnabled(): Boolean {
            return false
        }

        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            val dragFlags = ItemTouchHelper.DOWN or ItemTouchHelper.UP or ItemTouchHelper.START or ItemTouchHelper.END
            val swipeFlags = ItemTouchHelper.START or ItemTouchHelper.END
            // Returning 0 makes the add tile immovable; image tiles may be dragged in all four
            // directions.
            return if (viewHolder is ImageUpListAdapter.ImageUpListAddViewHolder) 0
            else makeMovementFlags(dragFlags, swipeFlags)
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            // Refuses drops onto the add tile or any position past the last image, so the add tile
            // stays last.
            if (target is ImageUpListAdapter.ImageUpListAddViewHolder || target.bindingAdapterPosition >= adapter.images.size) {
                return false
            }
            // Moves the entry in the backing list before notifying, so imageList follows the
            // order on screen during the drag.
            adapter.images.add(target.bindingAdapterPosition, adapter.images.removeAt(viewHolder.bindingAdapterPosition))
            adapter.notifyItemMoved(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            val postion = viewHolder.bindingAdapterPosition
            adapter.images.removeAt(postion)
            adapter.notifyItemRemoved(postion)
        }

        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)
            // Only the start of a drag scales the tile up and lifts it; clearView handles the
            // release.
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                selectionListener?.invoke(true)
                viewHolder?.itemView?.animate()?.scaleX(1.1f)?.scaleY(1.1f)?.translationZ(10f)
                    ?.setDuration(150)?.start()
            }
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            // Reports the end of the drag and animates the tile back to normal size and elevation
            // before the superclass resets the view.
            selectionListener?.invoke(false)
            viewHolder.itemView.animate()?.scaleX(1f)?.scaleY(1f)?.translationZ(0f)
                ?.setDuration(150)?.start()
            super.clearView(recyclerView, viewHolder)
        }
    }
}
