/*
 * Fades the top and bottom edges of a RecyclerView's items by drawing them into an offscreen layer
 * and masking that layer with alpha gradients. onDraw opens the layer before the items are drawn.
 * onDrawOver runs after them, paints each edge band with a DST_IN gradient and then restores the
 * layer, so the two calls must pair up within one frame. Both strategies share the decoration's
 * single Paint, so each shader is set just before its band is drawn. The top band depends on
 * scroll-helper callbacks, and the bottom band depends on the adapter's item count.
 */
package com.calvitia.module.baselibrary.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Xfermode
import android.os.Build

import androidx.recyclerview.widget.RecyclerView

import com.calvitia.module.baselibrary.utils.ConvertUtils

class GradualHiddenItemDecoration(private var context: Context): RecyclerView.ItemDecoration() {


    private val paint: Paint = Paint();

    /**
     * Height in pixels of each fading band, converted from 40dp by ConvertUtils.
     */
    private val shadowHeight = ConvertUtils.dp2px(context, 40f).toFloat()

    private val xfermode: Xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)

    private val topShadowStrategy = TopShadowStrategy(shadowHeight, paint)
    private val bottomShadowStrategy = BottomShadowStrategy(shadowHeight, paint)

    /**
     * Save count returned in onDraw, kept so onDrawOver can restore exactly that layer.
     */
    private var layerId = 0;

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        // From Lollipop onward the overload without flags is used, while older versions pass
        // ALL_SAVE_FLAG explicitly.
        layerId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            c.saveLayer(0f, 0f, parent.width.toFloat(), parent.height.toFloat(), paint)
        } else {
            c.saveLayer(0f, 0f, parent.width.toFloat(), parent.height.toFloat(), paint, Canvas.ALL_SAVE_FLAG)
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // DST_IN masks the already drawn items with the gradient alpha
        paint.xfermode = xfermode
        paint.shader = topShadowStrategy.getShader(parent)
        topShadowStrategy.onDrawOver(c, parent, state)
        paint.shader = bottomShadowStrategy.getShader(parent)
        bottomShadowStrategy.onDrawOver(c, parent, state)
        // Cleared so the shared paint does not carry DST_IN into the next saveLayer call in
        // onDraw.
        paint.xfermode = null;
        // Restoring composites the masked layer onto the canvas, and skipping it would leave the
        // layer from onDraw unbalanced.
        c.restoreToCount(layerId)


    }


    /**
     * One masked band, where getShader builds its gradient and onDrawOver fills its rectangle with
     * the shared paint.
     */
    private abstract class ShadowStrategy(val shadowHeight: Float, val paint: Paint) {

        abstract fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State)

        abstract fun getShader(parent: RecyclerView): Shader

    }


    private inner class TopShadowStrategy(shadowHeight: Float, paint: Paint): ShadowStrategy(shadowHeight, paint){

        /**
         * Starts false so no top fade shows until the helper's onScrolledToUp callback fires, and
         * onScrolledToTop turns it off again.
         */
        var isCanDrawShadow: Boolean = false


        private var mScrollHelper: RecyclerViewScrollHelper? = null

        override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            if (isCanDrawShadow){
                c.drawRect(RectF(0f, 0f, parent.width.toFloat(), shadowHeight), paint)
            }
        }

        override fun getShader(parent: RecyclerView): Shader {
            // The helper is attached on the first frame, because the parent RecyclerView is first
            // known here, and later frames reuse it.
            if (mScrollHelper == null){
                mScrollHelper = RecyclerViewScrollHelper()
                mScrollHelper!!.attachRecyclerView(
                    parent,
                    object : RecyclerViewScrollHelper.CallbackAdapter() {
                        override fun onScrolledToTop() {
                            isCanDrawShadow = false
                        }

                        override fun onScrolledToUp() {
                            super.onScrolledToUp()
                            isCanDrawShadow = true
                        }
                    }
                )
            }
            // Transparent at y=0 erases the topmost pixels fully, while black at shadowHeight
            // leaves the items fully visible.
            return LinearGradient(0f, 0f, 0f, shadowHeight, intArrayOf(Color.TRANSPARENT, Color.BLACK), null, Shader.TileMode.CLAMP)
        }
    }

    private inner class BottomShadowStrategy(shadowHeight: Float, paint: Paint): ShadowStrategy(shadowHeight, paint){

        private var isCanDrawShadow = true


        override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            // This is recomputed every frame, and a null adapter counts as 0, so three items, for
            // example, leave the bottom unfaded.
            isCanDrawShadow = (parent.adapter?.itemCount ?: 0) >= 4
            if (isCanDrawShadow){
                c.drawRect(RectF(0f, parent.height - shadowHeight, parent.width.toFloat(), parent.height.toFloat()), paint)
            }
        }

        override fun getShader(parent: RecyclerView): Shader {
            // For a 1000px list with a 120px band, the gradient runs from y=880 (black, items
            // kept) to y=1000 (transparent, items erased).
            return LinearGradient(
                0f,
                parent.height - shadowHeight,
                0f,
                parent.height.toFloat(),
                intArrayOf(Color.BLACK, Color.TRANSPARENT),
                null,
                Shader.TileMode.CLAMP
            )
        }
    }
}
