/*
 * Chinese popup-menu labels for copy, edit, reply, share, delete, repost, quote, withdraw, report,
 * block, unblock and pay.
 */
package com.calvitia.ahh.model.constant

object PopupMenuItem {
    const val COPY = "复制"
    const val EDIT = "编辑"
    const val REPLY = "回复"
    const val SHARE = "分享"
    const val DELETE = "删除"
    const val REPOST = "转发"
    const val QUOTE = "引用"
    const val WITHDRAW = "撤回"
    const val REPORT = "举报"
    const val BLACK = "屏蔽此人"
    const val NO_BLACK = "取消屏蔽此人"
    const val PAY = "支付"
}
