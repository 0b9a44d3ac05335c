package app.jobs.screens2

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.common.util.ChatSocketClient
import com.jalverex.chat.database.table.ChatMessage
import com.jalverex.chat.mvp.ui.activity.AudioVideoCommunicationActivity
import com.jalverex.chat.mvp.ui.activity.ChatActivity
import com.jalverex.chat.mvp.ui.activity.ChatSetActivity
import com.jalverex.chat.mvp.ui.adapter.ChatMessageAdapter
import com.jalverex.chat.mvp.ui.fragment.MessageStatusFragment
import com.jalverex.love.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.simple.eventbus.EventBus

/** Jobs 16-18, 23, 24: conversations, chat history, sending, an incoming call, chat settings. */
@RunWith(RobolectricTestRunner::class)
class ChatJobsTest {
    private lateinit var t: AppUnderTest
    private lateinit var a: String
    private lateinit var b: String
    private val chatId get() = if (a < b) "${a}_$b" else "${b}_$a"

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

    /** B writes to A over B's own chat socket until A's side sees it. */
    private fun messageFromB(text: String, seen: () -> Boolean) {
        val socketOfB = ChatSocketClient(t.app, b)
        t.waitFor("B's socket open") { t.isOpen(socketOfB) }
        try {
            var last = 0L
            t.waitFor("B's message to arrive") {
                if (System.currentTimeMillis() - last > 1000) {
                    last = System.currentTimeMillis()
                    socketOfB.sendTextMessage(last.toString(), a, text, 0, 0)
                }
                seen()
            }
        } finally {
            socketOfB.destroy()
        }
    }

    @Test
    fun job16_conversationListShowsTheChat() {
        val fragment = t.host(MessageStatusFragment.createInstance(), FragmentHostActivity::class.java)
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rv_message)
        messageFromB("hello A") {
            EventBus.getDefault().post("", "REFRESH_MESSAGE_RECORD")
            AppUnderTest.itemCount(list) > 0
        }
        try { t.waitFor("the last message in the row") { AppUnderTest.texts(list).contains("hello A") } } catch (e: AssertionError) {
            println("DEBUG16 children=" + list.childCount + " h=" + list.height + " texts=" + AppUnderTest.texts(list) + " data=" + (list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data)
            throw e }
    }

    @Test
    fun job17_chatShowsItsHistory() {
        messageFromB("first words") { t.api().chatBasicInfo(chatId).blockingFirst().obj.beckonValue > 0 }
        val chat = t.launch(ChatActivity::class.java, ChatActivity.createIntent(t.app, chatId))
        val list = chat.findViewById<RecyclerView>(R.id.rvMessages)
        t.waitFor("the history") { (list.adapter as ChatMessageAdapter).data.any { it.content == "first words" } }
    }

    @Test
    fun job18_sendATextMessage() {
        t.connectSocket(a)
        val chat = t.launch(ChatActivity::class.java, ChatActivity.createIntent(t.app, chatId))
        val adapter = chat.findViewById<RecyclerView>(R.id.rvMessages).adapter as ChatMessageAdapter
        t.waitFor("the chat info") { chat.findViewById<EditText>(R.id.et_content) != null && chat.findViewById<android.widget.TextView>(R.id.tvName).text.isNotEmpty() }
        t.advance(600) // the screen takes one send per half second, by the wall clock
        Thread.sleep(600)
        val input = chat.findViewById<EditText>(R.id.et_content)
        input.setText("hi B")
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
        t.waitFor("the server's receipt") { adapter.data.any { it.content == "hi B" && it.messageId.isNotEmpty() } }
        assertEquals("", input.text.toString())
    }

    @Test
    fun job23_incomingVideoCallOpensTheCallScreen() {
        val chat = t.launch(ChatActivity::class.java, ChatActivity.createIntent(t.app, chatId))
        t.waitFor("the chat info") { chat.findViewById<android.widget.TextView>(R.id.tvName).text.isNotEmpty() }
        val call = ChatMessage("7", 8, System.currentTimeMillis().toString(), b, "")
        call.toId = a
        EventBus.getDefault().post(call, "REFRESH_CHAT_MESSAGE")
        t.waitFor("the call screen") {
            shadowOf(chat).peekNextStartedActivity()?.component?.className == AudioVideoCommunicationActivity::class.java.name
        }
    }

    @Test
    fun job24_doNotDisturb() {
        val info = t.api().chatBasicInfo(chatId).blockingFirst().obj
        val settings = t.launch(ChatSetActivity::class.java, ChatSetActivity.newIntent(t.app, chatId, info))
        settings.findViewById<RelativeLayout>(R.id.rl_do_not_disturb).performClick()
        t.waitFor("do-not-disturb on the server") { t.api().chatBasicInfo(chatId).blockingFirst().obj.isOpenMessageDisturb() }
    }
}
