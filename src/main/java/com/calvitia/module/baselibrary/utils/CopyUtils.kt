/*
 * Copies text to the system clipboard as a plain-text clip under a fixed label, then shows a short
 * confirmation toast, using the application context from AppContextHolder.
 */
package com.calvitia.module.baselibrary.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.calvitia.module.baselibrary.common.AhhBaseApplication

object CopyUtils {
    fun copy(text: String){
        val manager = AhhBaseApplication.getContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val shareItem = ClipData.newPlainText("ahh_message_share_url", text)
        manager.setPrimaryClip(shareItem)
        ToastUtil.show("已复制")
    }

}
