/*
 * The IM connection as the newer chat code sees it: client answers whether the XMPP service is
 * connected, and listeners get the connection codes that the XMPP service posts on EventBus
 * (EventMessage 2201 connecting, 2202 connected, 2203 disconnected, and the other 22xx codes).
 */
package im

import com.calvitia.ahh.chat.xmpp.XmppServiceCommand
import com.calvitia.module.baselibrary.data.protocol.EventMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.CopyOnWriteArrayList

object ImClientManager {
    private val listeners = CopyOnWriteArrayList<(Int) -> Unit>()

    object Client {
        fun isConnected() = XmppServiceCommand.isConnected()
    }

    val client: Client? = Client

    fun addListener(listener: (Int) -> Unit) {
        listeners.addIfAbsent(listener)
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    fun removeListener(listener: (Int) -> Unit) {
        listeners.remove(listener)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(event: EventMessage<*>) {
        if (event.code in 2200..2299) listeners.forEach { it(event.code) }
    }
}
