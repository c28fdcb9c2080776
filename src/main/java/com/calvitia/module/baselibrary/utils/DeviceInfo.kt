/*
 * Process-wide device constants plus a mutable androidId that starts empty.
 */
package com.calvitia.module.baselibrary.utils

object DeviceInfo {
    private const val TAG = "DeviceInfo"
    var androidId: String? = ""

    const val PLATFORM = "mobile"
    const val OS = "android"

}
