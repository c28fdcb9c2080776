package res

import com.calvitia.ahh.R

/**
 * The attribute arrays the round views read by index: 0 bottomLeftRadius, 1 bottomRightRadius,
 * 2 radius, 3 topLeftRadius, 4 topRightRadius (R.styleable.RoundRecyclerView holds these five in
 * that order). RoundCornerImageView reads nine slots (0, 1, 4, 7 and 8 are the corners and the
 * radius); its other four attributes are not known here and stay 0 (no attribute).
 */
object Styleables {
    @JvmField val RoundConstraintLayout: IntArray = R.styleable.RoundRecyclerView
    @JvmField val RoundCoordinatorLayout: IntArray = R.styleable.RoundRecyclerView
    @JvmField val RoundCornerTextView: IntArray = R.styleable.RoundRecyclerView
    @JvmField val RoundFrameLayout: IntArray = R.styleable.RoundRecyclerView
    @JvmField val RoundLinearLayout: IntArray = R.styleable.RoundRecyclerView
    @JvmField val RoundCornerImageView: IntArray = intArrayOf(
        R.attr.bottomLeftRadius, R.attr.bottomRightRadius, 0, 0, R.attr.radius, 0, 0,
        R.attr.topLeftRadius, R.attr.topRightRadius
    )
}
