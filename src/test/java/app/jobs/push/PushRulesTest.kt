/*
 * Pins down the rules behind the push jobs, each test on a fresh AppUnderTest: where a tapped push
 * leads for each scene type, how jump intents handed to the splash are filtered, which message
 * group and refresh event each notification reaches, and which channel code the server gets for
 * each ROM. Every tap or splash launch first calls started to clear the start queue, then calls it
 * again to collect only what that launch started. RomUtils' cached romName and the Build fields
 * are static, so stop and the ROM test reset them to keep them from leaking into the next test.
 */
package app.jobs.push

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import app.chat.upload.AppUtils
import app.chat.upload.JsonBody
import app.database.NormalMessageStore
import app.jobs.screens2.AppUnderTest
import app.push.util.RomUtils
import app.user.AppSetPrefs
import app.user.UserPrefs
import com.jalverex.chat.database.gen.NormalMessageDao
import com.jalverex.chat.database.table.NormalMessage
import com.jalverex.chat.mvp.model.entry.ChatGift
import com.jalverex.chat.mvp.ui.activity.BuyerCenterOrderActivity
import com.jalverex.chat.mvp.ui.activity.ChatActivity
import com.jalverex.chat.mvp.ui.activity.MainActivity
import com.jalverex.chat.mvp.ui.activity.MovementPictureActivity
import com.jalverex.chat.mvp.ui.activity.MovementVideoActivity
import com.jalverex.chat.mvp.ui.activity.SplashActivity
import com.jalverex.chat.push.activity.MyHuaWeiLinkActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.util.ReflectionHelpers
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/** The rules jobs 84-86 rest on: push channel by ROM, tapped push targets, jump routing, notification grouping. */
@RunWith(RobolectricTestRunner::class)
class PushRulesTest {
    private lateinit var t: AppUnderTest

    @Before
    fun start() {
        t = AppUnderTest()
    }

    @After
    fun stop() {
        // RomUtils keeps the ROM it found for the whole process; the next test finds its own.
        ReflectionHelpers.setStaticField(RomUtils::class.java, "romName", null)
        t.close()
    }

    /**
     * The same draining helper as in the push jobs: it empties the start queue and leaves out
     * permission prompts.
     */
    private fun started(): List<Intent> {
        val out = mutableListOf<Intent>()
        while (true) {
            val intent = shadowOf(t.app).nextStartedActivity ?: return out
            if (intent.action != "android.content.pm.action.REQUEST_PERMISSIONS") out.add(intent)
        }
    }

    /** A logged-in account with its data filled in, as after the sign-up screens. */
    private fun readyAccount(): String = fillData(t.login("13800000001"))

    /**
     * Registers age, sex, birthday and city through the API, stores the returned user, then sets
     * the agreement and guide flags for me, so the splash and link screens treat the account as
     * complete.
     */
    private fun fillData(me: String): String {
        val registered = t.api().register(JsonBody().put("age", "25").put("sex", "1").put("birthday", "2000-01-01")
            .put("city", "330100").put("cityName", "Hangzhou").put("lat", "30.27").put("lng", "120.15").toRequestBody()).blockingFirst()
        UserPrefs(t.app).saveBean(registered.obj)
        AppSetPrefs(t.app).setReadAgreement(true)
        AppSetPrefs(t.app).setGuideSet(me)
        return me
    }

    /**
     * Reads the nested intent kept under jump_data; null means the launch carries no onward
     * screen.
     */
    private fun Intent.jump(): Intent? = getParcelableExtra("jump_data")

