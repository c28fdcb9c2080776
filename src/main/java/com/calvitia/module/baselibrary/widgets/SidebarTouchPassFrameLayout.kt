/*
 * Draws its children through an offscreen layer and fades the top and bottom edges to transparent.
 * On ACTION_DOWN it decides whether to take the gesture: it returns false when the first
 * RecyclerView child is empty, when the press falls in a thin top or bottom strip, or when it hits
 * no row. Returning false on the down means this view does not receive the rest of that gesture,
 * so views below can take it. Other actions, and downs that hit a row, go through normal dispatch.
 */
package com.calvitia.module.baselibrary.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.calvitia.module.baselibrary.utils.DensityUtils
import kotlin.math.min

/**
 * 自定义FrameLayout，以实现特定的触摸事件传递和渐变透明效果。
 * - 上下边缘渐变透明。
 * - 如果子RecyclerView为空，或按下点没有落在条目上，则事件传递给下层View。
 * - 边缘区域事件始终传递给下层View。
 */
class SidebarTouchPassFrameLayout(
  context: Context,
  attrs: AttributeSet?,
) : FrameLayout(context, attrs) {
  /**
   * Reused on every draw; its shader and xfermode are set per draw and cleared at the end.
   */
  private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

  /**
   * 重写dispatchDraw方法以实现上下边缘的渐变透明效果。
   */
  override fun dispatchDraw(canvas: Canvas) {
    // The offscreen layer keeps DST_IN acting only on this view's pixels rather than on what lies
    // behind it.
    val count = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null) // 保存画布状态
    super.dispatchDraw(canvas) // 绘制子View
    // 绘制渐变遮罩以实现边缘透明
    val topEdgeHeight = if (height > 0) min(DensityUtils.dpToPx(40f), height / 2) else 0 // 顶部渐变区域高度
    // The top fade is dpToPx(40f) capped at half the height; for example, 120 px on a 200 px view
    // becomes 100.
    val topEdgeHeightF = topEdgeHeight.toFloat() // 顶部渐变区域高度（Float类型）
    val bottomEdgeHeight = if (height > 0) min(DensityUtils.dpToPx(20f), height / 2) else 0 // 底部渐变区域高度
    val bottomEdgeHeightF = bottomEdgeHeight.toFloat() // 底部渐变区域高度（Float类型）

    // DST_IN keeps the children's pixels scaled by the mask alpha, so opaque white keeps them and
    // transparent erases them.
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN) // 设置Xfermode用于遮罩
    // 顶部渐变：从透明到不透明
    if (topEdgeHeightF > 0f) {
      // Alpha rises from 0 at y=0 to full at topEdgeHeightF, and CLAMP keeps it fixed outside that
      // span.
      paint.shader = LinearGradient(0f, 0f, 0f, topEdgeHeightF, intArrayOf(0x00FFFFFF, Color.WHITE), null, Shader.TileMode.CLAMP)
      canvas.drawRect(0f, 0f, width.toFloat(), topEdgeHeightF, paint)
    }
    // 底部渐变：从不透明到透明
    if (bottomEdgeHeightF > 0f) {
      paint.shader = LinearGradient(0f, height - bottomEdgeHeightF, 0f, height.toFloat(), intArrayOf(Color.WHITE, 0x00FFFFFF), null, Shader.TileMode.CLAMP)
      canvas.drawRect(0f, height - bottomEdgeHeightF, width.toFloat(), height.toFloat(), paint)
    }
    paint.shader = null // 清除shader
    // Clearing these keeps the reused paint from carrying mask state into the next draw.
    paint.xfermode = null // 清除Xfermode
    // Restoring composites the masked layer onto the parent canvas.
    canvas.restoreToCount(count) // 恢复画布状态
  }

  /**
   * 重写dispatchTouchEvent方法以控制触摸事件的传递。
   */
  override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
    // A null event goes straight to the default handling.
    if (ev == null) return super.dispatchTouchEvent(ev)

    if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
      // 查找子RecyclerView
      var recyclerView: RecyclerView? = null
      // Only the first RecyclerView among the direct children is checked.
      for (i in 0 until childCount) {
        val child = getChildAt(i)
        if (child is RecyclerView) {
          recyclerView = child
          break
        }
      }

      // Without a RecyclerView child, every down goes through normal dispatch.
      if (recyclerView != null) {
        // 列表为空时，事件传递给下层View
        if ((recyclerView.adapter?.itemCount ?: 0) <= 0) {
          // A missing adapter counts as zero items.
          return false
        }

        // 计算上下边缘滑动区域像素值
        val topEdgeSlidePx = if (height > 0) min(DensityUtils.dpToPx(20f), height / 2) else 0 // 顶部边缘滑动区域高度
        // These touch strips (20dp top, 10dp bottom) are narrower than the fade strips (40dp,
        // 20dp), each capped at half the height.
        val bottomEdgeSlidePx = if (height > 0) min(DensityUtils.dpToPx(10f), height / 2) else 0 // 底部边缘滑动区域高度

        // 如果触摸点在边缘区域，直接传递给下层View
        if (ev.y < topEdgeSlidePx || ev.y > height - bottomEdgeSlidePx) {
          // The check is strict, so a down exactly on a strip boundary still goes on to the row
          // test.
          return false // 表示此View不消费事件，事件会继续传递
        }

        // 将触摸事件坐标从SidebarTouchPassFrameLayout的坐标系转换到RecyclerView的坐标系
        val rvX = ev.x - recyclerView.left // 触摸点在RecyclerView内的x坐标
        // Subtracting left and top converts into RecyclerView coordinates, as findChildViewUnder
        // expects.
        val rvY = ev.y - recyclerView.top // 触摸点在RecyclerView内的y坐标

        // Stays false unless the press lands inside a row on both axes.
        var isHit = false // 是否点中了条目
        // 检查触摸点是否在RecyclerView的边界内
        if (rvX >= 0 && rvY >= 0 && rvX <= recyclerView.width && rvY <= recyclerView.height) {
          // 查找触摸点下的子视图(item)
          val childView = recyclerView.findChildViewUnder(rvX, rvY)
          // A null result means the press is in a gap between rows or past the last one.
          if (childView != null) {
            // 获取item内容视图
            val actualItemView = if (childView is ViewGroup && childView.childCount == 1 && childView.getChildAt(0).visibility == View.VISIBLE) {
              // item只有一个可见子View时，以该子View作为内容视图
              childView.getChildAt(0)
            } else {
              // A row with several children, or with one hidden child, is tested as a whole.
              childView // 否则，childView本身就是数据条目
            }

            // 获取触摸事件在屏幕上的绝对坐标
            val rawX = ev.rawX.toInt()
            // Screen coordinates are used so they can be compared with getLocationOnScreen
            // results.
            val rawY = ev.rawY.toInt()

            // 获取内容视图在屏幕上的水平位置
            val itemLocation = IntArray(2)
            actualItemView.getLocationOnScreen(itemLocation)
            // The horizontal test uses the content view's edges, so presses beside a narrow item
            // count as misses.
            val itemLeft = itemLocation[0]

            // 检查触摸点X坐标是否在内容视图的水平范围内
            val isTouchInHorizontalBounds = rawX >= itemLeft && rawX <= itemLeft + actualItemView.width
            if (isTouchInHorizontalBounds) {
              // 检查触摸点Y坐标是否在item的垂直范围内
              val itemLocationY = IntArray(2)
              // The vertical test uses the whole row, not the content view.
              childView.getLocationOnScreen(itemLocationY)
              val itemTopY = itemLocationY[1]
              // The range includes both ends, so the row's top and bottom pixels count as hits.
              isHit = rawY in itemTopY..(itemTopY + childView.height) // 判断是否在条目内
            }
          }
        }

        // A down that reaches here without a hit is left to the views below.
        if (!isHit) {
          // 如果没有点击到条目（即点击到了空白区域），则不消费此事件，让下层View处理
          return false
        }
      }
    }
    // Downs that hit a row and all non-down actions are dispatched to the children as usual.
    return super.dispatchTouchEvent(ev) // 默认行为：分发给子View
  }

  /**
   * 构造函数，用于在代码中创建View实例。
   */
  constructor(context: Context) : this(context, null)
}
