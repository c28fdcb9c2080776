/*
 * Shared state of the mention spans: the mention colour (0 until a view first sets it) and a
 * cache of spans keyed by cacheKey(userId, name, textSize). Callers synchronise on this object.
 */
package mention

import java.lang.ref.WeakReference

object MentionSpans {
    @JvmStatic
    var mentionColor: Int = 0

    @JvmStatic
    val spanCache: MutableMap<String, WeakReference<MentionSpan>> = HashMap()

    @JvmStatic
    fun cacheKey(userId: String, name: String, textSize: Float): String = "$userId|$name|$textSize"
}
