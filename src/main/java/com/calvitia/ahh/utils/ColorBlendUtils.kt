/*
 * Flattens a translucent colour laid over another into one opaque colour, returning the background
 * unchanged for a fully clear foreground, and wraps string parsing.
 */
package com.calvitia.ahh.utils

import android.graphics.Color

object ColorBlendUtils {

	fun blendColors(foregroundColor: Int, backgroundColor: Int): Int {
		val foregroundAlpha = Color.alpha(foregroundColor) / 255f
		if (foregroundAlpha == 0f) return backgroundColor

		val foregroundRed = Color.red(foregroundColor)
		val foregroundGreen = Color.green(foregroundColor)
		val foregroundBlue = Color.blue(foregroundColor)

		val backgroundRed = Color.red(backgroundColor)
		val backgroundGreen = Color.green(backgroundColor)
		val backgroundBlue = Color.blue(backgroundColor)

		// Each channel is weighted by the foreground alpha and truncated, e.g. red 200 at 0.5 over
		// red 100 gives 150; the result is always opaque.
		val newRed = (foregroundRed * foregroundAlpha + backgroundRed * (1 - foregroundAlpha)).toInt()
		val newGreen = (foregroundGreen * foregroundAlpha + backgroundGreen * (1 - foregroundAlpha)).toInt()
		val newBlue = (foregroundBlue * foregroundAlpha + backgroundBlue * (1 - foregroundAlpha)).toInt()

		return Color.rgb(newRed, newGreen, newBlue)
	}

	fun parseColor(colorString: String): Int {
		return Color.parseColor(colorString)
	}
}
