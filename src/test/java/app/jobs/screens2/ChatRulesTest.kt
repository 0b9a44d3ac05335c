package app.jobs.screens2

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.util.ChatSocketClient
import app.database.NormalMessageStore
import app.jobs.longPress
import app.jobs.row
import app.jobs.tap
import com.jalverex.chat.database.table.ChatMessage
import com.jalverex.chat.database.table.NormalMessage
import com.jalverex.chat.mvp.model.entry.WebSocketResult
import com.jalverex.chat.mvp.ui.activity.ChatActivity
import com.jalverex.chat.mvp.ui.activity.MainActivity
import com.jalverex.chat.mvp.ui.adapter.ChatMessageAdapter
import com.jalverex.chat.mvp.ui.adapter.MessageRecordAdapter
import com.jalverex.chat.mvp.ui.fragment.MessageStatusFragment
import com.flyco.tablayout.CommonTabLayout
import com.jalverex.love.R
import okhttp3.WebSocket
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/** The rules the chat jobs rest on: which channel each socket command reaches, the shape of each request, the chat rows' sides, time labels and recall. */
@RunWith(RobolectricTestRunner::class)
class ChatRulesTest {
    private lateinit var t: AppUnderTest
    private lateinit var a: String
    private lateinit var b: String

    @Before
    fun start() {
        t = AppUnderTest()
        b = t.login("13800000002")
        a = t.login("13800000001")
    }

    @After
    fun stop() {
        t.close()
    }

    /** What the app's channels heard, tag by tag. */
    class Heard {
        val got = mutableListOf<Pair<String, Any>>()
        @Subscriber(tag = "chatMessageResult") fun chatResult(e: WebSocketResult<*>) { got += "chatMessageResult" to e }
        @Subscriber(tag = "REFRESH_CHAT_MESSAGE") fun chatMessage(e: ChatMessage) { got += "REFRESH_CHAT_MESSAGE" to e }
        @Subscriber(tag = "LIVE_BROADCAST_JOIN_GROUP_RESULT") fun joined(e: WebSocketResult<*>) { got += "JOIN" to e }
        @Subscriber(tag = "LIVE_BROADCAST_EXIT_GROUP_RESULT") fun left(e: WebSocketResult<*>) { got += "EXIT" to e }
        @Subscriber(tag = "LIVE_BROADCAST_CLOSE_GROUP_RESULT") fun closed(e: WebSocketResult<*>) { got += "CLOSE" to e }
        @Subscriber(tag = "LIVE_BROADCAST_CHANGE") fun changed(e: WebSocketResult<*>) { got += "CHANGE" to e }
        @Subscriber(tag = "REFRESH_ACTION_MESSAGE") fun action(e: NormalMessage) { got += "ACTION" to e }
        @Subscriber(tag = "REFRESH_SYSTEM_MESSAGE") fun system(e: NormalMessage) { got += "SYSTEM" to e }
        @Subscriber(tag = "REFRESH_OTHER_MESSAGE") fun other(e: NormalMessage) { got += "OTHER" to e }

        fun take(): List<Pair<String, Any>> = got.toList().also { got.clear() }
    }

    private fun frame(status: String, obj: JSONObject) = JSONObject().put("status", status).put("msg", "").put("obj", obj).toString()

