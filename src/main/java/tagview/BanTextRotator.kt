/*
 * Shows the ban texts on the chat tag in turn, one every three seconds, on the tag's handler; the
 * shared index says which text comes next. MixChatTagView.resetState stops it.
 */
package tagview

import com.calvitia.ahh.chat.ui.widget.MixChatTagView
import e9.MixChatTagCallback
import kotlin.jvm.internal.Ref

class BanTextRotator(
    private val tag: MixChatTagView,
    private val texts: List<String>,
    private val index: Ref.IntRef
) : Runnable, MixChatTagCallback {
    override fun run() {
        if (texts.isEmpty()) return
        tag.binding.tagTv.text = texts[index.element % texts.size]
        index.element++
        tag.mHandler?.postDelayed(this, 3000)
    }
}
