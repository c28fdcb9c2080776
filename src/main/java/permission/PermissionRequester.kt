/*
 * Asks for a permission with a reason: when the user refused it once, the reason (tips) is shown
 * first in a dialog; then the system asks. The callbacks tell how it ended (granted, refused,
 * refused for good) and onFinished always runs last.
 */
package permission

import com.calvitia.module.baselibrary.widgets.DialogBuilder

object PermissionRequester {
    @JvmStatic
    fun request(
        permission: LocationPermissionRequest,
        tips: String,
        onGranted: (() -> Unit)?,
        onDenied: (() -> Unit)?,
        onShowRationale: (() -> Unit)?,
        onNeverAskAgain: (() -> Unit)?,
        onFinished: (() -> Unit)?
    ) {
        if (permission.isGranted()) {
            onGranted?.invoke()
            onFinished?.invoke()
            return
        }
        val ask = {
            permission.request { granted ->
                when {
                    granted -> onGranted?.invoke()
                    // Refused without the system offering to explain again: refused for good.
                    !permission.shouldShowRationale() -> onNeverAskAgain?.invoke()
                    else -> onDenied?.invoke()
                }
                onFinished?.invoke()
            }
        }
        if (permission.shouldShowRationale()) {
            onShowRationale?.invoke()
            DialogBuilder(permission.activity).apply {
                builder()
                setTitle("权限申请")
                setMessage(tips)
                addButton("取消", 0) {
                    onDenied?.invoke()
                    onFinished?.invoke()
                }
                addButton("确定", 0) { ask() }
                cancelable = false
                show()
            }
        } else {
            ask()
        }
    }
}
