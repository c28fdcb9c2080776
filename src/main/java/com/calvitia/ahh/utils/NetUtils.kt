/*
 * Checks network availability using the holder's current context, or the application instance when
 * the holder has none. When offline, both variants show an error through showError. One variant
 * runs a callback only when online, and the other returns the result as a Boolean.
 */
package com.calvitia.ahh.utils

import com.calvitia.ahh.AhhApplication
import com.calvitia.module.baselibrary.common.AppManager
import com.calvitia.module.baselibrary.data.protocol.CommonError
import com.calvitia.module.baselibrary.utils.CommonUtil
import com.calvitia.module.baselibrary.utils.NetworkUtils

object NetUtils {

    fun hasNetwork(onResult: () -> Unit) {
        val context = AppManager.shared().currentActivity() ?: AhhApplication.instance
        if (NetworkUtils.isNetworkAvailable(context)) {
            onResult.invoke()
        } else {
            // When offline, only the error is shown; the caller gets no failure callback.
            CommonUtil.processError(context, CommonError(10044L, "toast", null, "网络不可用"))
        }
    }

    fun hasNetwork(): Boolean {
        val context = AppManager.shared().currentActivity() ?: AhhApplication.instance
        return if (NetworkUtils.isNetworkAvailable(context)) {
            true
        } else {
            CommonUtil.processError(context, CommonError(10044L, "toast", null, "网络不可用"))
            false
        }
    }


}
