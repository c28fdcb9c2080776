/*
 * Shows a list of strings as rows in a dialog whose width and height are fixed from ScreenSizes
 * when it is built. setItems hands the list to the single ItemsAdapter, refreshes it, and stores
 * the caller's index callback wrapped together with this dialog. initView attaches that adapter to
 * the RecyclerView. Each bound row then gets a click handler built from the adapter and that row's
 * position.
 */
package com.calvitia.ahh.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import clickhandlers.DialogClickListener
import com.calvitia.ahh.R
import com.calvitia.ahh.databinding.DialogBottomSelectListBinding
import com.calvitia.ahh.databinding.ItemBottomSelectBinding
import dialogactions.ItemClickAction
import dialogactions.ItemSelectAction
import dialogbase.BaseDialog
import screen.ScreenSizes

class BottomSheetListDialog(context: Context) : BaseDialog(context) {
    /**
     * Width and height are read once, when the dialog is built, and widthSize and heightSize
     * return them unchanged.
     */
    private val dialogWidth = ScreenSizes.dialogWidth(context)
    private val dialogHeight = ScreenSizes.dialogHeight(context)
    /**
     * Lazy, so both createContentView and initView get the same inflated layout.
     */
    private val binding: DialogBottomSelectListBinding by lazy {
        DialogBottomSelectListBinding.inflate(LayoutInflater.from(context))
    }
    /**
     * The adapter exists from construction on, so setItems works whether it is called before or
     * after initView attaches it.
     */
    private val adapter = ItemsAdapter()

    fun setItems(
        itemClickListener: (Int) -> Unit,
        items: List<String>
    ) {
        adapter.items = items
        // The whole list is swapped out, so every row is refreshed. An empty list leaves
        // getItemCount at 0 and shows no rows.
        adapter.notifyDataSetChanged()

        // Each call replaces the listener from the previous call. The caller's Int callback is
        // stored only after this dialog is wrapped around it.
        adapter.onItemClickListener = ItemSelectAction(this, itemClickListener)
    }

    override fun heightSize(): Int {
        return dialogHeight
    }

    override fun widthSize(): Int {
        return dialogWidth
    }

    override fun createContentView(inflater: LayoutInflater): LinearLayout {
        return binding.root
    }

    override fun initView() {
        binding.listView.let { listView ->
            listView.itemAnimator = null
            listView.layoutManager = LinearLayoutManager(listView.context)
            listView.adapter = adapter
        }

        binding.titleText.setOnClickListener(DialogClickListener(this, 0x0000000F))
    }

    class ItemsAdapter : RecyclerView.Adapter<ItemsAdapter.ItemsViewHolder>() {
        var items: List<String> = emptyList()
        var onItemClickListener: ((Int) -> Unit)? = null

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: ItemsViewHolder, position: Int) {
            // Indexing items directly is valid because getItemCount reports items.size.
            val item = items[position]
            holder.binding.apply {
                selectTv.text = item
                // A new handler is made on every bind and holds the bound position, so a recycled
                // row always carries the position from its latest bind.
                root.setOnClickListener(ItemClickAction(this@ItemsAdapter, position))
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemsViewHolder {
            val inflater = LayoutInflater.from(parent.context)

            // Passing parent with attachToRoot false gives the row its layout params, and
            // RecyclerView still adds the row itself.
            return ItemsViewHolder(
                ItemBottomSelectBinding.bind(
                    inflater.inflate(
                        R.layout.item_bottom_select,
                        parent,
                        false
                    )
                )
            )
        }

        inner class ItemsViewHolder(val binding: ItemBottomSelectBinding) :
            RecyclerView.ViewHolder(binding.root)
    }
}