    @Test
    fun socketCommandsReachTheirChannels() {
        t.connectSocket(a)
        NormalMessageStore.init(t.app)
        val client = ChatSocketClient.getInstance()!!
        val ws = ChatSocketClient::class.java.getDeclaredField("socket").apply { isAccessible = true }.get(client) as WebSocket
        val heard = Heard()
        EventBus.getDefault().register(heard)
        try {
            // 40, the server's receipt of a sent message: the result only, no incoming message
            client.onMessage(ws, frame("200", JSONObject().put("cmd", "40").put("id", "local1").put("messageId", "m1").put("createTime", "5").put("signId", "")))
            val receipt = heard.take()
            assertEquals(listOf("chatMessageResult"), receipt.map { it.first })
            assertEquals("m1", ((receipt[0].second as WebSocketResult<*>).obj as WebSocketResult.ChatResult).messageId)

            // 60, a message pushed from B: the result and the message itself
            client.onMessage(ws, frame("200", JSONObject().put("cmd", "60").put("id", "x").put("messageId", "m2").put("content", "from B")
                .put("contentType", 0).put("fromId", b).put("toId", a).put("createTime", "6")))
            val pushed = heard.take()
            assertEquals(listOf("chatMessageResult", "REFRESH_CHAT_MESSAGE"), pushed.map { it.first })
            assertEquals("from B", (pushed[1].second as ChatMessage).content)
            assertEquals(b, (pushed[1].second as ChatMessage).fromId)

            // 52, 53, 54: each live-room answer on its own channel
            for ((cmd, tag) in listOf("52" to "JOIN", "53" to "EXIT", "54" to "CLOSE")) {
                client.onMessage(ws, frame("200", JSONObject().put("cmd", cmd).put("id", "g$cmd")))
                assertEquals(cmd, listOf(tag), heard.take().map { it.first })
            }

            // 64, a live room changed
            client.onMessage(ws, frame("200", JSONObject().put("cmd", "64").put("id", "c").put("groupId", "room7").put("title", "new title")))
            val change = heard.take()
            assertEquals(listOf("CHANGE"), change.map { it.first })
            assertEquals("room7", ((change[0].second as WebSocketResult<*>).obj as WebSocketResult.LiveBroadcastInfoResult).groupId)

            // 56, a notice: stored unread for this user and sent to the channel of its kind; a failed one is neither
            client.onMessage(ws, frame("200", JSONObject().put("cmd", "56").put("sceneType", NormalMessage.TYPE_UGC_LIKE_NOTIFY)
                .put("from", b).put("to", a).put("content", "likes your post").put("createTime", 7).put("hadRead", true)))
            assertEquals(listOf("ACTION"), heard.take().map { it.first })
            assertEquals(listOf("likes your post"), NormalMessageStore.movementLikeMessages().map { it.content })
            client.onMessage(ws, frame("200", JSONObject().put("cmd", "56").put("sceneType", NormalMessage.TYPE_SLOVE_PLATEFORM_NOTIFY)
                .put("from", "platform").put("to", a).put("content", "notice").put("createTime", 8)))
            assertEquals(listOf("SYSTEM"), heard.take().map { it.first })
            client.onMessage(ws, frame("500", JSONObject().put("cmd", "56").put("sceneType", NormalMessage.TYPE_UGC_LIKE_NOTIFY)
                .put("from", b).put("to", a).put("content", "failed").put("createTime", 9)))
            assertEquals(emptyList<String>(), heard.take().map { it.first })
            assertEquals(1, NormalMessageStore.movementLikeMessages().size)

            // 13 and 63 answers reach no channel
            client.onMessage(ws, frame("200", JSONObject().put("cmd", "13").put("id", "h")))
            client.onMessage(ws, frame("200", JSONObject().put("cmd", "63").put("id", "r")))
            assertEquals(emptyList<String>(), heard.take().map { it.first })
        } finally {
            EventBus.getDefault().unregister(heard)
        }
    }

    @Test
    fun socketRequestsCarryTheirCommandShapes() {
        val client = ChatSocketClient(t.app, a)
        try {
            t.waitFor("the socket open") { t.isOpen(client) }
            // The answer to the first heartbeat marks the socket linked again: let it come before the closed-socket check
            Thread.sleep(500)
            val field = ChatSocketClient::class.java.getDeclaredField("socket").apply { isAccessible = true }
            val real = field.get(client)
            // What the client writes to its socket is kept here instead of reaching the server
            val sent = mutableListOf<JSONObject>()
            val recorder = java.lang.reflect.Proxy.newProxyInstance(WebSocket::class.java.classLoader, arrayOf(WebSocket::class.java)) { _, method, args ->
                if (method.name == "send" && args[0] is String) sent.add(JSONObject(args[0] as String))
                if (method.returnType == java.lang.Boolean.TYPE) true else null
            }
            field.set(client, recorder)
            fun data(i: Int) = sent[i].getJSONObject("data")

            client.sendTextMessage("l1", b, "hi", 0, 42)
            client.sendGroupMessage("room7", "hello room")
            client.sendLocationMessage("l2", b, "Lake", "West Lake", 30.25, 120.15)
            client.markChatRead("chat1")
            client.markMessageRead("1002,1004")
            client.recallMessage("chat1")
            client.deleteMessage("chat1")
            client.joinGroup("j1", "room7")
            client.exitGroup("room7")
            client.closeGroup("room7")
            field.set(client, real)

            assertEquals(listOf("60", "60", "60", "61", "61", "63", "63", "52", "53", "54"), sent.map { it.getString("cmd") })
            // private text: chat type 2, from me to B, with its type and time
            assertEquals("l1", sent[0].getString("messageId"))
            assertEquals(2, data(0).getInt("chatType"))
            assertEquals(a, data(0).getString("fromId"))
            assertEquals(b, data(0).getString("toId"))
            assertEquals("hi", data(0).getString("content"))
            assertEquals(0, data(0).getInt("contentType"))
            assertEquals(42L, data(0).getLong("time"))
            // group text: chat type 1, to the room
            assertEquals(1, data(1).getInt("chatType"))
            assertEquals("room7", data(1).getString("toId"))
            assertEquals("hello room", data(1).getString("content"))
            // location: private, content type 6, with its place
            assertEquals(2, data(2).getInt("chatType"))
            assertEquals(6, data(2).getInt("contentType"))
            assertEquals(b, data(2).getString("toId"))
            assertEquals(30.25, data(2).getDouble("lat"), 0.0)
            assertEquals(120.15, data(2).getDouble("lng"), 0.0)
            assertEquals("Lake", data(2).getString("locationName"))
            assertEquals("West Lake", data(2).getString("address"))
            // read marks: a private chat (type 2) or notice scenes (type 3), for me
            assertEquals("chat1", data(3).getString("chatId"))
            assertEquals(2, data(3).getInt("chatType"))
            assertEquals(a, data(3).getString("userId"))
            assertEquals("1002,1004", data(4).getString("chatId"))
            assertEquals(3, data(4).getInt("chatType"))
            // recall is cancel type 1, delete cancel type 2, both of the private chat
            assertEquals(1, data(5).getInt("cancelType"))
            assertEquals("chat1", data(5).getString("chatId"))
            assertEquals(2, data(5).getInt("chatType"))
            assertEquals(2, data(6).getInt("cancelType"))
            assertEquals("chat1", data(6).getString("chatId"))
            // live rooms by group id
            assertEquals("j1", sent[7].getString("messageId"))
            for (i in 7..9) assertEquals("room7", data(i).getString("groupId"))

            // Nothing goes out while the socket is not open
            sent.clear()
            client.destroy()
            field.set(client, recorder)
            client.sendTextMessage("l3", b, "lost", 0, 43)
            client.recallMessage("chat1")
            assertTrue(sent.isEmpty())
            field.set(client, null)
        } finally {
            client.destroy()
        }
    }

