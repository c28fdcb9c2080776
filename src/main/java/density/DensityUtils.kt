/*
 * dp-to-pixel conversions that need no Context: they read the system display density. The newer
 * code imports this one class under several short package names (density., densityutil., units.,
 * util., utils., bg.); those imports point here.
 */
package density

import android.content.res.Resources

object DensityUtils {
    private val density: Float get() = Resources.getSystem().displayMetrics.density

    @JvmStatic fun dp(value: Int): Int = dpToPx(value.toFloat())
    @JvmStatic fun dp(value: Float): Int = dpToPx(value)
    @JvmStatic fun dpToPx(value: Int): Int = dpToPx(value.toFloat())
    @JvmStatic fun dpToPx(value: Float): Int = (value * density + 0.5f).toInt()
    @JvmStatic fun dp2px(value: Int): Int = dpToPx(value.toFloat())
    @JvmStatic fun dp2px(value: Float): Int = dpToPx(value)
    @JvmStatic fun dpToPxInt(value: Int): Int = dpToPx(value.toFloat())
    @JvmStatic fun dpToPxFloat(value: Float): Float = value * density
}

/** `13.dp`: the pixels of 13 dp. */
val Int.dp: Int get() = DensityUtils.dpToPx(this)
