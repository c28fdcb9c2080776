/*
 * Exercises the mixed chat's rows and helpers under Robolectric. Each test builds an activity,
 * puts an adapter, fragment or widget into it, and lays a RecyclerView out at a fixed size so its
 * holders exist. It then reads the bound views or simulates taps. Several tests log in against the
 * local server through Rest, store messages with AhhMessageDaoUtil, and open PrivateChatFragment
 * or MixChatActivity so the rows come from that stored data, polling with Rest.until because that
 * data arrives asynchronously. The login prefs in AppPrefsUtils are static state shared across
 * tests, which is why the @After step clears them.
 */
package com.calvitia.ahh.chat.mix

import android.os.Bundle
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.JobIntentService
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvitia.ahh.R
import com.calvitia.ahh.base.view.widget.ExpandTextViewLayout
import com.calvitia.ahh.chat.adapter.MixMessageAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.calvitia.ahh.chat.ui.activity.MatchingDetailActivity
import com.calvitia.ahh.chat.ui.activity.MixChatActivity
import com.calvitia.ahh.chat.ui.fragment.SessionListFragment
import com.calvitia.ahh.chat.ui.adapter.MixChatAdapter
import com.calvitia.ahh.chat.ui.fragment.PrivateChatFragment
import com.calvitia.ahh.usercenter.Rest
import com.calvitia.ahh.usercenter.utils.SessionListManager
import com.calvitia.ahh.utils.AhhMessageDaoUtil
import com.calvitia.ahh.usercenter.utils.SessionDaoUtil
import com.calvitia.ahh.data.protocol.AhhMessageEntity
import com.calvitia.ahh.data.protocol.StockCardEntity
import com.calvitia.ahh.database.entity.AhhMessage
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
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/**
 * The mixed chat's rows: MixChatAdapter with RecyclerViewBindMessageUtils, and the newer (MixMessageAdapter and its holders), its system actions
 * (MixChatViewModel) and the mention field (MentionEditText). The newer rows are MixMessageAdapter's.
 */
@RunWith(RobolectricTestRunner::class)
class MixChatRowsTest {

    /**
     * AppPrefsUtils keeps its preferences in a static, and JobIntentService its enqueuer (bound to
     * this test's JobScheduler; the robot chat queues XMPP work): later tests get neither.
     */
    @After
    fun forgetLoginAndXmppWork() {
        // message() reads key_sp_userid when it builds a message, so a value left here would make
        // a later test build messages for the wrong user.
        listOf("token", "key_sp_userid", "key_sp_login_user").forEach { AppPrefsUtils.remove(it) }
        (ReflectionHelpers.getStaticField<Any>(JobIntentService::class.java, "sClassWorkEnqueuer") as MutableMap<*, *>).clear()
    }

    /**
     * Returns an activity that has run through setup(); the theme is set on the instance before
     * setup() runs onCreate, so the layouts the tests inflate resolve the app's theme attributes.
     */
    private fun activity(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        return controller.setup().get()
    }

    /**
     * Runs a measure and layout pass at an exact 1080 by 4000 pixels;
     * findViewHolderForAdapterPosition finds only rows that have been laid out, so this must run
     * after data changes and again after any tap that replaces a row's holder.
     */
    private fun RecyclerView.layOut() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    @Test
    fun ownMessageAndFoldedStrangerMessage_strangerOpensIntoTheFullRow() {
        // Set before the adapter binds: the message from "100" is expected in a sender holder and
        // the one from "200" is not, so the current user id must be "100".
        AppPrefsUtils.putString("key_sp_userid", "100")
        val activity = activity()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        val adapter = MixMessageAdapter()
        list.adapter = adapter
        activity.setContentView(list)

        val me = UserInfo(100L, "me", "Me")
        // Amy's followStatus "none" makes her the stranger of this test, and her message is
        // expected to start folded.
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
        // The last two characters are the 展开 label; single() fails the test unless exactly one
        // ClickableSpan covers them.
        val expand = line.getSpans(line.length - 2, line.length, ClickableSpan::class.java).single()
        // The tap is expected to change the row's view type, so the list needs another layout pass
        // before position 1 shows the new holder.
        expand.onClick(folded.itemView)
        list.layOut()

        val open = list.findViewHolderForAdapterPosition(1)
        assertTrue(open is MixMsgReceiverViewHolder)
        assertEquals("hi there", open!!.itemView.findViewById<SpannableTextView>(R.id.chat_text_view).text.toString())
    }