    @Test
    fun chatRowsShowSideTimeLabelAndRecall() {
        val screen = t.launch(FragmentHostActivity::class.java)
        val list = RecyclerView(screen).apply { layoutManager = LinearLayoutManager(screen) }
        val adapter = ChatMessageAdapter()
        list.adapter = adapter
        screen.setContentView(list)
        val base = 1_700_000_000_000L
        fun text(content: String, from: String, at: Long, id: String) = ChatMessage(content, 0, (base + at).toString(), from, "").apply { messageId = id }
        adapter.setList(listOf(
            text("first", b, 0, "m1"),          // the first row always has its time
            text("soon after", a, 30_000, "m2"),  // half a minute later: no time
            text("a minute on", b, 90_000, "m3"), // exactly a minute after the row before: no time
            text("later", a, 151_000, ""),       // 61 seconds after: time shown; never reached the server
            text("last", a, 152_000, "m5")
        ))
        adapter.setChatId("chat1")
        fun row(i: Int) = row(list, i)
        fun shown(v: View, id: Int) = v.findViewById<View>(id).visibility == View.VISIBLE
        t.idle()

        assertEquals(listOf(true, false, false, true, false), (0..4).map { shown(row(it), R.id.tvTimeLab) })
        assertEquals(adapter.formatMessageTime((base + 151_000).toString()), row(3).findViewById<TextView>(R.id.tvTimeLab).text.toString())
        // B's rows on the left, mine on the right
        assertEquals(listOf(true, false, true, false, false), (0..4).map { shown(row(it), R.id.groupLeft) })
        assertEquals(listOf(false, true, false, true, true), (0..4).map { shown(row(it), R.id.groupRight) })
        assertEquals("first", row(0).findViewById<TextView>(R.id.tvLeftContent).text.toString())
        assertEquals("soon after", row(1).findViewById<TextView>(R.id.tvRightContent).text.toString())

        // A message the server never numbered is not recalled
        longPress(row(3).findViewById(R.id.tvRightContent))
        tap(shadowOf(t.app).latestPopupWindow.contentView.findViewById(R.id.tvRollBack))
        assertEquals("later", adapter.data[3].content)
        // A numbered one is replaced in place by the recall hint
        longPress(row(4).findViewById(R.id.tvRightContent))
        tap(shadowOf(t.app).latestPopupWindow.contentView.findViewById(R.id.tvRollBack))
        assertEquals(5, adapter.data.size)
        assertEquals(11, adapter.data[4].contentType)
        assertEquals(t.app.getString(R.string.rollback_chat_message), adapter.data[4].content)
        assertEquals(t.app.getString(R.string.rollback_chat_message), row(4).findViewById<TextView>(R.id.tvHint).text.toString())
        // Another's message offers no recall
        longPress(row(2).findViewById(R.id.tvLeftContent))
        assertTrue(shadowOf(t.app).latestPopupWindow.contentView.findViewById<View>(R.id.tvRollBack).visibility != View.VISIBLE)
    }

