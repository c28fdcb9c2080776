/*
 * The listeners for chat send progress and incoming messages (the mixed chat page registers one
 * while its view exists).
 */
package sending

import java.util.concurrent.CopyOnWriteArrayList

object SendStateDispatcher {
    val listeners: MutableList<SendStateListener> = CopyOnWriteArrayList()

    fun addListener(listener: SendStateListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }
}
