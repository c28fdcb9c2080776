/*
 * A yes/no question before an action (MixChatFragmentKt: joining a shared todo whose reminder time
 * has passed). The confirm button carries the action's name and runs onConfirm; cancel does
 * nothing.
 */
package dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

object ConfirmDialog {
    fun show(context: Context, confirmText: String, onConfirm: () -> Unit) {
        AlertDialog.Builder(context)
            .setMessage("提醒时间已过，确定$confirmText？")
            .setPositiveButton(confirmText) { _, _ -> onConfirm() }
            .setNegativeButton("取消", null)
            .show()
    }
}
