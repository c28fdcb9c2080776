/*
 * Robolectric tests that run a mixed chat fragment against a local server over HTTP and XMPP.
 * Helpers register users through the token endpoint, write the acting user's id, token and profile
 * into prefs, read a user's message archive, and poll while pumping the main looper. The first
 * test has alice send over a live XMPP connection and waits until bob's archive holds the message.
 * It then opens the page as bob and checks the history, a live message, the ban tag and a location
 * send. The second test only inspects the load-more footer.
 */
package com.calvitia.ahh.chat.mix

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.calvitia.ahh.R
import com.calvitia.ahh.chat.adapter.MixMessageAdapter
import com.calvitia.ahh.chat.ui.fragment.MixChatFragmentKt
import com.calvitia.ahh.chat.utils.XMPPConvertUtils
import com.calvitia.ahh.chat.xmpp.XmppServiceConnection
import com.calvitia.ahh.chat.xmpp.XmppTrust
import com.calvitia.ahh.database.entity.UserInfo
import com.calvitia.ahh.utils.StringUtils
import com.calvitia.ahh.AhhApplication
import com.calvitia.module.baselibrary.data.protocol.EventMessage
import com.calvitia.module.baselibrary.utils.AppPrefsUtils
import com.google.gson.Gson
import com.scwang.smart.refresh.classics.ClassicsAbstract
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The newer mixed chat page (MixChatFragmentKt) in a host activity: it lists the chat's history
 * from the server's archive and the messages that come while it is open, and on the IM's 2216
 * code it reads the user's bans into its tag; a local city broadcast sends a location message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AhhApplication::class)
class MixChatPageTest {
    private val base = "http://127.0.0.1:" + Integer.getInteger("ahh.server.port", 18080)

