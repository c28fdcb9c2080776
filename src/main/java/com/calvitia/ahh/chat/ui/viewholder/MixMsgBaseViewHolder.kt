/*
 * Abstract base for chat message rows. Subclasses implement a full bind and a time-only
 * bindTimestamp, and override reset only when they need to. Callers assign onSizeChanged and
 * onAction from outside.
 */
package com.calvitia.ahh.chat.ui.viewholder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvitia.ahh.chat.bean.MessageTransformModel
import actions.MessageActionListener

/**
 * 消息 ViewHolder 基类，定义统一的绑定接口
 */
abstract class MixMsgBaseViewHolder(view: ViewGroup) : RecyclerView.ViewHolder(view) {
    var onSizeChanged: ((Int) -> Unit)? = null

    var onAction: (() -> Unit)? = null
    abstract fun bind(model: MessageTransformModel, actionListener: MessageActionListener?, showTime: Boolean)
    abstract fun bindTimestamp(value: MessageTransformModel, showTime: Boolean)
    open fun reset() {
        // 默认空实现
    }
}