    @Test
    fun chatRowWithoutTimeAfterAnotherShowsNoTime() {
        val screen = t.launch(FragmentHostActivity::class.java)
        val list = RecyclerView(screen).apply { layoutManager = LinearLayoutManager(screen) }
        val adapter = ChatMessageAdapter()
        list.adapter = adapter
        screen.setContentView(list)
        adapter.setList(listOf(ChatMessage("first", 0, "1700000000000", b, ""), ChatMessage("no time yet", 0, "", a, "")))
        assertTrue(row(list, 1).findViewById<View>(R.id.tvTimeLab).visibility != View.VISIBLE)
    }

    @Test
    fun unreadCountsFollowTheUnreadMessages() {
        val chatId = if (a < b) "${a}_$b" else "${b}_$a"
        val main = t.launch(MainActivity::class.java)
        t.waitFor("A's socket open") { ChatSocketClient.getInstance()?.let { t.isOpen(it) } == true }
        val badge = main.findViewById<CommonTabLayout>(R.id.tab).getMsgView(1)
        val fragment = t.host(MessageStatusFragment.createInstance(), FragmentHostActivity::class.java)
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rv_message)
        fun conversationCount(): TextView? = list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById(R.id.tv_un_read_number)
        var asked = 0L
        fun listShows(check: (TextView) -> Boolean): Boolean {
            if (System.currentTimeMillis() - asked > 1000) {
                asked = System.currentTimeMillis()
                EventBus.getDefault().post("", "REFRESH_MESSAGE_RECORD")
            }
            return (list.adapter as MessageRecordAdapter).data.isNotEmpty() && conversationCount()?.let(check) == true
        }

        val socketOfB = ChatSocketClient(t.app, b)
        try {
            t.waitFor("B's socket open") { t.isOpen(socketOfB) }
            repeat(3) { socketOfB.sendTextMessage("b$it", a, "message $it", 0, 0) }
            // Each message pushed to A asks the main screen to count again
            t.waitFor("the badge at 3") { badge.visibility == View.VISIBLE && badge.text.toString() == "3" }
            t.waitFor("the conversation's count at 3") { listShows { it.visibility == View.VISIBLE && it.text.toString() == "3" } }
            // Past 99 the badge stays at 99
            repeat(100) { socketOfB.sendTextMessage("c$it", a, "more $it", 0, 0) }
            t.waitFor("the badge at 99") { badge.text.toString() == "99" }
            assertEquals(View.VISIBLE, badge.visibility)
            t.waitFor("the conversation's count at 103") { listShows { it.text.toString() == "103" } }
        } finally {
            socketOfB.destroy()
        }

        // Reading the chat and leaving it clears both
        val chat = t.launch(ChatActivity::class.java, ChatActivity.createIntent(t.app, chatId))
        t.waitFor("the history") { (chat.findViewById<RecyclerView>(R.id.rvMessages).adapter as ChatMessageAdapter).data.isNotEmpty() }
        t.waitFor("the chat read on the server") { t.api().getUnread().blockingFirst().obj == 0 }
        chat.finish()
        t.waitFor("the badge hidden") { badge.visibility != View.VISIBLE }
        t.waitFor("the conversation's count hidden") { listShows { it.visibility != View.VISIBLE } }
    }

    @Test
    fun aTooLongCommentKeepsTheCommentBarAsItWas() {
        val id = MovementFlow.post(t, "tea time", 0, "walk.png", 0)
        val screen = t.launch(com.jalverex.chat.mvp.ui.activity.MovementPictureActivity::class.java,
            com.jalverex.chat.mvp.ui.activity.MovementPictureActivity.newTrendsIntent(t.app, id))
        t.waitFor("the post") { screen.findViewById<TextView>(R.id.tv_content).text.isNotEmpty() }
        // The comment box opens the bar on its emojis; the switch turns it to typing
        tap(screen.findViewById(R.id.rl_bottom))
        val bar = MovementFlow.shown(t, screen, com.jalverex.chat.mvp.ui.fragment.CommentBarFragment::class.java).requireView()
        tap(bar.findViewById(R.id.iv_switch))
        val field = bar.findViewById<android.widget.EditText>(R.id.et_content)
        field.setText("x".repeat(101))
        tap(bar.findViewById(R.id.iv_send))
        assertEquals("No more than 100 characters", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // The rejected text stays, and the switch still turns the bar back to its emojis
        tap(bar.findViewById(R.id.iv_switch))
        assertEquals("x".repeat(101), field.text.toString())
        t.waitFor("the emojis under the bar") { bar.findViewById<View>(R.id.fl_container).height > 0 }
    }
}
