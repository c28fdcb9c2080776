/*
 * Private-message holder for received messages. It hands the shared base holder its receiver
 * binding and that binding's root-view context, and it always reports itself as not the sender.
 */
package com.calvitia.ahh.ui.adapter

import android.content.Context
import com.calvitia.ahh.databinding.MessagePrivateItemReceiverBgBinding
import com.calvitia.ahh.ui.viewholder.privatemessage.PrivateMessageViewHolder

class PrivateMessageReceiverViewHolder(@JvmField val receiverBinding: MessagePrivateItemReceiverBgBinding) : PrivateMessageViewHolder(receiverBinding) {

    override fun getContext(): Context {
        return receiverBinding.root.context
    }

    /**
     * Lets the base holder reach the receiver layout's views through this binding.
     */
    override fun getReceiverBinding(): MessagePrivateItemReceiverBgBinding {
        return receiverBinding
    }

    override fun isSender(): Boolean {
        return false
    }
}
