/*
 * Shows a small horizontal menu of text items in a transparent, wrap-content popup that closes on
 * outside touch. The constructor either uses the caller's list or, for a non-zero menuType,
 * refills that same list from a fixed table, then hands it to PopupMenuAdapter for the
 * RecyclerView. showAt must be called to display the menu: it vibrates, stores the click callback
 * in the adapter, measures the content, picks up or down from the touch y, and places the window.
 */
package com.calvitia.module.baselibrary.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Vibrator
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvitia.ahh.R
import com.calvitia.module.baselibrary.databinding.ItemPopupMenuBinding
import com.calvitia.module.baselibrary.databinding.PopupMenuLayoutBinding

/**
 * 自定义弹出菜单类，用于在UI上显示一个动态的弹出窗口
 *
 * @param context 上下文环境，用于加载资源和创建视图
 * @param menuType 菜单类型参数，决定显示哪些菜单项
 * @param itemList 菜单项列表，menuType 为 0 时直接使用
 */
@SuppressLint("InflateParams")
class AhhPopupMenu(
    private val context: Context,
    menuType: Int = 0,
    private val itemList: ArrayList<String> = arrayListOf()
) : PopupWindow(context, null, 0) {

    /**
     * Declared before init because the init block hands it the list; property initializers run in
     * declaration order, so moving it below init would leave it null there.
     */
    private val adapter = PopupMenuAdapter()
    /**
     * The first access is in init, so the layout is inflated while the constructor runs.
     */
    private val binding by lazy { PopupMenuLayoutBinding.inflate(LayoutInflater.from(context)) }

    init {
        contentView = binding.root
        // 设置宽高
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // 设置外部是否可点击
        isOutsideTouchable = true
        // 设置背景样式
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // 根据菜单类型设置菜单项 (如果 menuType 为 0，则使用构造函数传入的 itemList)
        if (menuType != 0) { // 只有当传入非0的type时才根据type重新构建列表
            // This clears the list object the caller passed in, so the caller's list is rewritten
            // and ends up shared with the adapter.
            itemList.clear() // 清空之前可能由构造函数传入的列表
            // A non-zero type missing from this table, such as 11, leaves the list empty and the
            // popup shows no items.
            when (menuType) {
                1, 9 -> { itemList.add("分享"); itemList.add("撤回") }
                2, 3, 5 -> { itemList.add("分享"); itemList.add("举报") }
                4, 10 -> itemList.add("分享")
                6 -> { itemList.add("分享"); itemList.add("举报") }
                7 -> { itemList.add("分享"); itemList.add("删除") }
                8 -> itemList.add("删除")
                12 -> itemList.add("分享")
            }
        }
        // 设置 RecyclerView
        binding.rvMenu.run {
            layoutManager = LinearLayoutManager(this@AhhPopupMenu.context).apply {
                orientation = RecyclerView.HORIZONTAL
            }
            itemAnimator = null // 禁用 RecyclerView 的默认动画
            // 更新 adapter 的数据源
            this@AhhPopupMenu.adapter.items = itemList
            adapter = this@AhhPopupMenu.adapter
        }
    }

    /**
     * 在指定位置显示弹出菜单
     *
     * @param x 点击点的x坐标，菜单水平居中于此
     * @param y 点击点的y坐标
     * @param callback 菜单项点击的回调
     */
    fun showAt(x: Float, y: Float, callback: (String) -> Unit) {
        // 触感震动
        val vibrator: Vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            context.getSystemService(Vibrator::class.java)
        } else {
            @Suppress("DEPRECATION")
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
        // Buzzes for 100 ms before the menu appears, and only if the device reports a vibrator.
        if (vibrator.hasVibrator()) vibrator.vibrate(100)
        // 设置事件监听器
        adapter.onItemClick = callback
        binding.run {
            // 设置箭头方向
            val screenHeight = Resources.getSystem().displayMetrics.heightPixels
            // Sets a 30dp gap between the touch point and the menu, for example 90 px at density
            // 3.
            val arrowPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30f, Resources.getSystem().displayMetrics).toInt()

            // 点击点在屏幕上半部分时菜单向下弹出，否则向上弹出
            val showDown = y < (screenHeight / 2)

            ivTriangleBot.isVisible = showDown
            ivTriangleTop.isVisible = !showDown

            // 测量内容以获取菜单宽高
            val measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            // Measuring with UNSPECIFIED yields the menu's natural size before it is shown, which
            // the offsets below need.
            root.measure(measureSpec, measureSpec)
            val menuWidth = root.measuredWidth
            // Example with menuWidth 300, menuHeight 200 and arrowPadding 90: x 500 gives offsetX
            // 350; y 1000 gives offsetY 1090; y 1800 gives 1800-200-90 = 1510. Negative results
            // are clamped to 0.
            val menuHeight = root.measuredHeight

            // 计算菜单的最终x坐标，使其水平居中于点击点
            val offsetX = (x - (menuWidth / 2)).toInt()

            // 根据弹出方向调整垂直位置
            val offsetY = if (showDown) {
                (y + arrowPadding).toInt() // 菜单位于点击点下方
            } else {
                (y - menuHeight - arrowPadding).toInt() // 菜单位于点击点上方
            }

            // 使用 showAtLocation 在屏幕特定位置显示 PopupWindow
            // root 是 PopupWindow 的内容视图
            this@AhhPopupMenu.showAtLocation(
                root, // 锚点视图，PopupWindow会相对于这个视图或其窗口来定位
                Gravity.NO_GRAVITY, // 不使用重力，手动指定 x, y
                if (offsetX < 0) 0 else offsetX, // 确保不会超出屏幕左边界
                if (offsetY < 0) 0 else offsetY  // 确保不会超出屏幕上边界
            )
        }
    }

    /**
     * 菜单适配器
     */
    class PopupMenuAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Empty by default, so a menu whose list was never filled shows no rows.
         */
        var items: List<String> = ArrayList()
        var onItemClick : ((String) -> Unit)? = null // 菜单项点击回调

        override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
            val itemData = items[position] // 从 items 获取数据
            val itemBinding = (holder as PopupMenuViewHolder).binding
            itemBinding.run {
                tvMenuItem.text = itemData // 使用明确的数据变量
                // Hides the divider only on the row at index itemCount-1; with one item, that
                // single row has none.
                itemDivider.isGone = position == itemCount - 1 // 隐藏最后一个分隔线
                // Each bind puts a new listener on the row that captures this row's text, so
                // recycled views never report stale text.
                holder.itemView.setOnClickListener { onItemClick?.invoke(itemData) } // 设置点击监听，传递数据
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // Inflated with attachToRoot false, as RecyclerView attaches the row itself.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_popup_menu, parent, false)
            return PopupMenuViewHolder(ItemPopupMenuBinding.bind(view))
        }

        override fun getItemCount() = items.size

        inner class PopupMenuViewHolder(
            val binding: ItemPopupMenuBinding
        ) : RecyclerView.ViewHolder(binding.root)
    }
}
