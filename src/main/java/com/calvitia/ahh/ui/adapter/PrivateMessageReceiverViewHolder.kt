/*
 * Private-message holder for received messages. It hands the shared base holder its receiver
 * binding and that binding's root-view context, and it always reports itself as not the sender.
 */
package com.calvitia.ahh.ui.adapter

import android.content.Context
import com.calvitia.ahh.databinding.MessagePrivateItemReceiverBgBinding
import com.calvitia.ahh.ui.viewholder.privatemessage.PrivateMessageViewHolder

// The binding overrides the base's receiverBinding: the base holder reaches the receiver layout's
// views through it.
class PrivateMessageReceiverViewHolder(override val receiverBinding: MessagePrivateItemReceiverBgBinding) : PrivateMessageViewHolder(receiverBinding) {

    override fun getContext(): Context {
        return receiverBinding.root.context
    }

    override fun isSender(): Boolean {
        return false
    }
}