    @Test
    fun pushTargetsFollowTheMessageType() {
        val me = t.login("13800000001")
        NormalMessageStore.init(t.app)
        // Builds a push the way the link screen receives it in customJson, with target T plus the
        // scene type, so T4002 marks scene 4002; more adds fields. The queue is cleared before the
        // launch, so the returned list holds only what this tap started.
        fun tap(sceneType: Int, more: JSONObject.() -> Unit = {}): List<Intent> {
            started()
            val json = JSONObject().put("sceneType", sceneType).put("to", me).put("from", "u2")
                .put("target", "T$sceneType").put("createTime", System.currentTimeMillis()).apply(more)
            t.launch(MyHuaWeiLinkActivity::class.java, Intent(t.app, MyHuaWeiLinkActivity::class.java).putExtra("customJson", json.toString()))
            return started()
        }
        // Fails, listing the started class names, unless the tap started exactly one screen and
        // that screen is of cls.
        fun List<Intent>.only(cls: Class<*>): Intent {
            assertEquals(map { it.component?.className }.toString(), 1, size)
            assertEquals(cls.name, single().component!!.className)
            return single()
        }

        // Data not filled in yet: the message is kept, no screen opens.
        assertTrue(tap(4001).isEmpty())
        // The 4001 message is stored with its target even though no screen opened.
        assertEquals(listOf("T4001"), NormalMessageStore.queryMessages(NormalMessageDao.Properties.SceneType.eq(4001)).map { it.target })
        fillData(me)

        // No main screen: anything else opens the splash alone; a chat goes splash -> main -> chat.
        assertNull(tap(7001).only(SplashActivity::class.java).jump())
        // Scene 4002 is a chat push: the splash carries the main screen as its jump, and the main
        // screen carries the chat with chatId T4002 as its own jump, two levels deep.
        val viaMain = tap(4002).only(SplashActivity::class.java).jump()!!
        assertEquals(MainActivity::class.java.name, viaMain.component!!.className)
        assertEquals("T4002", viaMain.jump()!!.also { assertEquals(ChatActivity::class.java.name, it.component!!.className) }.getStringExtra("chatId"))

        // With the main screen running each type opens its screen directly.
        t.launch(MainActivity::class.java)
        // resourceType picks the post screen: 2 opens the video screen and 1 the picture screen,
        // each with trendsId set to the target.
        assertEquals("T1004", tap(1004) { put("resourceType", 2) }.only(MovementVideoActivity::class.java).getStringExtra("trendsId"))
        assertEquals("T1003", tap(1003) { put("resourceType", 1) }.only(MovementPictureActivity::class.java).getStringExtra("trendsId"))
        val refund = tap(1009).only(BuyerCenterOrderActivity::class.java)
        // Scene 1009 opens the order screen as buyer (isSell false) and 1010 opens it as seller at
        // position 1. Each default passed to getBooleanExtra is the opposite of the expected
        // value, so a missing extra fails the check.
        assertFalse(refund.getBooleanExtra("isSell", true))
        val due = tap(1010).only(BuyerCenterOrderActivity::class.java)
        assertTrue(due.getBooleanExtra("isSell", false))
        assertEquals(1, due.getIntExtra("position", -1))
        // The gift fields travel in extend as a JSON string. Scene 3001 hands them to the chat
        // screen as chat_gift, while the plain chat push 5003 carries none.
        val gift = JSONObject().put("giftEffects", "e.svga").put("giftEffectsFileName", "e").put("giftName", "rose")
            .put("giftPrice", "5").put("nickname", "Ann")
        val giftChat = tap(3001) { put("extend", gift.toString()) }.only(ChatActivity::class.java)
        assertEquals("T3001", giftChat.getStringExtra("chatId"))
        assertEquals("rose", giftChat.getParcelableExtra<ChatGift>("chat_gift")!!.giftName)
        val chat = tap(5003).only(ChatActivity::class.java)
        assertNull(chat.getParcelableExtra<ChatGift>("chat_gift"))
        // With the main screen running, 7001 opens nothing, whereas earlier it opened the splash.
        assertTrue(tap(7001).isEmpty())
    }

