/*
 * Checks that a message row's view holder drops the recall styling when it is reused for an
 * ordinary message. The test binds the same holder to position 0 and then to position 1 of one
 * adapter, and compares the text color between the two binds.
 */
package com.calvitia.ahh.ui

import android.app.Activity
import android.widget.FrameLayout
import com.calvitia.ahh.chat.bean.MessageTransformModel
import com.calvitia.ahh.ui.adapter.PrivateMessageAdapter
import com.calvitia.ahh.ui.viewholder.privatemessage.PrivateMessageViewHolder
import com.calvitia.module.baselibrary.common.AhhBaseApplication
import com.calvitia.module.baselibrary.utils.AppPrefsUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The private chat's message rows (PrivateMessageAdapter). */
@RunWith(RobolectricTestRunner::class)
@Config(application = AhhBaseApplication::class)
class PrivateMessageAdapterTest {

    @Test
    fun aRowReusedAfterARecalledMessageShowsTheNextMessageUngreyed() {
        // Both messages share a sender that differs from this stored user id. That is why the
        // holder created for row 0's view type can be bound to row 1, as a recycled view would be.
        AppPrefsUtils.putString("key_sp_userid", "2001")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val recalled = MessageTransformModel(fromId = "2002", body = "gone").apply { deleteAt = java.util.Date() }
        val normal = MessageTransformModel(fromId = "2002", body = "hello")
        val adapter = PrivateMessageAdapter(arrayListOf(recalled, normal))
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), adapter.getItemViewType(0)) as PrivateMessageViewHolder

        adapter.onBindViewHolder(holder, 0)
        // The color left by the recall bind is kept so the test can show that the next bind
        // replaces it rather than inheriting it from the reused view.
        val grey = holder.contentText!!.currentTextColor
        assertEquals("消息已撤回", holder.contentText!!.text.toString())
        adapter.onBindViewHolder(holder, 1)
        assertEquals("hello", holder.contentText!!.text.toString())
        assertNotEquals(grey, holder.contentText!!.currentTextColor)
    }
}