    /** A row's text that fits in full keeps its height when its whole layout, made to expand on a tap, is tapped. */
    @Test
    fun shortTextOfARowExpandingOnATap_keepsItsHeight() {
        val activity = activity()
        // The sender row layout is inflated straight into the activity, with no adapter, so
        // ExpandTextViewLayout is tested on its own.
        activity.setContentView(R.layout.item_mix_msg_sender)
        val layout = activity.findViewById<ExpandTextViewLayout>(R.id.chat_text_layout)
        layout.enableClickLayoutExpand = true
        layout.textView!!.text = "hello"
        // Idling the main looper runs the queued layout pass, so the text view has a real height
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val shown = layout.textView!!.height
        assertTrue(shown > 0)
        layout.performClick()
        // The main looper's clock is advanced by 500 ms so that delayed work posted by the click,
        // such as an expand step, gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        // The layout params height, which an expand step would set, is compared with the height
        // measured before the tap.
        assertEquals(shown, layout.textView!!.layoutParams.height)
    }

    /** A message as XMPPConvertUtils makes it from a stanza: the json extension, the ref, who sent it. */
    private fun message(json: String?, ref: String? = null, fromMe: Boolean = false, body: String = "json") = AhhMessage().apply {
        // The current user's jid is the stored user id plus "@ahh", read when the message is
        // built, so the login must be in place first.
        val me = AppPrefsUtils.getString("key_sp_userid") + "@ahh"
        // nanoTime gives each built message its own sync value, even when several are built in the
        // same test.
        sync = "s" + System.nanoTime()
        fromId = if (fromMe) me else "bot001@ahh"
        toId = if (fromMe) "bot001@ahh" else me
        // No ref means a robot message whose payload is the json extension; with a ref the message
        // is a private text, json holds the text, and the card data sits in ref.
        channel = if (ref == null) "robot" else "private"
        mediaType = if (ref == null) "json" else "text"
        this.json = json
        this.ref = ref
        this.body = body
        createAt = java.util.Date(System.currentTimeMillis() - 1000)
    }

