package com.calvitia.ahh.chat.ui.activity

import android.webkit.WebSettings

/**
 * WebSettings.setAppCacheEnabled left the platform in API 33 together with the application cache
 * itself; the web pages of this package only ever turn it off, which is what newer WebViews always
 * do.
 */
internal fun WebSettings.setAppCacheEnabled(flag: Boolean) {
}
