package app.jobs.screens2

import android.Manifest
import android.app.Activity
import android.net.Uri
import android.provider.MediaStore
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.chat.upload.JsonBody
import app.chat.upload.MediaStorage
import app.chat.upload.TextFormatter
import app.jobs.screens1.OtherDevice
import app.jobs.longPress
import app.jobs.press
import app.jobs.row
import app.jobs.tap
import app.common.util.ChatSocketClient
import com.jalverex.chat.database.table.ChatMessage
import com.jalverex.chat.mvp.ui.activity.AudioVideoCommunicationActivity
import com.jalverex.chat.mvp.ui.activity.ChatActivity
import com.jalverex.chat.mvp.ui.activity.ChatHistoryActivity
import com.jalverex.chat.mvp.ui.activity.ChatSetActivity
import com.jalverex.chat.mvp.ui.activity.SetLocationActivity
import com.jalverex.chat.mvp.ui.adapter.ChatMessageAdapter
import com.jalverex.chat.mvp.ui.adapter.MessageRecordAdapter
import com.jalverex.chat.mvp.ui.fragment.ChatBarFragment
import com.jalverex.chat.mvp.ui.fragment.ChatOperationFragment
import com.jalverex.chat.mvp.ui.fragment.GiftFragment
import com.jalverex.chat.mvp.ui.fragment.MessageStatusFragment
import com.jalverex.chat.widget.dialog.ChoiceDateDialog
import com.jalverex.chat.widget.dialog.ChoiceImageOperationDialog
import com.jalverex.chat.widget.dialog.CommonDialog
import com.jalverex.chat.widget.dialog.GiftBoxDialog
import com.jalverex.love.R
import com.contrarywind.view.WheelView
import com.luck.picture.lib.PictureSelector
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.luck.picture.lib.entity.LocalMedia
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import org.simple.eventbus.EventBus
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.imageio.ImageIO

