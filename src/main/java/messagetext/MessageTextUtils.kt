/*
 * Text of a chat message that its body does not carry: a to-do card's text. Callers fall back to
 * the body and the text media when this gives null.
 */
package messagetext

import com.calvitia.ahh.chat.bean.MessageTransformModel

object MessageTextUtils {
    /** The summary shown for a quoted message, or null when the body/media should be used. */
    @JvmStatic
    fun textOf(model: MessageTransformModel): String? =
        model.json?.card?.todo?.content?.takeIf { it.isNotEmpty() }

    /** The text the "copy" menu puts on the clipboard, or null to fall back to the body. */
    @JvmStatic
    fun getCopyText(model: MessageTransformModel): String? = textOf(model)
}
