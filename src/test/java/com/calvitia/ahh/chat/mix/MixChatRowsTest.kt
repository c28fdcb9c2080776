package com.calvitia.ahh.chat.mix

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvitia.ahh.R
import com.calvitia.ahh.chat.adapter.MixMessageAdapter
import com.calvitia.ahh.chat.bean.MessageTransformModel
import com.calvitia.ahh.chat.ui.viewholder.MixMsgFoldedViewHolder
import com.calvitia.ahh.chat.ui.viewholder.MixMsgReceiverViewHolder
import com.calvitia.ahh.chat.ui.viewholder.MixMsgSenderViewHolder
import com.calvitia.ahh.chat.ui.widget.MentionEditText
import com.calvitia.ahh.chat.ui.widget.SpannableTextView
import com.calvitia.ahh.model.UserInfo
import com.calvitia.ahh.model.message.MessageActionModel
import com.calvitia.ahh.model.message.MessageActionModelTarget
import com.calvitia.ahh.model.message.MessageExtensionJsonModel
import com.calvitia.ahh.viewmodel.chat.MixChatViewModel
import com.calvitia.module.baselibrary.utils.AppPrefsUtils
import mention.MentionSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The newer mixed chat's rows (MixMessageAdapter and its holders), its system actions
 * (MixChatViewModel) and the mention field (MentionEditText).
 */
@RunWith(RobolectricTestRunner::class)
class MixChatRowsTest {

    private fun activity(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        return controller.setup().get()
    }

    private fun RecyclerView.layOut() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    @Test
    fun ownMessageAndFoldedStrangerMessage_strangerOpensIntoTheFullRow() {
        AppPrefsUtils.putString("key_sp_userid", "100")
        val activity = activity()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        val adapter = MixMessageAdapter()
        list.adapter = adapter
        activity.setContentView(list)

        val me = UserInfo(100L, "me", "Me")
        val amy = UserInfo(200L, "amy", "Amy").apply { followStatus = "none"; gender = 0 }
        adapter.addMessages(listOf(
            MessageTransformModel(type = "private", fromId = "100", toIds = listOf("200"), body = "hello",
                fromUserInfo = me, timestamp = 1_700_000_000_000_000L),
            MessageTransformModel(type = "private", fromId = "200", toIds = listOf("100"), body = "hi there",
                fromUserInfo = amy, timestamp = 1_700_000_060_000_000L)
        ))
        list.layOut()

        val mine = list.findViewHolderForAdapterPosition(0) as MixMsgSenderViewHolder
        assertEquals("hello", mine.binding.chatTextView.text.toString())

        // A stranger's message starts folded: one line naming the sender, with "展开".
        val folded = list.findViewHolderForAdapterPosition(1) as MixMsgFoldedViewHolder
        val line = folded.itemView.findViewById<SpannableTextView>(R.id.tvMessage).text as Spanned
        assertTrue(line.toString(), line.contains("Amy") && line.endsWith("展开"))
        val expand = line.getSpans(line.length - 2, line.length, ClickableSpan::class.java).single()
        expand.onClick(folded.itemView)
        list.layOut()

        val open = list.findViewHolderForAdapterPosition(1)
        assertTrue(open is MixMsgReceiverViewHolder)
        assertEquals("hi there", open!!.itemView.findViewById<SpannableTextView>(R.id.chat_text_view).text.toString())
    }

    @Test
    fun systemRecallAction_stampsTheTargetMessageAndReportsItsRow() {
        val viewModel = MixChatViewModel()
        val target = MessageTransformModel(type = "private", originId = "m1", fromId = "300", body = "oops")
        val rows = mutableListOf(MessageTransformModel(originId = "m0", fromId = "300"), target)
        val recall = MessageTransformModel(type = "system", fromId = "42306", json = MessageExtensionJsonModel(
            actions = listOf(MessageActionModel("recall", "撤回", MessageActionModelTarget("message", "m1")))))

        viewModel.handleSystemActions(listOf(recall), rows)

        assertNotNull(target.deleteAt)
        assertEquals(1, viewModel.updatePosition.value)
    }

    @Test
    fun deleteKeyAfterAMention_removesTheWholeMention() {
        val field = MentionEditText(activity())
        field.setText("hi @[12:Bob]")
        field.text!!.setSpan(MentionSpan(field.context, "12", "Bob", 40f, 0), 3, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        field.setSelection(12)

        field.onKeyDown(KeyEvent.KEYCODE_DEL, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))

        assertEquals("hi ", field.text.toString())
    }
}