    @Test
    fun mixChatRowOfEachMessageKind_showsItsText() {
        Rest.actAs(Rest.login("rowkinds"))
        // Each pair is a message plus the view id and the text that view must contain. Some
        // expected texts are made by the row itself: emotion expects the title 小情绪, which the
        // message lacks; room_full_notice expects tag "书" shown as "#书"; status_reply expects
        // 评论动态： before the message; ref_reply_message expects 回复： before the ref's body.
        val rows = listOf(
            message("""{"type":"notice","message":"去训练机器人吧"}""") to (R.id.notice_content to "去训练机器人吧"),
            message("""{"type":"text","message":"你好，我是啊"}""") to (R.id.content_tv to "你好，我是啊"),
            message("""{"type":"kicked_out","message":"你被移出了群聊"}""") to (R.id.content_tv to "你被移出了群聊"),
            message("""{"type":"emotion","message":"今天心情如何"}""") to (R.id.card_title_tv to "小情绪"),
            message("""{"type":"find_people","expr":"读书","data":{"id":"7","nickname":"Amy","gender":0,"tags":["读书"]}}""") to (R.id.user_name_tv to "Amy"),
            message("""{"type":"dhh_query","data":{"info":{"stockname":"茅台"},"push":[{"deal":"买入","price":"10.5","date":"2020-01-02","time":"10:00"}]}}""") to (R.id.stock_title_tv to "茅台"),
            message("""{"type":"fill-form-matching","message":"请填写你的需求","data":{}}""") to (R.id.content_tv to "请填写你的需求"),
            message("""{"type":"submit-form-matching","data":{"purpose":"找学习伙伴","role":"1","requirements":[],"extra":[],"user_info":[]}}""", fromMe = true) to (R.id.mRoleTv to "需求方"),
            message("""{"type":"entry-matching","message":"开始为你匹配","data":{"role":"2","purpose":"找搭子"}}""") to (R.id.card_title_tv to "找搭子"),
            message("""{"type":"confirm-matching","message":"匹配到了一位","data":{}}""") to (R.id.content_tv to "匹配到了一位"),
            message("""{"type":"calvitia","message":"你订阅的作者更新了"}""") to (R.id.content_tv to "你订阅的作者更新了"),
            message("""{"type":"guide","message":"看看怎么用","data":{"link_title":"打开指南","link_url":"http://127.0.0.1/"}}""") to (R.id.guide_to_detail_tv to "打开指南"),
            message("""{"type":"room_full_notice","message":"群已满","data":{"id":"3","title":"读书会","tags":[{"name":"书"}]}}""") to (R.id.content_tv to "#书"),
            message("""{"type":"status_reply","message":"写得好","data":{"action":"reply"}}""", body = "谢谢") to (R.id.trend_content_tv to "评论动态：写得好"),
            message("""{"type":"pull_new_status_alert","message":"发条动态吧"}""") to (R.id.pull_new_status_alert_tv to "发条动态吧"),
            message("""{"text":"来"}""", """{"type":"invite_to_join_group","data":{"id":5,"title":"周末读书会","tags":[{"name":"书"}]}}""", fromMe = true) to (R.id.card_title_tv to "周末读书会"),
            message("""{"text":"看"}""", """{"type":"multicast_fans","data":{"content":"我的新动态","rule":["同城"]}}""", fromMe = true) to (R.id.mTrendItemContentTv to "我的新动态"),
            message("""{"text":"你好"}""", """{"type":"ref_reply_message","data":{"body":"原话"}}""", fromMe = true, body = "你好") to (R.id.comment_or_reply_txt to "回复：原话"))
        val activity = activity()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        // Each message is wrapped in an AhhMessageEntity, which carries the parsed payload (see
        // robotMessageEntity.result in the stock test), before MixChatAdapter binds it.
        list.adapter = MixChatAdapter(rows.map { AhhMessageEntity(it.first, AhhMessageEntity.PAGE_TYPE_MIXCAHT) })
        activity.setContentView(list)
        // The list is 40000 pixels tall rather than layOut's 4000, so all eighteen rows are laid
        // out and each has a holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 40000)

        // contains rather than equals is used because a row may show more text around the expected
        // part.
        rows.forEachIndexed { i, (_, shown) ->
            val row = list.findViewHolderForAdapterPosition(i)!!.itemView
            val text = row.findViewById<TextView>(shown.first).text.toString()
            assertTrue("row $i shows \"$text\"", text.contains(shown.second))
        }
    }

    @Test
    fun stockCardOfTheRobot_serializesWithItsStockInfo() {
        Rest.actAs(Rest.login("rowstock"))
        val row = AhhMessageEntity(message("""{"type":"dhh_query","data":{"info":{"stockname":"茅台"},"push":[]}}"""), AhhMessageEntity.PAGE_TYPE_MIXCAHT)
        // For dhh_query the parsed result must be a StockCardEntity; the cast fails the test
        // otherwise.
        val card = row.robotMessageEntity.result as StockCardEntity
        // This is a Java serialization round trip: writeObject throws NotSerializableException if
        // the card or anything it references is not Serializable, so reading back the stock name
        // proves info survived.
        val bytes = java.io.ByteArrayOutputStream().also { java.io.ObjectOutputStream(it).writeObject(card) }.toByteArray()
        val back = java.io.ObjectInputStream(bytes.inputStream()).readObject() as StockCardEntity
        assertEquals("茅台", back.info.stockname)
    }

