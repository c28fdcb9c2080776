package com.calvitia.module.baselibrary.utils

/** dp to pixels in the newer code's Kotlin forms: dp(12) and 12.dp. */
fun dp(value: Int): Int = DensityUtils.dpToPx(value)

val Int.dp: Int
    get() = DensityUtils.dpToPx(this)
