/*
 * Covers three chat-partner jobs against a freshly started server: what a partner may see of me,
 * setting and using a message lock, and recording an impression. Each test registers me with
 * registeredUser and logs a second phone in on its own OtherDevice. It then checks the result on
 * the server through me(), which sends requests with my stored token. chatSettingsWith opens the
 * chat settings screen the way the chat screen does, with the chat id built from both user ids and
 * the chat info loaded through the app's ChatApiService.
 */
package app.jobs.screens1

import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.ChatApiService
import app.common.util.ChatSocketClient
import app.jobs.screens1.Flow.app
import app.jobs.screens1.Flow.click
import app.jobs.screens1.Flow.follow
import app.jobs.screens1.Flow.launch
import app.jobs.screens1.Flow.registeredUser
import app.jobs.screens1.Flow.waitFor
import app.jobs.row
import app.jobs.tap
import app.user.UserPrefs
import com.jalverex.chat.mvp.ui.activity.ChatActivity
import com.jalverex.chat.mvp.ui.activity.ChatSetActivity
import com.jalverex.chat.mvp.ui.adapter.ChatMessageAdapter
import com.jalverex.chat.widget.dialog.MessageLockDialog
import com.jalverex.love.R
import com.jess.arms.utils.ArmsUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer

/** Jobs 25 to 27: what a chat partner may see of me, the message lock, impressions of a partner. */
@RunWith(RobolectricTestRunner::class)
class ChatPartnerJobsTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = Flow.startServer()
        Flow.grantPermissions()
    }

    @After
    fun stop() {
        Flow.closeAll()
        server.stop()
    }

    /**
     * The token is read on each call, so me() works only after the login that stored it.
     */
    private fun me() = OtherDevice(server).useToken(UserPrefs(app).token!!)

    /**
     * The chat settings of my chat with a second user, opened as the chat screen opens them: with the
     * chat id and the chat's info the app loaded. Returns the screen and the partner's id.
     */
    private fun chatSettingsWith(phone: String): Pair<ChatSetActivity, String> {
        OtherDevice(server).login(phone)
        val partner = server.userIdForPhone(phone)
        val mine = UserPrefs(app).userId!!
        // The smaller id comes first by string comparison: ids 12 and 7 give 12_7, because "12"
        // sorts before "7".
        val chatId = if (mine < partner) "${mine}_$partner" else "${partner}_$mine"
        // The chat info is fetched through the app's own Retrofit service, so the settings screen
        // receives what the app itself would load.
        val api = ArmsUtils.obtainAppComponentFromContext(app).repositoryManager().obtainRetrofitService(ChatApiService::class.java)
        val info = api.chatBasicInfo(chatId).blockingFirst().obj
        return launch(ChatSetActivity::class.java, ChatSetActivity.newIntent(app, chatId, info)) to partner
    }

    /**
     * The server's isRole says whether the partner may still see my data; it must turn false once
     * the permission is withdrawn.
     */
    private fun mayPartnerSee(partner: String) =
        me().post("/bhst-slove-ib/message/message/lookOverViewRole?friendId=$partner").asJsonObject["isRole"].asBoolean

    @Test
    fun job25_hideMyDataFromAChatPartner() {
        registeredUser(server, "13800000025")
        val (settings, partner) = chatSettingsWith("13900000025")
        click(settings, R.id.rl_permission)
        val permission = follow("TAPermissionActivity")
        val box = permission.findViewById<CheckBox>(R.id.cb_check)
        // The box is ticked once the server's permission has loaded; waiting for that first makes
        // the untick below a real change.
        waitFor("the loaded permission") { box.isChecked }
        tap(permission.findViewById(R.id.rl_could_not_watch))
        waitFor("the permission withdrawn on the server") { !mayPartnerSee(partner) }
        waitFor("the unticked box") { !box.isChecked }
    }

    @Test
    fun job26_setAMessageLockPassword() {
        registeredUser(server, "13800000026")
        val set = launch("SetActivity")
        click(set, R.id.rl_message_lock)
        val lock = follow("MessageLockActivity")
        waitFor("the set password step") { lock.supportFragmentManager.findFragmentByTag("SetPasswordFragment")?.view != null }
        val step = lock.supportFragmentManager.findFragmentByTag("SetPasswordFragment")!!.requireView()
        step.findViewById<EditText>(R.id.et_password).setText("135790")
        click(step, R.id.tv_operation)
        // The server answers 1 once a lock password is set.
        waitFor("the lock on the server") { me().post("/bhst-slove-ib/message/isHaveLock").asString == "1" }
        waitFor("the screen closed") { lock.isFinishing }
        // With a lock, the screen lists its rows: each opens its step
        click(set, R.id.rl_message_lock)
        val locked = follow("MessageLockActivity")
        waitFor("the lock screen") { locked.title == app.getString(R.string.message_lock_title1) }
        tap(locked.findViewById(R.id.rl_reset_password))
        assertTrue(locked.title == app.getString(R.string.message_lock_title2) && locked.supportFragmentManager.findFragmentByTag("SetPasswordFragment")!!.requireView().isShown)
        locked.onBackPressed()
        tap(locked.findViewById(R.id.rl_forget_password))
        assertTrue(locked.title == app.getString(R.string.message_lock_title3) && locked.supportFragmentManager.findFragmentByTag("ForgetPasswordFragment")!!.requireView().isShown)
        // A chat locked with it asks for the password first: a wrong one is refused, the right one shows the chat's messages
        OtherDevice(server).login("13900000026")
        val partner = server.userIdForPhone("13900000026")
        val mine = UserPrefs(app).userId!!
        val chatId = if (mine < partner) "${mine}_$partner" else "${partner}_$mine"
        val socketOfPartner = ChatSocketClient(app, partner)
        // The socket's private linked flag is read by reflection to know the partner is connected
        // before it sends.
        waitFor("the partner's socket") { ChatSocketClient::class.java.getDeclaredField("linked").apply { isAccessible = true }.getBoolean(socketOfPartner) }
        socketOfPartner.sendTextMessage("p1", mine, "only for you", 0, 0)
        // With my token, dialogueInformation shows the message has been kept in the chat before
        // the partner's socket is destroyed.
        waitFor("the partner's message kept") { me().postJson("/bhst-slove-ib/message/dialogueInformation", """{"uau":"$chatId","pageIndex":1,"pageSize":20,"orderType":1}""").asJsonObject["data"].asJsonArray.size() > 0 }
        socketOfPartner.destroy()
        // Status 1 locks this chat, so opening it asks for the password first.
        me().post("/bhst-slove-ib/message/setLockStatus", "status" to "1", "uau" to chatId)
        ShadowChoreographer.setPaused(true) // frames a display interval apart: the chat bar sizes its panel on every layout pass
        val chat = launch(ChatActivity::class.java, ChatActivity.createIntent(app, chatId))
        val messages = chat.findViewById<RecyclerView>(R.id.rvMessages).adapter as ChatMessageAdapter
        waitFor("the lock dialog") { chat.supportFragmentManager.fragments.any { it is MessageLockDialog && it.view != null } }
        val dialog = chat.supportFragmentManager.fragments.first { it is MessageLockDialog }.requireView()
        dialog.findViewById<EditText>(R.id.etPassword).setText("246800")
        tap(dialog.findViewById(R.id.tvSure))
        waitFor("the wrong password refused") { ShadowToast.getTextOfLatestToast() == "wrong password" }
        // No message has loaded after the wrong password.
        assertTrue(messages.data.isEmpty())
        dialog.findViewById<EditText>(R.id.etPassword).setText("135790")
        tap(dialog.findViewById(R.id.tvSure))
        waitFor("the chat's messages") { messages.data.any { it.content == "only for you" } }
        // The right password must also dismiss the lock dialog.
        assertTrue(chat.supportFragmentManager.fragments.none { it is MessageLockDialog })
    }

    @Test
    fun job27_recordAnImpressionOfAChatPartner() {
        registeredUser(server, "13800000027")
        val (settings, partner) = chatSettingsWith("13900000027")
        click(settings, R.id.rl_impression_wall)
        val impression = follow("ImpressionActivity")
        val tags = impression.findViewById<RecyclerView>(R.id.tags)
        waitFor("the impression tags") { (tags.adapter?.itemCount ?: 0) > 0 }
        // A non-zero item count is not enough: the first row needs a view holder before it can be
        // tapped.
        waitFor("the shown tags") { tags.findViewHolderForAdapterPosition(0) != null }
        val chosen = row(tags, 0)
        val name = chosen.findViewById<TextView>(R.id.tvTag).text.toString()
        tap(chosen)
        click(impression, R.id.tvPublic)
        waitFor("the impression on the server") {
            val list = me().post("/bhst-slove-user/sensation/sensationList", "pageIndex" to "1", "pageSize" to "20", "userId" to partner)
            list.asJsonObject["data"]?.asJsonArray?.any { it.asJsonObject["labelName"].asString == name } == true
        }
        waitFor("the screen closed") { impression.isFinishing }
        // A non-empty name keeps the label match above from passing on a blank tag.
        assertTrue(name.isNotEmpty())
    }
}