    @Test
    fun robotChatCards_moreOpensTheSentFormAndTheEntryCardOpensTheResults() {
        // ARouter must be initialised before any screen that routes through it is opened.
        ARouter.init(RuntimeEnvironment.getApplication())
        // Rest.login returns an array whose index 0 is the user id used in jids and whose index 1
        // is the token sent with each call.
        val me = Rest.login("rowcard")
        Rest.actAs(me)
        // A matching request on the server, and the robot's card for it in the stored robot chat.
        val purpose = "周末跑步" + System.nanoTime()
        val request = Rest.call("POST", "/api/findpeople/again", me[1], """{"expr":"$purpose"}""", "application/json") as Map<*, *>
        val id = (request["data"] as Map<*, *>)["id"] as String
        val card = message("""{"type":"entry-matching","message":"正在为你匹配","data":{"role":"1","purpose":"$purpose","request_id":"$id"}}""")
        card.fromId = "bot001@ahh"; card.toId = me[0] + "@ahh"; card.archivedId = "1700000000000000"
        // The chat is stored under "bot001", the same userId the fragment is opened with below.
        AhhMessageDaoUtil.saveToDatabase("bot001", card)
        // The form I sent, as EditMatchingRequestActivity sends it, with one supplement.
        val form = message("""{"type":"submit-form-matching","data":{"purpose":"$purpose","role":"2","requirements":[{"type":"txt-memo","title":"城市","value":"杭州"}],""" +
            """"extra":[{"type":"txt-memo","title":"备注","value":"早上六点"}],"user_info":[]}}""", fromMe = true)
        // The form gets an earlier archivedId and createAt than the card.
        form.fromId = me[0] + "@ahh"; form.archivedId = "1699999999000000"; form.createAt = java.util.Date(System.currentTimeMillis() - 2000)
        AhhMessageDaoUtil.saveToDatabase("bot001", form)

        val activity = activity()
        val page = PrivateChatFragment().apply { arguments = Bundle().apply { putString("userId", "bot001") } }
        // commitNow attaches the fragment synchronously, so its view exists once the looper has
        // idled.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // This walks the view tree breadth-first: each step maps a level to all children of its
        // ViewGroups, and ifEmpty turns an empty level into null, which ends generateSequence. The
        // first RecyclerView met is taken as the chat list.
        val list = generateSequence(listOf(activity.window.decorView)) { level ->
            level.filterIsInstance<android.view.ViewGroup>().flatMap { g -> (0 until g.childCount).map { g.getChildAt(it) } }.ifEmpty { null }
        }.flatten().filterIsInstance<RecyclerView>().first()
        list.layOut()
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        // The sent form's row is the one whose note_tv holds the unique purpose; single() fails on
        // zero or several matches.
        val sent = rows.single { it.findViewById<TextView>(R.id.note_tv)?.text.toString() == purpose }
        // Role "2" in the form is shown as 服务方; the entry card below, with role "1", shows 需求方.
        assertEquals("服务方", sent.findViewById<TextView>(R.id.mRoleTv).text.toString())
        // The requirement's value 杭州 is shown after the 要求： prefix.
        assertEquals("要求：杭州", sent.findViewById<TextView>(R.id.mRequirementTv).text.toString())
        // The extra fields start hidden until the fold button is tapped.
        assertEquals(View.GONE, sent.findViewById<View>(R.id.mCanHiddenLay).visibility)
        sent.findViewById<View>(R.id.mFoldIb).performClick()
        list.layOut()
        // The row is looked up again after the new layout pass, since the tap may have rebound
        // that position to another view.
        val open = (0 until list.childCount).map { list.getChildAt(it) }.single { it.findViewById<TextView>(R.id.note_tv)?.text.toString() == purpose }
        assertEquals(View.VISIBLE, open.findViewById<View>(R.id.mCanHiddenLay).visibility)
        assertEquals("收起", open.findViewById<TextView>(R.id.mFoldIb).text.toString())
        // The first tag holds the extra entry as title:value, here 备注:早上六点.
        val supplement = open.findViewById<com.zhy.view.flowlayout.TagFlowLayout>(R.id.matching_supplement_tag_layout).getChildAt(0)
        assertTrue(supplement.findViewById<TextView>(R.id.content_tv).text.contains("备注:早上六点"))

        // The entry card is found by its title, which shows the purpose.
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.card_title_tv)?.text.toString() == purpose }
        assertEquals("需求方", row.findViewById<TextView>(R.id.content_tv).text.toString())
        row.findViewById<View>(R.id.card_frame_lay).performClick()

        // Robolectric records the started intent instead of launching the activity, so it can be
        // inspected here.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(MatchingDetailActivity::class.java.name, opened.component!!.className)
        // The card's request_id must reach MatchingDetailActivity as the requestId extra.
        assertEquals(id, opened.getStringExtra("requestId"))
        // The server is asked directly to confirm that the request behind that id carries this
        // purpose.
        val onServer = Rest.call("GET", "/api/v1/match/request/$id", me[1], null, null) as Map<*, *>
        assertEquals(purpose, (onServer["data"] as Map<*, *>)["purpose"])
    }

    @Test
    fun sessionListOfTheMixedChat_showsTheUnreadChatWithItsSendersNameAndCount() {
        ARouter.init(RuntimeEnvironment.getApplication())
        val me = Rest.login("rowlist")
        val pal = Rest.login("rowpal")
        Rest.actAs(me)
        // The expected row name is the nickname the server reports for pal, not the login name.
        val palName = ((Rest.call("GET", "/api/users/info?id=" + pal[0], me[1], null, null) as Map<*, *>)["data"] as Map<*, *>)["nickname"] as String
        // A message from pal not read yet, stored as the XMPP service stores what arrives.
        val unread = message("""{"text":"在吗"}""", body = "在吗")
        unread.fromId = pal[0] + "@ahh"; unread.toId = me[0] + "@ahh"; unread.channel = "private"; unread.mediaType = "text"
        // read is set to false so this message counts as unread in the session list.
        unread.read = false
        AhhMessageDaoUtil.saveToDatabase(pal[0], unread)

        val hubController = Robolectric.buildActivity(MixChatActivity::class.java).setup()
        val row = sessionRowNamed(hubController.get(), palName)
        // One unread message gives the count "1".
        assertEquals("1", row.findViewById<TextView>(R.id.mNotiTv).text.toString())
        // ✕ plays the row's leaving animation, then marks the chat read.
        AppPrefsUtils.putLong("key_unread_timeline_prefix" + pal[0], 0L)
        row.findViewById<View>(R.id.title).performClick()
        Rest.until("the chat marked read") {
            // Each poll draws the row onto a 10 by 10 bitmap, which gives the leaving animation
            // frames to run through, and then checks the pref.
            row.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(10, 10, android.graphics.Bitmap.Config.ARGB_8888)))
            AppPrefsUtils.getLong("key_unread_timeline_prefix" + pal[0]) > 0L
        }
        // The hub is torn down so its activity does not run on into later tests.
        hubController.pause().stop().destroy()
    }

    /** The session list learns each matched user's request: their unread chat groups under that request, not in the list. */
    @Test
    fun sessionListOfTheMixedChat_groupsAMatchedUsersChatUnderItsRequest() {
        ARouter.init(RuntimeEnvironment.getApplication())
        val me = Rest.login("rowseeker")
        val mate = Rest.login("rowmate")
        Rest.actAs(me)
        val purpose = "找棋友" + System.nanoTime()
        val request = { user: Array<String> ->
            ((Rest.call("POST", "/api/findpeople/again", user[1], """{"expr":"$purpose"}""", "application/json") as Map<*, *>)["data"] as Map<*, *>)["id"] as String
        }
        // Both users file the same unique purpose so the server can match them; only my request id
        // is kept for the lookups.
        val id = request(me)
        request(mate)
        val unread = message("""{"text":"下一盘？"}""", body = "下一盘？")
        unread.fromId = mate[0] + "@ahh"; unread.toId = me[0] + "@ahh"; unread.channel = "private"; unread.mediaType = "text"
        unread.read = false
        AhhMessageDaoUtil.saveToDatabase(mate[0], unread)

        val hubController = Robolectric.buildActivity(MixChatActivity::class.java).setup()
        // Tapping this tag opens the session list, which loads the sessions.
        hubController.get().findViewById<View>(R.id.mix_chat_tag).performClick()
        Rest.until("the matched user's chat under the request") {
            // The grouping is rebuilt on each poll until exactly one chat sits under my request.
            SessionListManager.getInstance().buildMatchingSessionList(id, null).size == 1
        }
        val chat = SessionListManager.getInstance().buildMatchingSessionList(id, null)[0]
        // The same session id must not also appear in the mixed list.
        assertTrue(SessionListManager.getInstance().buildMixChatSessionList().none { it.id == chat.id })
        hubController.pause().stop().destroy()
    }

    /** A room in the list that the server no longer has: tapping it says so instead of doing nothing. */
    @Test
    fun sessionListOfTheMixedChat_aRoomTheServerNoLongerHasIsToldOnTap() {
        ARouter.init(RuntimeEnvironment.getApplication())
        val me = Rest.login("rowgone")
        Rest.actAs(me)
        // The id is one the server is expected to lack. The room is turned into a session marked
        // shown, so the list still offers it.
        val gone = com.calvitia.ahh.data.protocol.RoomEntity().apply { id = 987654321L; title = "散了的群" }
        SessionDaoUtil.insertOrUpdate(gone.toSessionEntity().apply { shouldShow = true; time = java.util.Date() })

        val hubController = Robolectric.buildActivity(MixChatActivity::class.java).setup()
        sessionRowNamed(hubController.get(), "散了的群").performClick()
        Rest.until("the server's answer shown") {
            // Idling lets the main-thread callback that posts the toast run before the toast's
            // text is checked.
            shadowOf(android.os.Looper.getMainLooper()).idle()
            ShadowToast.getTextOfLatestToast() == "群不存在"
        }
        // The stored session is deleted so later session-list tests do not see this row.
        SessionDaoUtil.delete(gone.toSessionEntity().id)
        hubController.pause().stop().destroy()
    }

    /** Opens the hub's session list and waits for the row whose name is [name]. */
    private fun sessionRowNamed(hub: MixChatActivity, name: String): View {
        hub.findViewById<View>(R.id.mix_chat_tag).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // SessionListFragment is a child of one of the hub's fragments, so the search goes one
        // level down; single() fails unless exactly one is found.
        val page = hub.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.single { it is SessionListFragment }
        val list = page.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        var row: View? = null
        Rest.until("the row named $name") {
            // The list is laid out again on each poll, because rows that arrive later get views
            // only after a layout pass.
            list.layOut()
            row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.name_tv)?.text.toString() == name }
            row != null
        }
        return row!!
    }

    @Test
    fun systemRecallAction_stampsTheTargetMessageAndReportsItsRow() {
        val viewModel = MixChatViewModel()
        val target = MessageTransformModel(type = "private", originId = "m1", fromId = "300", body = "oops")
        val rows = mutableListOf(MessageTransformModel(originId = "m0", fromId = "300"), target)
        // A system message from "42306" carries one recall action whose target is the message with
        // id "m1".
        val recall = MessageTransformModel(type = "system", fromId = "42306", json = MessageExtensionJsonModel(
            actions = listOf(MessageActionModel("recall", "撤回", MessageActionModelTarget("message", "m1")))))

        // The two rows are searched by originId: m0 does not match, and m1 at index 1 does.
        viewModel.handleSystemActions(listOf(recall), rows)

        assertNotNull(target.deleteAt)
        // The target sits at index 1 of rows, so updatePosition reports 1.
        assertEquals(1, viewModel.updatePosition.value)
    }

    @Test
    fun deleteKeyAfterAMention_removesTheWholeMention() {
        val field = MentionEditText(activity())
        field.setText("hi @[12:Bob]")
        // setText only places plain text. The MentionSpan over indices 3 to 12 covers the nine
        // characters of "@[12:Bob]" and marks them as one mention. The cursor is put at its end.
        field.text!!.setSpan(MentionSpan(field.context, "12", "Bob", 40f, 0), 3, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        field.setSelection(12)

        // A single delete key press at the span's end is expected to remove all nine characters,
        // leaving "hi ".
        field.onKeyDown(KeyEvent.KEYCODE_DEL, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))

        assertEquals("hi ", field.text.toString())
    }
}
