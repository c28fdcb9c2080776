/*
 * Checks that MixMentionFragment shows the chat's other users as the server describes them. Two
 * users are registered over HTTP, and one of them is stored as the current login. The chat's user
 * list is handed over through the activity-scoped MixChatEventViewModel, and onPageCreate with
 * PageType.MENTION starts the fetch. The test polls until the adapter holds both users, then
 * checks that a click reaches onUserSelectedListener.
 */
package com.calvitia.ahh.chat.mix

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.calvitia.ahh.R
import com.calvitia.ahh.chat.ui.fragment.MixMentionFragment
import com.calvitia.ahh.model.UserInfo
import com.calvitia.ahh.model.page.PageType
import com.calvitia.ahh.model.wrap.SwitchPageData
import com.calvitia.ahh.viewmodel.chat.MixChatEventViewModel
import com.calvitia.module.baselibrary.common.AhhBaseApplication
import com.calvitia.module.baselibrary.utils.AppPrefsUtils
import com.google.gson.Gson
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The @-mention picker lists the chat's other users, fetched from the server by id. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AhhBaseApplication::class)
class MixMentionTest {
    /**
     * The port comes from the system property ahh.server.port and defaults to 18080.
     */
    private val base = "http://127.0.0.1:" + Integer.getInteger("ahh.server.port", 18080)

    /** A new user through the password login (the first login registers it): {id, token}. */
    private fun login(name: String): Pair<String, String> {
        val c = URL("$base/oauth/token").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        // The nanoTime suffix makes each user name new, so this login registers a fresh user.
        c.outputStream.use { it.write("username=$name${System.nanoTime()}&password=pw".toByteArray()) }
        val m = Gson().fromJson(c.inputStream.reader().readText(), Map::class.java)
        // Gson parses an untyped JSON number as Double, so user_id goes through Number.toLong
        // before becoming a string.
        return (m["user_id"] as Number).toLong().toString() to m["access_token"] as String
    }

    @Test
    fun pickerListsTheChatUsersFetchedFromTheServer() {
        val me = login("mixme")
        val amy = login("mixamy")
        AppPrefsUtils.putString("key_sp_userid", me.first)
        AppPrefsUtils.putString("token", me.second)
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val picker = MixMentionFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, picker).commitNow()
        var picked: UserInfo? = null
        picker.onUserSelectedListener = { picked = it }

        // Only ids are filled and the names are empty, so anything shown beyond the ids has to
        // come from the server.
        ViewModelProvider(activity)[MixChatEventViewModel::class.java].userListLive.value =
            arrayListOf(UserInfo(me.first.toLong(), "", ""), UserInfo(amy.first.toLong(), "", ""))
        picker.onPageCreate(SwitchPageData(true, PageType.MENTION))

        val end = System.currentTimeMillis() + 15000
        // Polls for up to 15 seconds: idleFor runs posted main-looper work and sleep gives the
        // network threads time.
        while (picker.adapter?.itemCount != 2) {
            if (System.currentTimeMillis() > end) fail("the picker got no users")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        // The users are expected in the order the list was given, me first.
        assertEquals(listOf(me.first, amy.first), picker.adapter!!.users.map { it.id })
        picker.onUserClick(picker.adapter!!.users[1])
        assertEquals(amy.first, picked?.id)
    }
}
