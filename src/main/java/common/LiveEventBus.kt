package common

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * In-app events by key: post(value, key) reaches every observer of that key whose owner is at
 * least started. An observer gets only the events posted after it subscribed (no replay of the
 * last one); events posted off the main thread are handed to it in order.
 */
object LiveEventBus {
    private class Event(val seq: Long, val value: Any?)

    private val channels = HashMap<String, MutableLiveData<Event>>()
    private val handler = Handler(Looper.getMainLooper())
    private var seq = 0L

    @Synchronized
    private fun channel(key: String): MutableLiveData<Event> = channels.getOrPut(key) { MutableLiveData() }

    fun observe(owner: LifecycleOwner, key: String, observer: (Any?) -> Unit) {
        val live = channel(key)
        val since = live.value?.seq ?: 0L
        live.observe(owner, Observer { event -> if (event.seq > since) observer(event.value) })
    }

    fun post(value: Any?, key: String) {
        val live = channel(key)
        if (Looper.myLooper() == Looper.getMainLooper()) {
            live.value = Event(++seq, value)
        } else {
            handler.post { live.value = Event(++seq, value) }
        }
    }

    fun removeObserver(key: String, owner: LifecycleOwner) {
        channel(key).removeObservers(owner)
    }
}