/** Jobs 16-24: conversations, chat history, sending text, pictures, locations and gifts, recalling, an incoming call, chat settings. */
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
            (list.adapter as MessageRecordAdapter).data.isNotEmpty() // the empty list's notice counts as an item too
        }
        t.waitFor("the last message in the row") { AppUnderTest.texts(list).contains("hello A") }
        // The row's time reads as a clock time ("09:05", earlier days with their date before it).
        assertTrue(list.findViewById<TextView>(R.id.tv_time).text.matches(Regex("([0-9-]+ )?\\d\\d:\\d\\d")))
        // The two rows at the top name what they hold and tell that nothing came yet
        val top = fragment.requireView()
        t.waitFor("the notices' summary") { top.findViewById<TextView>(R.id.tv_system_content).text.isNotEmpty() }
        assertEquals(listOf("Interactions", "No messages yet"), AppUnderTest.texts(top.findViewById(R.id.rl_action_message)).take(2))
        assertEquals(listOf("Notices", "No messages yet"), AppUnderTest.texts(top.findViewById(R.id.rl_system_message)).take(2))
        // A tap on the row opens the chat, once the last reload asked for has answered
        Thread.sleep(500)
        tap(row(list, 0))
        assertEquals(ChatActivity::class.java.name, shadowOf(fragment.requireActivity()).nextStartedActivity.component!!.className)
    }

    @Test
    fun job17_chatShowsItsHistory() {
        messageFromB("first words") { t.api().chatBasicInfo(chatId).blockingFirst().obj.beckonValue > 0 }
        val chat = t.launch(ChatActivity::class.java, ChatActivity.createIntent(t.app, chatId))
        val list = chat.findViewById<RecyclerView>(R.id.rvMessages)
        t.waitFor("the history") { (list.adapter as ChatMessageAdapter).data.any { it.content == "first words" } }
        // The list has its room on the phone's screen, and B's row shows B's side only
        t.waitFor("the row on screen") { list.height > 0 && list.findViewHolderForAdapterPosition(0) != null }
        val shown = row(list, 0)
        assertTrue(shown.findViewById<View>(R.id.tvLeftContent).isShown && !shown.findViewById<View>(R.id.tvRightContent).isShown)
    }

    /** Opens the chat with B on A's connected socket, once the screen has the chat's info. */
    private fun openChat(): ChatActivity {
        t.connectSocket(a)
        val chat = t.launch(ChatActivity::class.java, ChatActivity.createIntent(t.app, chatId))
        t.waitFor("the chat info") { chat.findViewById<EditText>(R.id.et_content) != null && chat.findViewById<TextView>(R.id.tvName).text.isNotEmpty() }
        // The first page of the (empty) history replaces the list when it answers, and then turns pulling for older off
        val older = SmartRefreshLayout::class.java.getDeclaredField("mEnableRefresh").apply { isAccessible = true }
        t.waitFor("the history loaded") { !older.getBoolean(chat.findViewById(R.id.smart)) }
        t.advance(600) // the screen takes one send per half second, by the wall clock
        Thread.sleep(600)
        return chat
    }

    private fun messagesOf(chat: ChatActivity) = chat.findViewById<RecyclerView>(R.id.rvMessages).adapter as ChatMessageAdapter

    private fun chatBar(chat: ChatActivity) = chat.supportFragmentManager.fragments.filterIsInstance<ChatBarFragment>().first()

    /** Types a text into the chat bar and presses the keyboard's action key, which offers what the field asks for. */
    private fun typeAndSend(chat: ChatActivity, text: String): EditText {
        val input = chat.findViewById<EditText>(R.id.et_content)
        tap(input)
        input.setText(text)
        val asked = EditorInfo().also { input.onCreateInputConnection(it) }
        assertTrue("the keyboard's key makes a new line", (asked.imeOptions and EditorInfo.IME_FLAG_NO_ENTER_ACTION) == 0)
        input.onEditorAction(asked.imeOptions and EditorInfo.IME_MASK_ACTION)
        return input
    }

    /** Opens the chat bar's "+" panel and taps the entry at that position (0 screenshot, 1 album, 2 location). */
    private fun operation(chat: ChatActivity, position: Int): ChatOperationFragment {
        tap(chat.findViewById(R.id.iv_add))
        val panel = shown(chatBar(chat), ChatOperationFragment::class.java)
        val list = panel.requireView() as RecyclerView
        t.waitFor("the operation entries") { AppUnderTest.itemCount(list) > position }
        tap(row(list, position))
        return panel
    }

    /** The conversation as the server keeps it, newest first, read by the logged-in user. */
    private fun history(): List<ChatMessage> =
        t.api().getTxtMsgByPage(JsonBody().put("uau", chatId).put("pageIndex", 1).put("pageSize", 20).put("orderType", 1).toRequestBody())
            .blockingFirst().obj.data

    /** Waits until the sent message that matches has the id the server's receipt gives it. */
    private fun receipt(adapter: ChatMessageAdapter, which: (ChatMessage) -> Boolean) {
        t.waitFor("the server's receipt") { adapter.data.any { which(it) && it.messageId.isNotEmpty() } }
    }

    @Test
    fun job18_sendATextMessage() {
        val chat = openChat()
        val adapter = messagesOf(chat)
        val input = typeAndSend(chat, "hi B")
        receipt(adapter) { it.content == "hi B" }
        assertEquals("", input.text.toString())
        // The own row shows the own side only (a recycled row keeps no other side's text)
        val own = row(chat.findViewById(R.id.rvMessages), adapter.data.indexOfFirst { it.content == "hi B" })
        assertTrue(own.findViewById<View>(R.id.tvRightContent).isShown && !own.findViewById<View>(R.id.tvLeftContent).isShown)
    }

    @Test
    fun job19_sendAPicture() {
        shadowOf(t.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val chat = openChat()
        val panel = operation(chat, 1)
        val choice = shown(panel, ChoiceImageOperationDialog::class.java)
        tap(choice.requireView().findViewById(R.id.tv_browse_album))
        t.waitFor("the picture picker") { shadowOf(chat).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(chat).nextStartedActivityForResult
        val picture = File(t.app.filesDir, "view.png")
        ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", picture)
        val picked = LocalMedia().apply { path = picture.path; realPath = picture.path; mimeType = "image/png"; width = 8; height = 8 }
        shadowOf(chat).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(picked)))
        val adapter = messagesOf(chat)
        receipt(adapter) { it.contentType == 1 }
        assertTrue(history().any { it.contentType == 1 && it.fromId == a && it.content.isNotEmpty() })
        val sent = row(chat.findViewById(R.id.rvMessages), adapter.data.indexOfFirst { it.contentType == 1 })
        assertTrue(sent.findViewById<View>(R.id.ivRightImage).isShown && !sent.findViewById<View>(R.id.ivLeftImage).isShown)
        // Voice messages: hold the record button over a second and let go on it; the test puts the microphone's bytes into the recording
        shadowOf(t.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        tap(chat.findViewById(R.id.cb_audio))
        val hold = chat.findViewById<TextView>(R.id.tv_record_audio)
        assertEquals("Hold to talk", hold.text.toString())
        fun record(sound: Boolean) = press(hold) {
            t.idle()
            assertEquals("Release to send", hold.text.toString())
            if (sound) File(MediaStorage.getAudioPath(t.app)).listFiles()!!.forEach { it.writeBytes(ByteArray(64) { 1 }) }
            Thread.sleep(1100)
        }
        record(sound = false) // an empty recording is refused by the upload and told on the screen
        t.waitFor("the upload refused") { ShadowToast.getTextOfLatestToast() == t.app.getString(R.string.upload_fail) }
        record(sound = true)
        receipt(adapter) { it.contentType == 2 }
        val ofB = OtherDevice(t.server).login("13800000002").postJson("/bhst-slove-ib/message/dialogueInformation", """{"uau":"$chatId","pageIndex":1,"pageSize":20,"orderType":1}""")
        assertTrue(ofB.asJsonObject["data"].asJsonArray.any { it.asJsonObject["contentType"].asInt == 2 && it.asJsonObject["fromId"].asString == a })
        // A tap on the own voice message plays it
        val voice = adapter.data.indexOfFirst { it.contentType == 2 }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(adapter.data[voice].content), ShadowMediaPlayer.MediaInfo(1000, 0))
        tap(row(chat.findViewById(R.id.rvMessages), voice).findViewById(R.id.tvAudioRightContent))
        assertEquals(voice, adapter.getPlayingPosition())
    }

    @Test
    fun job19_aPictureAndAVoiceMessageUploadedTogetherAreBothSent() {
        shadowOf(t.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
        val chat = openChat()
        tap(shown(operation(chat, 1), ChoiceImageOperationDialog::class.java).requireView().findViewById(R.id.tv_browse_album))
        t.waitFor("the picture picker") { shadowOf(chat).peekNextStartedActivityForResult() != null }
        val picture = File(t.app.filesDir, "view.png")
        ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", picture)
        val picked = LocalMedia().apply { path = picture.path; realPath = picture.path; mimeType = "image/png"; width = 8; height = 8 }
        shadowOf(chat).receiveResult(shadowOf(chat).nextStartedActivityForResult.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(picked)))
        // While the picture uploads, a voice message is recorded: the two uploads end within half a second of each other
        t.waitFor("the picture's upload begun") { t.server.requestLines().any { it.contains("/token/createtoken") } }
        tap(chat.findViewById(R.id.cb_audio))
        press(chat.findViewById(R.id.tv_record_audio)) {
            t.idle()
            File(MediaStorage.getAudioPath(t.app)).listFiles()!!.forEach { it.writeBytes(ByteArray(64) { 1 }) }
            Thread.sleep(1100)
        }
        receipt(messagesOf(chat)) { it.contentType == 1 }
        receipt(messagesOf(chat)) { it.contentType == 2 }
    }

    @Test
    fun job20_sendALocation() {
        shadowOf(t.app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val chat = openChat()
        operation(chat, 2)
        val request = shadowOf(chat).nextStartedActivityForResult
        val map = t.launch(SetLocationActivity::class.java, request.intent)
        t.waitFor("a place found") { map.findViewById<TextView>(R.id.tv_address).text.isNotEmpty() }
        val place = map.findViewById<TextView>(R.id.tv_address).text.toString()
        // The title's search opens the search for a place.
        app.jobs.tap(map.findViewById(R.id.rl_title_search))
        assertEquals(com.jalverex.chat.mvp.ui.activity.SearAddressListActivity::class.java.name, shadowOf(map).nextStartedActivityForResult.intent.component?.className)
        app.jobs.tap(map.findViewById(R.id.tv_operation))
        val picked = shadowOf(map)
        assertEquals(Activity.RESULT_OK, picked.resultCode)
        shadowOf(chat).receiveResult(request.intent, picked.resultCode, picked.resultIntent)
        val adapter = messagesOf(chat)
        receipt(adapter) { it.contentType == 6 }
        assertTrue(history().any { it.contentType == 6 && it.locationName == place })
        val location = row(chat.findViewById(R.id.rvMessages), adapter.data.indexOfFirst { it.contentType == 6 })
        assertTrue(location.findViewById<View>(R.id.llRightLocationContair).isShown && !location.findViewById<View>(R.id.llLeftLocationContair).isShown)
    }

    @Test
    fun job21_recallASentMessage() {
        val chat = openChat()
        val adapter = messagesOf(chat)
        typeAndSend(chat, "wrong words")
        receipt(adapter) { it.content == "wrong words" }
        val list = chat.findViewById<RecyclerView>(R.id.rvMessages)
        val index = adapter.data.indexOfFirst { it.content == "wrong words" }
        t.waitFor("the rows still") { !list.isAnimating }
        longPress(row(list, index).findViewById(R.id.tvRightContent))
        tap(shadowOf(t.app).latestPopupWindow.contentView.findViewById(R.id.tvRollBack))
        assertEquals(t.app.getString(R.string.rollback_chat_message), adapter.data[index].content)
        assertEquals("You recalled a message", row(list, index).findViewById<TextView>(R.id.tvHint).text.toString())
        t.waitFor("the recall on the server") { history().none { it.content == "wrong words" } }
        // A text sent while the socket is down fails after 5 s; its failure icon sends it again, still as a text
        ChatSocketClient.getInstance()!!.destroy()
        Thread.sleep(600)
        typeAndSend(chat, "Are you still there?")
        t.advance(5000)
        t.connectSocket(a)
        tap(row(list, adapter.data.indexOfFirst { it.content == "Are you still there?" }).findViewById(R.id.ivFailTag))
        t.waitFor("the resent text on the server") { history().any { it.content == "Are you still there?" && it.contentType == 0 } }
        // The "+" panel's screenshot entry writes the message list into the gallery
        shadowOf(t.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        t.advance(1000) // the rows' change animations end
        Thread.sleep(600) // one action per half second
        tap(chat.findViewById(R.id.iv_add))
        val entries = shown(chatBar(chat), ChatOperationFragment::class.java).requireView() as RecyclerView
        t.waitFor("the entries") { AppUnderTest.itemCount(entries) > 0 }
        app.jobs.frames(entries) // the panel opens as it is drawn
        val jpeg = ByteArrayOutputStream() // the gallery's first new picture
        shadowOf(t.app.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), jpeg)
        tap(row(entries, 0))
        // The list is drawn off the main thread, so the screen is left still until the picture is written
        val end = System.currentTimeMillis() + 10000
        while (jpeg.size() == 0 && System.currentTimeMillis() < end) Thread.sleep(50)
        t.waitFor("the screenshot saved") { ShadowToast.getTextOfLatestToast() == t.app.getString(R.string.chat_operation_screen_capture_notice_sucess) }
        assertEquals(0xFF.toByte(), jpeg.toByteArray()[0])
        // The chat opened again shows the recalled message as the hint row, not as an empty bubble
        val again = openChat()
        val recalled = row(again.findViewById(R.id.rvMessages), messagesOf(again).data.indexOfFirst { it.contentType == 11 })
        assertEquals("You recalled a message", recalled.findViewById<TextView>(R.id.tvHint).text.toString())
    }

    @Test
    fun job22_sendAGiftInTheChat() {
        t.server.setWallet(a, 0, 1000)
        t.api().updateNickname("Lily 23").blockingFirst()
        val chat = openChat()
        tap(chat.findViewById(R.id.iv_gift))
        val box = shown(chatBar(chat), GiftBoxDialog::class.java)
        val page = shown(box, GiftFragment::class.java)
        val pages = page.requireView().findViewById<RecyclerView>(R.id.gift_list)
        t.waitFor("the gift pages") { AppUnderTest.itemCount(pages) > 0 }
        val grid = row(pages, 0).findViewById<RecyclerView>(R.id.rv_gift_page)
        t.waitFor("the gifts") { AppUnderTest.itemCount(grid) > 0 }
        // A gift is picked once the box shows the balance it spends from, so that answer comes before the one after the gift
        t.waitFor("the balance in the gift box") { box.requireView().findViewById<TextView>(R.id.gf_heartcoin).text.isNotEmpty() }
        tap(row(grid, 0))
        t.waitFor("the gift in the chat on the server") { history().any { it.contentType == 9 && it.fromId == a } }
        val coins = t.api().accountBalance.blockingFirst().obj.heartCoin
        assertTrue(coins.toDouble() < 1000)
        t.waitFor("the balance left in the gift box") { box.requireView().findViewById<TextView>(R.id.gf_heartcoin).text.toString() == TextFormatter.normalizeZero(coins) }
        // The chat opened again shows the gift row naming the sender with the digits of the name as they are
        val again = openChat()
        val gift = row(again.findViewById(R.id.rvMessages), messagesOf(again).data.indexOfFirst { it.contentType == 9 }).findViewById<TextView>(R.id.tvHint)
        val name = history().first { it.contentType == 9 }.content
        assertTrue(gift.text.toString(), gift.text.matches(Regex("Lily 23 sent you a \\d+-coin ${Regex.escape(name)}, go and say thank you now!")))
        // The coloured part is the gift's name
        val words = gift.text as Spanned
        val colour = words.getSpans(0, words.length, ForegroundColorSpan::class.java).single()
        assertEquals(name, words.subSequence(words.getSpanStart(colour), words.getSpanEnd(colour)).toString())
    }

    /** The fragment of that class the parent shows, once it is there and resumed. */
    private fun <F : Fragment> shown(parent: Fragment, cls: Class<F>): F {
        t.waitFor("the ${cls.simpleName}") { parent.childFragmentManager.fragments.any { cls.isInstance(it) && it.isResumed } }
        return cls.cast(parent.childFragmentManager.fragments.first { cls.isInstance(it) && it.isResumed })!!
    }

    @Test
    fun job23_incomingVideoCallOpensTheCallScreen() {
        val chat = openChat()
        // B's phone opens a call room, as the caller's app does, and calls A with it
        val callOfB = OtherDevice(t.server).login("13800000002").post("/bhst-slove-ib/trtc/find").asJsonObject
        val socketOfB = ChatSocketClient(t.app, b)
        t.waitFor("B's socket open") { t.isOpen(socketOfB) }
        try {
            socketOfB.sendTextMessage(System.currentTimeMillis().toString(), a, callOfB["roomId"].asString, 8, 0)
            t.waitFor("the call screen") {
                shadowOf(chat).peekNextStartedActivity()?.component?.className == AudioVideoCommunicationActivity::class.java.name
            }
        } finally {
            socketOfB.destroy()
        }
        // B is in the room with the camera on; A answers and the two are connected
        val phoneOfB = TRTCCloud()
        phoneOfB.enterRoom(TRTCCloudDef.TRTCParams().apply {
            sdkAppId = callOfB["appId"].asInt; userId = b; roomId = callOfB["roomId"].asInt; userSig = callOfB["sign"].asString
        }, 0)
        phoneOfB.startLocalPreview(true, null)
        val call = t.launch(AudioVideoCommunicationActivity::class.java, shadowOf(chat).nextStartedActivity)
        shadowOf(t.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Ringing: the caller's card and the answer button, no hang-up in the middle; connected: the hang-up and no card
        val card = call.findViewById<View>(R.id.tv_notice2)
        val hangUp = call.findViewById<View>(R.id.iv_operation_center)
        t.idle()
        assertTrue(card.isShown && !hangUp.isShown)
        tap(call.findViewById(R.id.iv_operation_right))
        val time = call.findViewById<TextView>(R.id.tv_duration)
        t.waitFor("the call connected") { time.visibility == View.VISIBLE }
        assertTrue(!card.isShown && hangUp.isShown)
        repeat(2) { t.advance(1000) } // the call's clock ticks once a second
        assertEquals(TextFormatter.formatDuration(2000, true), time.text.toString())
        phoneOfB.exitRoom() // B hangs up
        t.waitFor("the call over") { call.isFinishing }
        // The chat opened again lists its history: the call rang and is no row there
        assertEquals(0, messagesOf(openChat()).data.size)
    }

    @Test
    fun job23_unansweredCallStopsRingingAfter15Seconds() {
        val chat = openChat()
        val callOfB = OtherDevice(t.server).login("13800000002").post("/bhst-slove-ib/trtc/find").asJsonObject
        val socketOfB = ChatSocketClient(t.app, b)
        t.waitFor("B's socket open") { t.isOpen(socketOfB) }
        try {
            socketOfB.sendTextMessage(System.currentTimeMillis().toString(), a, callOfB["roomId"].asString, 8, 0)
            t.waitFor("the call screen") {
                shadowOf(chat).peekNextStartedActivity()?.component?.className == AudioVideoCommunicationActivity::class.java.name
            }
        } finally {
            socketOfB.destroy()
        }
        val call = t.launch(AudioVideoCommunicationActivity::class.java, shadowOf(chat).nextStartedActivity)
        // Nobody answers: the call keeps ringing for 15 seconds, then the screen closes
        repeat(14) { t.advance(1000) } // the ring's clock ticks once a second
        assertTrue(!call.isFinishing)
        t.advance(1000)
        assertTrue(call.isFinishing)
    }

    @Test
    fun job24_doNotDisturb() {
        messageFromB("an old word") { t.api().chatBasicInfo(chatId).blockingFirst().obj.beckonValue > 0 }
        val info = t.api().chatBasicInfo(chatId).blockingFirst().obj
        val settings = t.launch(ChatSetActivity::class.java, ChatSetActivity.newIntent(t.app, chatId, info))
        tap(settings.findViewById(R.id.rl_do_not_disturb))
        t.waitFor("do-not-disturb on the server") { t.api().chatBasicInfo(chatId).blockingFirst().obj.isOpenMessageDisturb() }
        t.waitFor("the ticked box") { settings.findViewById<CompoundButton>(R.id.cb_check).isChecked }
        // The other rows open what they say
        val opened = listOf(R.id.cl_info to "PersonDetailActivity", R.id.rl_history to "ChatHistoryActivity", R.id.rl_report to "ReportActivity",
                R.id.rl_permission to "TAPermissionActivity", R.id.rl_impression_wall to "ImpressionActivity").map { (id, screen) ->
            tap(settings.findViewById(id))
            shadowOf(settings).nextStartedActivity.also { assertEquals(screen, it.component!!.shortClassName.substringAfterLast('.')) }
        }
        tap(settings.findViewById(R.id.rl_clear_history))
        assertTrue(settings.supportFragmentManager.fragments.any { it is CommonDialog })
        // The history from a day picked on the wheels: a tap on the year above the middle one goes a year back
        val history = t.launch(ChatHistoryActivity::class.java, opened[1])
        val messages = history.findViewById<RecyclerView>(R.id.rv_chat_message)
        // The day is picked once the history's first page is shown; the day's answer then replaces its rows
        t.waitFor("the history") { AppUnderTest.texts(messages).contains("an old word") }
        val firstPage = (messages.adapter as ChatMessageAdapter).data.first()
        tap(history.findViewById(R.id.tv_date))
        val wheels = history.supportFragmentManager.fragments.filterIsInstance<ChoiceDateDialog>().single().requireView().let { views(it, WheelView::class.java) }
        t.waitFor("the date sheet laid out") { wheels[0].isShown && wheels[0].height > 0 }
        press(wheels[0], dy = -wheels[0].height / 5f)
        t.advance(300) // the wheel settles
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) wheels[0].rootView.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        t.idle()
        val yearBack = Calendar.getInstance().apply { add(Calendar.YEAR, -1) }.time
        assertEquals(SimpleDateFormat("yyyy-MM-dd").format(yearBack), history.findViewById<TextView>(R.id.tv_date).text.toString())
        t.waitFor("the messages since that day") { (messages.adapter as ChatMessageAdapter).data.firstOrNull() !== firstPage && AppUnderTest.texts(messages).contains("an old word") }
    }

    /** The views of that class within the view, in layout order. */
    private fun <V : View> views(view: View, cls: Class<V>): List<V> =
        if (cls.isInstance(view)) listOf(cls.cast(view)!!) else if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it), cls) } else emptyList()

    @Test
    fun job17_pullingForOlderMessagesEndsItsSpinner() {
        val socketOfB = ChatSocketClient(t.app, b)
        try {
            t.waitFor("B's socket open") { t.isOpen(socketOfB) }
            repeat(55) { socketOfB.sendTextMessage("o$it", a, "old words $it", 0, 0) }
            t.waitFor("B's 55 messages on the server") {
                t.api().getTxtMsgByPage(JsonBody().put("uau", chatId).put("pageIndex", 1).put("pageSize", 1).put("orderType", 1).toRequestBody())
                    .blockingFirst().obj.totalRow == 55
            }
        } finally {
            socketOfB.destroy()
        }
        val chat = t.launch(ChatActivity::class.java, ChatActivity.createIntent(t.app, chatId))
        val smart = chat.findViewById<SmartRefreshLayout>(R.id.smart)
        t.waitFor("the newest page of 50") { messagesOf(chat).data.size == 50 }
        // The user pulls down until the list's top is reached and the older messages come; then the spinner goes away
        t.waitFor("the older messages") {
            if (smart.state == com.scwang.smart.refresh.layout.constant.RefreshState.None) app.jobs.drag(smart, 800f)
            messagesOf(chat).data.size == 55
        }
        t.waitFor("the pull's spinner gone") { smart.state == com.scwang.smart.refresh.layout.constant.RefreshState.None }
    }
}
