/*
 * Drives the push jobs end to end: binding this device for push when the main screen opens,
 * opening a tapped like notification through the link screen, and a follow from a second device
 * arriving while the main screen is open. Each test builds a fresh AppUnderTest in start and
 * closes it in stop. The started helper drains the queue of activities the app asked to start. A
 * test calls it once to throw away earlier starts, and startedScreen then picks the next screen it
 * expects.
 */
package app.jobs.push

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.chat.upload.JsonBody
import app.common.util.ChatSocketClient
import app.database.NormalMessageStore
import app.jobs.screens1.OtherDevice
import app.jobs.screens2.AppUnderTest
import app.user.AppSetPrefs
import app.user.UserPrefs
import com.flyco.tablayout.CommonTabLayout
import com.huawei.hms.push.StandInPushChannel
import com.jalverex.chat.mvp.ui.activity.MainActivity
import com.jalverex.chat.mvp.ui.activity.MovementPictureActivity
import com.jalverex.chat.mvp.ui.activity.SplashActivity
import com.jalverex.chat.push.activity.MyHuaWeiLinkActivity
import com.jalverex.love.R
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 84-86: push binding, opening a tapped push, in-app notifications. */
@RunWith(RobolectricTestRunner::class)
class PushJobsTest {
    private lateinit var t: AppUnderTest

    @Before
    fun start() {
        t = AppUnderTest()
    }

    @After
    fun stop() {
        t.close()
    }

    /** The screens the app asked the system to start since the last call (permission prompts left out). */
    private fun started(): List<Intent> {
        val out = mutableListOf<Intent>()
        // Pops started intents until the queue is empty and skips permission requests, so a prompt
        // raised along the way cannot hide the screen a test looks for. Each call empties the
        // queue, so a second call sees only the starts made after the first.
        while (true) {
            val intent = shadowOf(t.app).nextStartedActivity ?: return out
            if (intent.action != "android.content.pm.action.REQUEST_PERMISSIONS") out.add(intent)
        }
    }

    /**
     * Returns the first started intent whose component class matches. It drains the whole queue,
     * so any other starts queued with that one are dropped.
     */
    private fun startedScreen(cls: Class<*>): Intent? = started().firstOrNull { it.component?.className == cls.name }

    @Test
    fun job84_openingTheAppBindsThisDeviceForPush() {
        val me = t.login("13800000001")
        t.launch(MainActivity::class.java)
        t.waitFor("the push binding") { t.server.pushBinding(me) != null }
        val binding = t.server.pushBinding(me)!!
        // No vendor ROM here, so the Tencent channel (code 7) registers and hands out the token.
        assertEquals("7", binding["manufacturer"])
        // Only the presence of a token is checked; its value comes from the channel.
        assertTrue(binding["regId"]!!.isNotEmpty())
    }

    @Test
    fun job85_tappingALikeNotificationOpensThePost() {
        val other = OtherDevice(t.server).login("13800000002")
        val me = t.login("13800000001")
        // Fills in the account data through the register call and stores the result with the
        // agreement and guide flags, so the app treats this user as fully signed up before the
        // post is published.
        val registered = t.api().register(JsonBody().put("age", "25").put("sex", "1").put("birthday", "2000-01-01")
            .put("city", "330100").put("cityName", "Hangzhou").put("lat", "30.27").put("lng", "120.15").toRequestBody()).blockingFirst()
        UserPrefs(t.app).saveBean(registered.obj)
        AppSetPrefs(t.app).setReadAgreement(true)
        AppSetPrefs(t.app).setGuideSet(me)
        val picture = JSONObject().put("appendixKey", "walk.png").put("appendixType", 1).put("width", 100).put("height", 100)
        val published = t.api().upDataLoadInfo(JsonBody().put("content", "a walk by the lake").put("type", 0)
            .put("trendsAppendixList", JSONArray().put(picture)).toRequestBody()).blockingFirst()
        // The publish result's obj is turned back into JSON with Gson so that trendsId can be read
        // from it.
        val trendsId = JSONObject(com.google.gson.Gson().toJson(published.obj)).getString("trendsId")
        // The second device likes the post, which gives the server a like notification for me; the
        // list query below reads it back by scene type 1002.
        other.get("/bhst-slove-ugc/ugc/trends/fabulous?trendsId=$trendsId")
        // What the server's push of that like carries: its notification as the server keeps it.
        val notice = OtherDevice(t.server).useToken(UserPrefs(t.app).token!!)
            .postJson("/bhst-slove-ib/notify/list", """{"pageIndex":1,"pageSize":20,"sceneTypes":"1002"}""")
            .asJsonObject["data"]?.asJsonArray?.firstOrNull()
            ?: error("no like notification")

        // The user has used the app and left it with back twice; the app's process stays.
        val main = t.launch(MainActivity::class.java)
        main.onBackPressed()
        main.onBackPressed()
        // Throws away the screens started so far, so the lookups below see only what the tapped
        // push starts.
        started()

        val link = Intent(t.app, MyHuaWeiLinkActivity::class.java).putExtra("customJson", notice.toString())
        // The link intent travels as an intent: URI string carrying the notice under customJson;
        // the click must start MyHuaWeiLinkActivity.
        StandInPushChannel.clickNotification(t.app, link.toUri(Intent.URI_INTENT_SCHEME))
        val tapped = startedScreen(MyHuaWeiLinkActivity::class.java)!!
        t.launch(MyHuaWeiLinkActivity::class.java, tapped)
        val stored = NormalMessageStore.actionMessages()
        // Opening the link screen must store the notice as an unread action message whose target
        // is the liked post.
        assertTrue(stored.any { it.sceneType == 1002 && it.target == trendsId && !it.hadRead })

        // With the main screen gone, the post is reached through the splash and the main screen.
        val splash = startedScreen(SplashActivity::class.java)!!
        t.launch(SplashActivity::class.java, splash)
        // Moves the clock past the splash's 3-second countdown, after which it starts the main
        // screen.
        t.advance(3100)
        val mainAgain = startedScreen(MainActivity::class.java)!!
        t.launch(MainActivity::class.java, mainAgain)
        val target = startedScreen(MovementPictureActivity::class.java)!!
        val post = t.launch(MovementPictureActivity::class.java, target)
        t.waitFor("the post's text") { post.findViewById<TextView>(R.id.tv_content).text.toString() == "a walk by the lake" }
    }

    @Test
    fun job86_aNewFanArrivesWhileTheAppIsOpen() {
        val other = OtherDevice(t.server).login("13800000002")
        val me = t.login("13800000001")
        val main = t.launch(MainActivity::class.java)
        // The socket must be open before the other device follows, so that the new-fan message can
        // reach this device while the app runs.
        t.waitFor("the socket open") { ChatSocketClient.getInstance()?.let { t.isOpen(it) } == true }

        other.post("/bhst-slove-user/fans/follow/follow/add", "passiveUserId" to me)
        t.waitFor("the notification stored") {
            // Scene type 1005 sent from the other device's user is the new-fan notification.
            NormalMessageStore.actionMessages().any { it.sceneType == 1005 && it.from == t.server.userIdForPhone("13800000002") }
        }
        // The main screen hears of it and shows the unread count on the message tab.
        val badge = main.findViewById<CommonTabLayout>(R.id.tab).getMsgView(1)
        // getMsgView(1) is the badge of tab index 1, the message tab; it must be visible and read
        // 1.
        t.waitFor("the message tab's badge") { badge.visibility == View.VISIBLE && badge.text.toString() == "1" }
    }
}