    /**
     * Parses any JSON reply into an untyped map; an error status makes inputStream throw, which
     * fails the calling test.
     */
    private fun post(path: String, type: String, body: String): Map<*, *> {
        val c = URL(base + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", type)
        c.outputStream.use { it.write(body.toByteArray()) }
        return Gson().fromJson(c.inputStream.reader().readText(), Map::class.java)
    }

    /** A new user through the password login (the first login registers it): {id, token}. */
    private fun login(name: String): Pair<String, String> {
        // The nanoTime suffix gives every call a new user name, so each login registers a fresh
        // account.
        val m = post("/oauth/token", "application/x-www-form-urlencoded", "username=$name${System.nanoTime()}&password=pw")
        // Gson reads JSON numbers in an untyped map as Double, so an id of 42.0 becomes "42"
        // through toLong.
        return (m["user_id"] as Number).toLong().toString() to m["access_token"] as String
    }

    /**
     * Switches the acting user; bob is set before the activity is built so the page runs as him.
     */
    private fun actAs(user: Pair<String, String>) {
        AppPrefsUtils.putString("key_sp_userid", user.first)
        AppPrefsUtils.putString("token", user.second)
        AppPrefsUtils.putObject("key_sp_login_user", UserInfo().apply { id = user.first; reputation = 100f })
    }

    /**
     * Returns the raw body of the first five archive entries; callers only search it for a
     * substring.
     */
    private fun archiveOf(user: Pair<String, String>): String {
        val c = URL("$base/api/v1/messages?size=5").openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer " + user.second)
        return c.inputStream.reader().readText()
    }

    /**
     * Polls for up to 15 s. Each round advances the Robolectric main looper by 100 ms so posted UI
     * work runs, then sleeps 50 ms of real time so network threads progress. fail throws and ends
     * the loop.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!done()) {
            if (System.currentTimeMillis() > end) fail(what)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    @Test
    fun pageListsTheArchivedMessageAndShowsTheUsersBan() {
        // Uses the javax.net.ssl.trustStore property if set, else AHH_SERVERS_DIR (default
        // /tmp/ahh-servers) plus /tls/truststore.p12.
        val trust = File(System.getProperty("javax.net.ssl.trustStore")
            ?: (System.getenv().getOrDefault("AHH_SERVERS_DIR", "/tmp/ahh-servers") + "/tls/truststore.p12"))
        System.setProperty(XmppTrust.KEY_TRUSTSTORE, trust.path)
        val alice = login("mixka")
        val bob = login("mixkb")
        val text = "hello bob " + System.nanoTime()
        actAs(alice)
        val connection = XmppServiceConnection(alice.first, alice.second)
        connection.connect()
        // Sends a "text" message from alice's chat JID to bob's with the words in a {"text": ...}
        // body.
        val say = { words: String -> connection.sendMessage(XMPPConvertUtils.convert(false, StringUtils.buildChatJid(alice.first),
            listOf(StringUtils.buildChatJid(bob.first)), "text", "{\"text\":\"$words\"}", null)) }
        try {
            say(text)
            // Waiting until bob's archive holds the text ensures the page's history load can find
            // it.
            waitFor("the server archived nothing") { archiveOf(bob).contains(text) }
            pageShowsHistoryLiveMessagesAndBan(alice, bob, text, say)
        } finally {
            connection.disconnect()
        }
    }

    private fun pageShowsHistoryLiveMessagesAndBan(alice: Pair<String, String>, bob: Pair<String, String>, text: String,
                                                   say: (String) -> Unit) {
        actAs(bob)
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme must be set before setup, because setup runs onCreate.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val page = MixChatFragmentKt()
        // commitNow attaches the fragment synchronously, so requireView works on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        val adapter = page.requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter as MixMessageAdapter
        waitFor("the page listed no history") { adapter.messages.any { it.body == text } }
        // single also requires exactly one entry with this body.
        assertEquals(alice.first, adapter.messages.single { it.body == text }.fromId)

        // A message while the page is open reaches it through the XMPP service's announcements
        // (SendStateDispatcher).
        val live = "still there? " + System.nanoTime()
        say(live)
        waitFor("the page showed no live message") { adapter.messages.any { it.body == live } }

        // A ban on sending messages, then the IM's code 2216: the page reads the bans into its tag.
        post("/_stub/ban", "application/json", "{\"user_id\":${bob.first},\"ban_type\":\"message_send\",\"minutes\":30}")
        EventBus.getDefault().post(EventMessage<Any>(2216, null, null))
        val tag = page.requireView().findViewById<TextView>(R.id.mix_chat_tag)
        waitFor("the tag showed no ban") { tag.text.startsWith("封禁-聊天") }
        // The page also records the message ban as a boolean in prefs.
        assertTrue(AppPrefsUtils.getBoolean("ban_status_message"))

        // A local city broadcast sends a location message naming the city.
        LocalBroadcastManager.getInstance(activity)
            .sendBroadcast(Intent("com.calvitia.ahh.CHANGE_LOCATE_CITY_BROADCAST").putExtra("city", "杭州"))
        // Bob's dialog state turning "true" is taken as the sign that the location message went
        // out.
        waitFor("no location message was sent") {
            val c = URL("$base/api/v1/dialog/is_dialoging").openConnection() as HttpURLConnection
            c.setRequestProperty("Authorization", "Bearer " + bob.second)
            c.inputStream.reader().readText().contains("true")
        }
        // The page leaves the IM, send-state and bus listeners it registered to later tests otherwise.
        controller.pause().stop().destroy()
    }

    @Test
    fun pageLoadMoreFooterShowsNoClassicTitle() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val page = MixChatFragmentKt()
        controller.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // The footer is fetched before the activity is destroyed; the !! also asserts that a
        // footer exists.
        val footer = page.requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).refreshFooter!!.view
        controller.pause().stop().destroy()
        // The footer must not contain a view with the classic title id.
        assertNull(footer.findViewById<View>(ClassicsAbstract.ID_TEXT_TITLE))
    }
}
