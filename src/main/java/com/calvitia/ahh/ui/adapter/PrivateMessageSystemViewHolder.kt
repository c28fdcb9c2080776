/*
 * Private-message holder for system messages. It supplies the system binding and its root-view
 * context to the base holder, and it never reports itself as the sender.
 */
package com.calvitia.ahh.ui.adapter

import android.content.Context
import com.calvitia.ahh.databinding.MessagePrivateItemSystemBinding
import com.calvitia.ahh.ui.viewholder.privatemessage.PrivateMessageViewHolder

class PrivateMessageSystemViewHolder(override val systemBinding: MessagePrivateItemSystemBinding) : PrivateMessageViewHolder(systemBinding) {

    override fun getContext(): Context {
        return systemBinding.root.context
    }


    /**
     * System messages are treated like received ones for sender checks.
     */
    override fun isSender(): Boolean {
        return false
    }
}
