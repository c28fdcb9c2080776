/*
 * Message-row holder that hands SideBarViewHolder its SessionListItemBinding and takes the context
 * from that binding's root view.
 */
package com.calvitia.ahh.chat.ui.adapter

import android.content.Context
import com.calvitia.ahh.databinding.SessionListItemBinding

class SideBarMessageViewHolder(val messageBinding: SessionListItemBinding) :
    SideBarViewHolder(messageBinding) {

    override fun getContext(): Context {
        return messageBinding.root.context
    }

    override fun getBinding(): SessionListItemBinding {
        return messageBinding
    }
}