    @Test
    fun jumpTargetsOpenOnlyInThisAppWithoutUriGrants() {
        readyAccount()
        // The other package's screen is registered and resolves, so its rejection below comes from
        // the package, not from a failed resolve.
        val foreign = ComponentName("com.example.other", "com.example.other.OpenActivity")
        shadowOf(t.app.packageManager).addActivityIfNotPresent(foreign)
        assertNotNull(Intent().setComponent(foreign).resolveActivity(t.app.packageManager))
        fun splashWith(jump: Intent): List<Intent> {
            started()
            t.launch(SplashActivity::class.java, Intent(t.app, SplashActivity::class.java).putExtra("jump_data", jump))
            // 3100 ms carries the splash past its countdown, so it starts its next screen.
            t.advance(3100)
            return started()
        }

        // Another app's screen, or one that resolves to nothing, is not opened: the main screen is.
        for (jump in listOf(Intent().setComponent(foreign), Intent("com.example.NO_SUCH_SCREEN"))) {
            // Both cases, a component in another package and an action that nothing resolves, must
            // fall back to the main screen alone.
            val opened = splashWith(jump)
            assertEquals(listOf(MainActivity::class.java.name), opened.map { it.component?.className })
        }

        // This app's screen opens, pinned to its component, with every URI grant flag removed.
        val grants = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
            Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or Intent.FLAG_GRANT_PREFIX_URI_PERMISSION
        // All four URI grant flags are added along with CLEAR_TOP. The splash must strip every
        // grant bit, keep CLEAR_TOP and pin the component to this app's ChatActivity.
        val opened = splashWith(ChatActivity.createIntent(t.app, "u9").addFlags(grants or Intent.FLAG_ACTIVITY_CLEAR_TOP))
        val chat = opened.single()
        assertEquals(ComponentName(t.app, ChatActivity::class.java), chat.component)
        assertEquals(0, chat.flags and grants)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, chat.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP)
        assertEquals("u9", chat.getStringExtra("chatId"))
    }

    /**
     * Records each EventBus delivery by tag, in arrival order, so the test can check which refresh
     * event each message raised.
     */
    class Heard {
        val events = mutableListOf<String>()

        @Subscriber(tag = "REFRESH_ACTION_MESSAGE")
        fun action(m: NormalMessage) { events.add("action ${m.sceneType}") }

        @Subscriber(tag = "REFRESH_SYSTEM_MESSAGE")
        fun system(m: NormalMessage) { events.add("system ${m.sceneType}") }

        @Subscriber(tag = "REFRESH_OTHER_MESSAGE")
        fun other(m: NormalMessage) { events.add("other ${m.sceneType}") }

        @Subscriber(tag = "userInfoRefresh")
        fun user(refresh: Boolean) { events.add("user") }
    }

    @Test
    fun notificationsLandInTheirGroupAndRefreshTheirList() {
        val me = t.login("13800000001")
        NormalMessageStore.init(t.app)
        val heard = Heard()
        EventBus.getDefault().register(heard)
        try {
            // Ten scene types spread over the groups, each addressed to me with target T plus the
            // type.
            val types = listOf(1002, 1004, 1005, 7002, 6002, 1014, 2002, 6001, 8003, 1010)
            for (type in types) {
                AppUtils.dispatchMessage(NormalMessage().apply { sceneType = type; to = me; target = "T$type"; createTime = type.toLong() })
            }
            // A message addressed to another user still raises a system refresh, the last event
            // expected below.
            AppUtils.dispatchMessage(NormalMessage().apply { sceneType = 7001; to = "someone-else" })
            t.idle()
            // 1005 raises an action refresh followed by userInfoRefresh, and 6001, 8003 and 1010
            // go out as other refreshes.
            assertEquals(listOf("action 1002", "action 1004", "action 1005", "user", "system 7002", "system 6002",
                "system 1014", "system 2002", "other 6001", "other 8003", "other 1010", "system 7001"), heard.events)
        } finally {
            EventBus.getDefault().unregister(heard)
        }

        fun List<NormalMessage>.types() = map { it.sceneType }.sorted()
        // 1005 shows up in both the action list and the fans list, so one message can belong to
        // two groups.
        assertEquals(listOf(1002, 1004, 1005), NormalMessageStore.actionMessages().types())
        assertEquals(listOf(1005), NormalMessageStore.fansMessages().types())
        assertEquals(listOf(7002), NormalMessageStore.systemPlatformMessages().types())
        assertEquals(listOf(6002), NormalMessageStore.systemServiceMessages().types())
        assertEquals(listOf(1014), NormalMessageStore.systemWalletMessages().types())
        assertEquals(listOf(2002), NormalMessageStore.applyFriendMessages().types())
        assertEquals(listOf(1010), NormalMessageStore.sellerOrderMessages().types())
        assertEquals(listOf(8003), NormalMessageStore.sellerPlatformMessages().types())

        // Marking one group read leaves the neighbouring group unread.
        NormalMessageStore.markSystemPlatformRead()
        assertTrue(NormalMessageStore.systemPlatformMessages().isEmpty())
        assertEquals(listOf(6002), NormalMessageStore.systemServiceMessages().types())
        // markMovementLikeRead clears only 1002, leaving 1004 and 1005 unread in the action list.
        NormalMessageStore.markMovementLikeRead()
        assertEquals(listOf(1004, 1005), NormalMessageStore.actionMessages().types())
    }

    @Test
    fun pushChannelFollowsTheRomAndItsCodeReachesTheServer() {
        val me = readyAccount()
        // Manufacturer and DISPLAY are saved here and restored in finally, because openOn
        // overwrites these static fields.
        val device = Build.MANUFACTURER to Build.DISPLAY
        try {
            bindsByRom(me)
        } finally {
            ShadowBuild.setManufacturer(device.first)
            ReflectionHelpers.setStaticField(Build::class.java, "DISPLAY", device.second)
        }
    }

    private fun bindsByRom(me: String) {
        // The shadow connectivity manager lets the test drop every network and add one back.
        val cm = shadowOf(t.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        // Clears RomUtils' cached ROM before each launch, so the ROM is detected again from the
        // manufacturer and DISPLAY set here.
        fun openOn(manufacturer: String, display: String) {
            ReflectionHelpers.setStaticField(RomUtils::class.java, "romName", null)
            ShadowBuild.setManufacturer(manufacturer)
            ReflectionHelpers.setStaticField(Build::class.java, "DISPLAY", display)
            t.launch(MainActivity::class.java)
        }
        fun bindingCode(): String {
            t.waitFor("the push binding") { t.server.pushBinding(me) != null }
            return t.server.pushBinding(me)!!["manufacturer"]!!
        }

        // Offline no channel registers; once the connection comes the OPPO channel does.
        cm.clearAllNetworks()
        openOn("OPPO", "PHONE.1")
        // Forty idle passes 25 ms apart give a binding about a second to appear; none may appear
        // while offline.
        repeat(40) { t.idle(); Thread.sleep(25) }
        assertNull(t.server.pushBinding(me))
        cm.addNetwork(ShadowNetwork.newInstance(1),
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        // The connectivity broadcast is sent by hand so the app hears of the new Wi-Fi network;
        // the OPPO channel then binds with code 4.
        t.app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        assertEquals("4", bindingCode())

        openOn("vivo", "PD2000.1")
        // Each later launch waits for the stored code itself rather than for any binding: vivo
        // gives 5, and Meizu with a Flyme display gives 2.
        t.waitFor("the vivo binding") { t.server.pushBinding(me)?.get("manufacturer") == "5" }
        openOn("Meizu", "Flyme 9.0.1A")
        t.waitFor("the Meizu binding") { t.server.pushBinding(me)?.get("manufacturer") == "2" }
    }
}
