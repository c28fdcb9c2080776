/*
 * Puts a ContactAdapter in group mode into a RecyclerView on a plain activity and gives it three
 * contacts. It clicks each row in turn and checks that the selection callback's latest list holds
 * all three ids in click order. The looper is idled after setItems so that any posted list update
 * is applied before the list is measured and laid out. The row views that the clicks need exist
 * only after that layout.
 */
package com.calvitia.ahh.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvitia.ahh.model.UserInfo
import com.calvitia.ahh.ui.adapter.ContactAdapter
import com.calvitia.module.baselibrary.common.AhhBaseApplication
import multiitem.ChatListItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The address book's contact list picking users for a group chat (ContactAdapter in group mode). */
@RunWith(RobolectricTestRunner::class)
@Config(application = AhhBaseApplication::class)
class ContactAdapterTest {

    @Test
    fun groupModeTakesAThirdPick() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = ContactAdapter(groupMode = true)
        var picked = emptyList<UserInfo>()
        adapter.onSelectionChanged = { picked = it }
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        list.adapter = adapter
        activity.setContentView(list, ViewGroup.LayoutParams(1080, 4000))
        adapter.setItems(arrayListOf(
            ChatListItem(5, UserInfo().apply { id = "101" }),
            ChatListItem(5, UserInfo().apply { id = "102" }),
            ChatListItem(5, UserInfo().apply { id = "103" })))
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)

        // findViewHolderForAdapterPosition returns null for rows that have not been laid out, so
        // the 4000 pixel height keeps all three rows inside the list.
        for (i in 0 until 3) list.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        assertEquals(listOf("101", "102", "103"), picked.map { it.id })
    }
}
