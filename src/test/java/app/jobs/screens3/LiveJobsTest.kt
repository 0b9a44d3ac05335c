/*
 * Drives the live-room screens under Robolectric and checks what they show against answers read
 * back through the app's API. Each test gets a fresh session with room permissions and swaps
 * between the anchor and viewer phones by logging in again. goLive starts a broadcast through the
 * API and returns it. watch switches to the viewer, connects a socket and opens that broadcast in
 * LivingActivity. room then polls until that activity holds a communicate fragment with a view.
 * Most results arrive asynchronously, so checks poll through Screens3.waitFor rather than
 * asserting at once.
 */
package app.jobs.screens3

import app.jobs.screens2.AppUnderTest
import app.jobs.screens2.FragmentHostActivity
import app.jobs.tap

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.chat.upload.JsonBody
import com.jalverex.chat.mvp.model.entry.LiveBroadcast
import com.jalverex.chat.mvp.model.entry.MediaBean
import com.jalverex.chat.mvp.ui.activity.LiveAgreementActivity
import com.jalverex.chat.mvp.ui.activity.LiveEndActivity
import com.jalverex.chat.mvp.ui.activity.LiveMainActivity
import com.jalverex.chat.mvp.ui.activity.LivingActivity
import com.jalverex.chat.mvp.ui.activity.OtherLiveEndActivity
import com.jalverex.chat.mvp.ui.activity.ShopCertificationActivity
import com.jalverex.chat.mvp.ui.fragment.LiveBroadcastCommunicateFragment
import com.jalverex.chat.mvp.ui.fragment.LiveBroadcastListFragment
import com.jalverex.chat.mvp.ui.fragment.LiveBroadcastSetFragment
import com.jalverex.chat.mvp.ui.fragment.SquareMovementVideoListFragment
import com.jalverex.chat.widget.dialog.GiftBoxDialog
import com.jalverex.chat.widget.dialog.MyBaseViewDialogFragment
import com.jalverex.love.R
import com.flyco.tablayout.SlidingTabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The first gift of a gift box page, once it shows. */
fun giftCell(t: AppUnderTest, page: Fragment): View {
    // Gifts sit two lists deep: gift_list holds one row per page and each page row holds its own
    // rv_gift_page grid, so the outer list needs a row before the grid can be looked up in it.
    val pages = page.requireView().findViewById<RecyclerView>(R.id.gift_list)
    Screens3.waitFor(t, "the gift pages") { Screens3.rows(pages) > 0 }
    val grid = Screens3.row(pages, 0).findViewById<RecyclerView>(R.id.rv_gift_page)
    // The grid fills separately from the page list, so it gets its own wait before its row 0 is
    // returned.
    Screens3.waitFor(t, "the gifts") { Screens3.rows(grid) > 0 }
    return Screens3.row(grid, 0)
}

/** Jobs 46-54: live rooms as a viewer and as the anchor. */
@RunWith(RobolectricTestRunner::class)
class LiveJobsTest {
    /**
     * Set fresh in start before each test and closed in stop after it, so no session carries over
     * between tests.
     */
    private lateinit var t: AppUnderTest
    /**
     * goLive logs in with anchor and watch with viewer; tests that need the other side log in with
     * the other phone.
     */
    private val anchor = "13800000461"
    private val viewer = "13800000462"

    @Before
    fun start() {
        t = Screens3.session()
        // Granted once per session, before any test launches a room screen.
        Screens3.grantRoomPermissions(t)
    }

    @After
    fun stop() {
        t.close()
    }

    /** The anchor goes live through the API (an approved card first); leaves the anchor logged in. */
    private fun goLive(): LiveBroadcast {
        // startAnchor below is called after this login, so the anchor's card is bound and the
        // broadcast started under the anchor's session.
        t.login(anchor)
        Screens3.bindCard(t, anchor)
        // The title EveningTea is what job47 later finds in the room list with rowWith; notify is
        // sent as "0".
        val body = JsonBody().put("title", "EveningTea").put("cover", "cover-key").put("lat", "30.27").put("lng", "120.15").put("notify", "0")
        // blockingFirst waits for the first answer; obj is the started broadcast, whose ids later
        // go to isLine, endLiveBroadcast and the end screen.
        return t.api().startAnchor(body.toRequestBody()).blockingFirst().obj
    }

    /** The viewer opens the room as the list does, with a socket as after login. */
    private fun watch(live: LiveBroadcast): LivingActivity {
        // The id that login returns is the one the socket is connected for, before the room is
        // launched.
        val me = t.login(viewer)
        t.connectSocket(me)
        // intentForBroadcast builds the room's intent from the broadcast, so the room opens
        // without going through the list screen.
        return t.launch(LivingActivity::class.java, LivingActivity.intentForBroadcast(t.app, live))
    }

    private fun room(screen: LivingActivity): LiveBroadcastCommunicateFragment {
        // Set inside the poll, so the fragment found on the passing check is the one returned.
        var room: LiveBroadcastCommunicateFragment? = null
        Screens3.waitFor(t, "the room") {
            // A fragment whose view is still null counts as not ready; firstOrNull then leaves
            // room null and the poll going.
            room = screen.supportFragmentManager.fragments.filterIsInstance<LiveBroadcastCommunicateFragment>().firstOrNull { it.view != null }
            room != null
        }
        return room!!
    }

    @Test
    fun job46_browseLiveBroadcasts() {
        goLive()
        t.login(viewer)
        // Reached from the square tab's "Live" entry.
        val square = t.host(SquareMovementVideoListFragment.newInstance(), FragmentHostActivity::class.java)
        // Twenty idle passes let the square's first loads run before its view is tapped.
        repeat(20) { t.idle() }
        tap(square.requireView().findViewById(R.id.rl_live_broadcast))
        t.idle()
        // Under Robolectric the tap only records the started intent; it is taken from the host
        // activity's shadow and launched by hand.
        val screen = t.launch(LiveMainActivity::class.java, org.robolectric.Shadows.shadowOf(square.requireActivity()).nextStartedActivity)
        // Passes once any LiveBroadcastListFragment in the screen shows a row, with the broadcast
        // from goLive running.
        Screens3.waitFor(t, "the hot list") {
            screen.supportFragmentManager.fragments.filterIsInstance<LiveBroadcastListFragment>().any { f ->
                f.view?.findViewById<RecyclerView>(R.id.rv_live_broadcast)?.let { Screens3.rows(it) > 0 } == true
            }
        }
    }

    @Test
    fun job47_watchALiveBroadcast() {
        // Two anchors each start a broadcast, so the list has more than one row and the room has
        // another to switch to.
        val live = goLive()
        // A third phone, with its own card number, becomes the second anchor.
        t.login("13800000463")
        Screens3.bindCard(t, "13800000463", "6222020000000000463")
        val other = t.api().startAnchor(JsonBody().put("title", "MorningTea").put("cover", "cover-key").put("lat", "30.27")
            .put("lng", "120.15").put("notify", "0").toRequestBody()).blockingFirst().obj
        t.login(viewer)
        val list = t.host(LiveBroadcastListFragment.newHotFragment(), FragmentHostActivity::class.java)
        val rows = list.requireView().findViewById<RecyclerView>(R.id.rv_live_broadcast)
        // More than one row, so both EveningTea and MorningTea can be listed before rowWith
        // searches for one.
        Screens3.waitFor(t, "the rooms in the list") { Screens3.rows(rows) > 1 }
        tap(rowWith(rows, "EveningTea"))
        var next: Intent? = null
        // The tap only records an intent to LivingActivity; the poll keeps it once it appears so
        // it can be launched.
        Screens3.waitFor(t, "the room opening") { next = Screens3.startedIntent(list.requireActivity(), LivingActivity::class.java); next != null }
        // The socket is connected for the viewer's id as the server maps it, before the room is
        // launched.
        val me = t.server.userIdForPhone(viewer)
        t.connectSocket(me)
        val screen = t.launch(LivingActivity::class.java, next!!)
        val roomView = room(screen).requireView()
        assertTrue(live.liveBroadcastRecordId!!.isNotEmpty())
        // The video fills the screen behind the room's controls.
        val video = screen.findViewById<View>(R.id.pusher_tx_cloud_view)
        val content = screen.findViewById<View>(android.R.id.content)
        app.jobs.settle(video) // the room drawn before its sizes are read
        // Compared as one string, so a mismatch reports both sizes side by side, e.g. "1080 x
        // 1920" against the video's own.
        assertEquals("${content.width} x ${content.height}", "${video.width} x ${video.height}")
        // "More live rooms" slides in the list of rooms to switch to; its side bar slides it out.
        tap(roomView.findViewById(R.id.ll_more_live_broadcast))
        tap(roomView.findViewById(R.id.ll_shrink))
        Screens3.waitFor(t, "the list slid out") { roomView.findViewById<View>(R.id.ll_shrink).visibility == View.GONE }
        // A room picked in that list is joined in its place.
        tap(roomView.findViewById(R.id.ll_more_live_broadcast))
        // Set inside the poll so the list found on the passing check is the one tapped.
        var switch: RecyclerView? = null
        Screens3.waitFor(t, "the rooms to switch to") {
            // Searched under fl_container, so a rv_luve list elsewhere in the room is not picked
            // up.
            switch = roomView.findViewById<View>(R.id.fl_container).findViewById(R.id.rv_live_broadcast)
            switch?.let { Screens3.rows(it) > 1 } == true
        }
        tap(rowWith(switch!!, "MorningTea"))
        // The switch counts as done when the server reports one viewer in the MorningTea
        // broadcast, read by that broadcast's own ids.
        Screens3.waitFor(t, "the other room joined") { t.api().isLine(other.liveBroadcastId!!, other.liveBroadcastRecordId!!).blockingFirst().obj.viewers == "1" }
    }

    /** The row of the list that shows that title, scrolled to. */
    private fun rowWith(list: RecyclerView, title: String): View =
        (0 until Screens3.rows(list)).asSequence().map { Screens3.row(list, it) }.first { title in AppUnderTest.texts(it) }

    @Test
    fun job48_startABroadcast() {
        // The same start as goLive, but through the screens: login, card, then the agreement
        // screen's open_live button.
        t.login(anchor)
        Screens3.bindCard(t, anchor)
        val agreement = t.launch(LiveAgreementActivity::class.java)
        tap(agreement.findViewById(R.id.open_live))
        var next: Intent? = null
        Screens3.waitFor(t, "the live screen") { next = Screens3.startedIntent(agreement, LivingActivity::class.java); next != null }
        t.connectSocket(t.server.userIdForPhone(anchor))
        val screen = t.launch(LivingActivity::class.java, next!!)
        var set: LiveBroadcastSetFragment? = null
        // The set-up fragment is polled for in the activity's fragments and kept once its view
        // exists.
        Screens3.waitFor(t, "the set-up page") {
            set = screen.supportFragmentManager.fragments.filterIsInstance<LiveBroadcastSetFragment>().firstOrNull { it.view != null }
            set != null
        }
        tap(set!!.requireView().findViewById(R.id.ll_agreement))
        // Reading the agreement starts CommonWebActivity; the set-up page's fields are filled
        // afterwards.
        assertTrue(Screens3.started(screen, com.jalverex.chat.mvp.ui.activity.CommonWebActivity::class.java))
        set!!.requireView().findViewById<EditText>(R.id.et_title).setText("EveningTea")
        // The cover as the upload host reports it stored (the picker and the Qiniu host are outside the app).
        val file = File(t.app.cacheDir, "cover.png")
        // An 8 by 8 PNG written to the cache gives MediaBean a real file whose size matches the 8
        // and 8 passed below.
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // onUploadFinished is called directly with this one picture, as if the cover upload had
        // finished.
        set!!.onUploadFinished(0, listOf(MediaBean.newPictureInstance(t.app, file, 8, 8)), emptyList())
        Screens3.waitFor(t, "the broadcast") {
            // Start is tapped again on each poll until getUrl lists a broadcast; the ?. skips the
            // tap once the set-up view is gone.
            set!!.view?.findViewById<View>(R.id.tv_operation)?.let { tap(it) }
            t.api().getUrl().blockingFirst().obj.isNotEmpty()
        }
        // The wait inside room is the check here: the communicate fragment must appear in the same
        // activity after start.
        room(screen)
    }

    @Test
    fun job49_showTheStoreInTheRoom() {
        t.login(anchor)
        Screens3.openShop(t, anchor)
        // The Me page keeps the server's word that the user has a store.
        t.host(com.jalverex.chat.mvp.ui.fragment.MeFragment.newInstance(), FragmentHostActivity::class.java)
        // The wait reads the stored preference, which the hosted Me page has to set from its load.
        Screens3.waitFor(t, "the store known") { app.user.UserPrefs(t.app).isStore() }
        // The set-up page's store switch offers the store, not certification.
        val agreement = t.launch(LiveAgreementActivity::class.java)
        tap(agreement.findViewById(R.id.open_live))
        var next: Intent? = null
        Screens3.waitFor(t, "the live screen") { next = Screens3.startedIntent(agreement, LivingActivity::class.java); next != null }
        val setUp = t.launch(LivingActivity::class.java, next!!)
        var set: LiveBroadcastSetFragment? = null
        Screens3.waitFor(t, "the set-up page") {
            set = setUp.supportFragmentManager.fragments.filterIsInstance<LiveBroadcastSetFragment>().firstOrNull { it.view != null }
            set != null
        }
        tap(set!!.requireView().findViewById(R.id.ll_store))
        // The store switch is a dialog fragment in the set-up fragment's child manager, not in the
        // activity's.
        Screens3.waitFor(t, "the store switch") { set!!.childFragmentManager.fragments.any { it is MyBaseViewDialogFragment } }
        // The switch holds its own words only, and a tap on it turns it as the server answers.
        val switch = set!!.childFragmentManager.fragments.first { it is MyBaseViewDialogFragment }.requireView()
        // A list of exactly one text, the live_store_show label, so any other dialog's controls in
        // it fail the check.
        assertEquals(listOf(t.app.getString(R.string.live_store_show)), AppUnderTest.texts(switch))
        val box = switch.findViewById<CheckBox>(R.id.cb_check)
        // Kept so the wait looks for a change rather than a fixed state, whatever the server
        // reported first.
        val was = box.isChecked
        // The tap goes to v_mask over the box, not to cb_check itself.
        tap(switch.findViewById(R.id.v_mask))
        Screens3.waitFor(t, "the switch turned") { box.isChecked != was }
        // With a store, the anchor is not sent to ShopCertificationActivity.
        assertTrue(!Screens3.started(setUp, ShopCertificationActivity::class.java))
        // The anchor turns the store on there and starts; the room's store switch then shows it on.
        Screens3.waitFor(t, "the store on") { box.isChecked }
        tap(switch.findViewById(R.id.iv_dialog_close))
        set!!.requireView().findViewById<EditText>(R.id.et_title).setText("EveningTea")
        val file = File(t.app.cacheDir, "cover.png")
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        set!!.onUploadFinished(0, listOf(MediaBean.newPictureInstance(t.app, file, 8, 8)), emptyList())
        // Connected as the anchor before start, so the room that follows the set-up page has its
        // socket.
        t.connectSocket(t.server.userIdForPhone(anchor))
        // Start is pressed again while the location is not known yet, a second apart so that one start goes out.
        var lastTap = 0L
        Screens3.waitFor(t, "the room") {
            // Taps only when more than 1000 ms have passed since the last tap; lastTap starts at
            // 0, so the first poll taps, and polls at 0, 400 and 1200 ms tap at 0 and 1200 only.
            if (System.currentTimeMillis() - lastTap > 1000) set!!.view?.findViewById<View>(R.id.tv_operation)?.let { lastTap = System.currentTimeMillis(); tap(it) }
            setUp.supportFragmentManager.fragments.any { it is LiveBroadcastCommunicateFragment && it.view != null }
        }
        // single throws unless the server lists exactly one broadcast, so a double start fails the
        // test here.
        val live = t.api().getUrl().blockingFirst().obj.single()
        val room = room(setUp)
        tap(room.requireView().findViewById(R.id.rl_store))
        Screens3.waitFor(t, "the store dialog") { room.viewDialog?.view?.findViewById<View>(R.id.cb_check) != null }
        // The room's store dialog must show the switch as it was set before start.
        assertTrue(room.viewDialog!!.requireView().findViewById<CheckBox>(R.id.cb_check).isChecked)
        // A viewer's room shows the store entry while the anchor (on the anchor's phone) shows the store, and not once it is hidden.
        val store = room(watch(live)).requireView().findViewById<View>(R.id.rl_store)
        Screens3.waitFor(t, "the viewer in the room") { t.api().isLine(live.liveBroadcastId!!, live.liveBroadcastRecordId!!).blockingFirst().obj.viewers == "1" }
        val anchorPhone = app.jobs.screens1.OtherDevice(t.server).login(anchor)
        // Status "0" must show the entry and "1" hide it; in this order each step changes the
        // visibility, so each wait sees the new answer.
        for ((status, shown) in listOf("0" to View.VISIBLE, "1" to View.GONE)) {
            anchorPhone.post("/bhst-slove-ib/liveBroadcast/setStoreStatus", "liveBroadcastId" to live.liveBroadcastId!!, "status" to status,
                "liveBroadcastRecordId" to live.liveBroadcastRecordId!!)
            Screens3.waitFor(t, "the store entry $shown") { store.visibility == shown }
        }
    }

    @Test
    fun job50_likeTheRoom() {
        val live = goLive()
        val room = room(watch(live))
        // requestLiveRecord is called directly rather than through a tap, and the wait then reads
        // the room's liked flag.
        room.requestLiveRecord()
        Screens3.waitFor(t, "the like") { room.liked }
        // The anchor's card shows the anchor with its own actions only, not the other dialogs' controls.
        tap(room.requireView().findViewById(R.id.rl_anchor_info))
        // The wait keys on tv_report, so it passes once the anchor's card, not just any dialog, is
        // in viewDialog.
        Screens3.waitFor(t, "the anchor's card") { room.viewDialog?.view?.findViewById<View>(R.id.tv_report) != null }
        val card = AppUnderTest.texts(room.viewDialog!!.requireView())
        // The card must hold the report label and none of the labels listed from the other
        // dialogs.
        assertTrue(card.contains(t.app.getString(R.string.report)) && card.none { it in listOf("Beauty", "Switch camera", "Send a gift", "Show my store in the live room") })
        // The audience list offers the viewer a gift, and no other dialog's controls.
        tap(room.requireView().findViewById(R.id.cl_audience_info))
        Screens3.waitFor(t, "the audience") { room.viewDialog?.view?.findViewById<View>(R.id.rv_audience) != null }
        val audience = AppUnderTest.texts(room.viewDialog!!.requireView())
        assertTrue(audience.contains("Send a gift") && audience.none { it in listOf("Beauty", "Report", "Show my store in the live room") })
        // A comment shows in the sender's own room too.
        Screens3.waitFor(t, "the viewer in the room") { t.api().isLine(live.liveBroadcastId!!, live.liveBroadcastRecordId!!).blockingFirst().obj.viewers == "1" }
        // onEditorAction with IME_ACTION_SEND sends as the keyboard's send key would, with no
        // keyboard present.
        room.requireView().findViewById<EditText>(R.id.et_content).apply { setText("hello room") }.onEditorAction(EditorInfo.IME_ACTION_SEND)
        val chat = room.requireView().findViewById<RecyclerView>(R.id.rv_chat_message)
        // Only the last chat row is read, and it must end with ": hello room", with the sender's
        // name before the colon.
        Screens3.waitFor(t, "my comment") { Screens3.rows(chat) > 0 && AppUnderTest.texts(Screens3.row(chat, Screens3.rows(chat) - 1)).any { it.endsWith(": hello room") } }
        // The more panel's clear screen empties the chat.
        tap(room.requireView().findViewById(R.id.rl_more))
        Screens3.waitFor(t, "the more panel") { room.viewDialog?.view?.findViewById<View>(R.id.ll_clear_screen) != null }
        assertTrue(AppUnderTest.texts(room.viewDialog!!.requireView()).none { it in listOf("Send a gift", "OK", "Show my store in the live room") })
        tap(room.viewDialog!!.requireView().findViewById(R.id.ll_clear_screen))
        // The chat must drop to zero rows after the clear-screen tap.
        Screens3.waitFor(t, "the cleared chat") { Screens3.rows(chat) == 0 }
    }

    @Test
    fun job51_sendAGiftInTheRoom() {
        val live = goLive()
        val me = t.login(viewer)
        // The nickname holds digits, which the gift row must show unchanged.
        t.api().updateNickname("Lily 23").blockingFirst()
        t.server.setWallet(me, 0, 1000)
        // The cheapest gift of type "0" is picked; !! fails the test if the list has none.
        val gift = t.api().getGifts("1", "20").blockingFirst().obj.data.filter { it.giftType == "0" }.minByOrNull { it.giftPrice }!!
        // Bought before watch, so the gift box opens with the gift in the backpack and its badge
        // on tab 1.
        t.api().exchangeGift(JsonBody().put("giftId", gift.giftId).toRequestBody()).blockingFirst()
        val screen = watch(live)
        val room = room(screen)
        Screens3.waitFor(t, "the viewer in the room") { t.api().isLine(live.liveBroadcastId!!, live.liveBroadcastRecordId!!).blockingFirst().obj.viewers == "1" }
        tap(room.requireView().findViewById(R.id.rl_gift))
        val box = Screens3.dialog(t, screen, GiftBoxDialog::class.java)
        val tabs = box.requireView().findViewById<SlidingTabLayout>(R.id.tl_labels)
        // Both the coins text and the badge on tab 1 must show before the backpack tab is picked.
        Screens3.waitFor(t, "the coins and the backpack badge") {
            box.requireView().findViewById<TextView>(R.id.gf_heartcoin).text.isNotEmpty() && tabs.getMsgView(1).visibility == View.VISIBLE
        }
        // The gift is picked from the backpack tab.
        tap(tabs.getTitleView(1))
        val pager = box.requireView().findViewById<ViewPager>(R.id.viewpager)
        // Frames run so the pager has moved to the backpack page before it is read.
        app.jobs.frames(pager)
        val page = (pager.adapter as FragmentPagerAdapter).getItem(1)
        tap(giftCell(t, page))
        // A gift record listed for this broadcast's record id shows the server took the gift.
        Screens3.waitFor(t, "the gift in the room") {
            t.api().getGiftSourceId(live.liveBroadcastRecordId!!, 1, 20).blockingFirst().obj.data.isNotEmpty()
        }
        // The room's gift row tells who gave which gift and how many, with the digits of the sender's name as they are.
        val chat = room.requireView().findViewById<RecyclerView>(R.id.rv_chat_message)
        // A text ending "x 1" marks the gift row among the chat rows, since comments can sit in
        // the same list.
        Screens3.waitFor(t, "the gift row") { Screens3.rows(chat) > 0 && AppUnderTest.texts(Screens3.row(chat, Screens3.rows(chat) - 1)).any { it.endsWith("x 1") } }
        assertEquals("Lily 23 sent a gift ${gift.giftName} x 1", AppUnderTest.texts(Screens3.row(chat, Screens3.rows(chat) - 1)).first { it.endsWith("x 1") })
        // The backpack held that one gift, so after sending it the badge must no longer be
        // visible.
        Screens3.waitFor(t, "the emptied backpack's badge gone") { tabs.getMsgView(1).visibility != View.VISIBLE }
        // The anchor's gift button lists the gifts of this live.
        t.login(anchor)
        val own = room(t.launch(LivingActivity::class.java, LivingActivity.intentForBroadcast(t.app, live)))
        tap(own.requireView().findViewById(R.id.rl_gift))
        Screens3.waitFor(t, "the live's gifts") { own.viewDialog?.view?.findViewById<RecyclerView>(R.id.rv_gift)?.let { Screens3.rows(it) > 0 } == true }
        val gifts = own.viewDialog!!.requireView().findViewById<RecyclerView>(R.id.rv_gift)
        // The row is read again after its picture loads, since its height is only checked once the
        // picture is in.
        Screens3.waitFor(t, "the gift's picture") { Screens3.row(gifts, 0).findViewById<android.widget.ImageView>(R.id.iv_gift).drawable != null }
        // The row taken again once the picture is in, laid out with it.
        val given = Screens3.row(gifts, 0)
        // The row must be at least 1 px high and at most a quarter of the screen: on a 1920 px
        // screen, 1 to 480 passes and 0 or 481 fails.
        assertTrue(given.height in 1..given.resources.displayMetrics.heightPixels / 4)
        assertTrue(AppUnderTest.texts(own.viewDialog!!.requireView()).none { it in listOf("Beauty", "Send a gift", "Show my store in the live room") })
    }

    @Test
    fun job52_claimTheWatchingReward() {
        val live = goLive()
        val room = room(watch(live))
        val reward = room.requireView().findViewById<View>(R.id.iv_reward)
        // The clock moves to 59 s first, to show the icon is not yet visible before the minute is
        // up.
        t.advance(59000)
        assertTrue(reward.visibility != View.VISIBLE)
        t.advance(1000) // a minute of watching: the room asks /bhst-slove-activity whether the reward is due
        Screens3.waitFor(t, "the reward icon") { reward.visibility == View.VISIBLE }
        tap(reward)
        // Coins above zero show the tap claimed the reward.
        Screens3.waitFor(t, "the coins") { t.api().accountBalance.blockingFirst().obj.heartCoin.toInt() > 0 }
        // The reward dialog tells the coins and closes with its button, with no other dialog's controls.
        Screens3.waitFor(t, "the reward dialog") { room.viewDialog?.view?.findViewById<View>(R.id.tv_dialog_operation) != null }
        assertTrue(AppUnderTest.texts(room.viewDialog!!.requireView()).none { it in listOf("Beauty", "Report", "Send a gift", "Show my store in the live room") })
        tap(room.viewDialog!!.requireView().findViewById(R.id.tv_dialog_operation))
        // viewDialog turning null is the sign the dialog closed.
        Screens3.waitFor(t, "the reward dialog closed") { room.viewDialog == null }
    }

    @Test
    fun job53_endMyBroadcast() {
        val live = goLive()
        // The anchor's socket is connected before its own room launches.
        t.connectSocket(t.server.userIdForPhone(anchor))
        val screen = t.launch(LivingActivity::class.java, LivingActivity.intentForBroadcast(t.app, live))
        tap(room(screen).requireView().findViewById(R.id.rl_close))
        Screens3.waitFor(t, "the end screen") { Screens3.started(screen, LiveEndActivity::class.java) }
    }

    @Test
    fun job54_endedBroadcastAsAViewer() {
        val live = goLive()
        // The broadcast is ended through the API before the viewer logs in, so the end screen
        // shows a finished broadcast.
        t.api().endLiveBroadcast(live.liveBroadcastRecordId!!).blockingFirst()
        t.login(viewer)
        // The end screen is launched directly with the anchor's userId and the broadcast id as
        // extras.
        val intent = Intent(t.app, OtherLiveEndActivity::class.java).putExtra("userId", live.userId).putExtra("liveBroadcastId", live.liveBroadcastId)
        val screen = t.launch(OtherLiveEndActivity::class.java, intent)
        Screens3.waitFor(t, "the anchor") { screen.findViewById<TextView>(R.id.tv_nickName).text.isNotEmpty() }
        // Follow from the end screen, then back.
        tap(screen.findViewById(R.id.tv_follow))
        // Once the follow goes through, the button's text switches to the string
        // person_detail_not_follow.
        Screens3.waitFor(t, "the follow") { screen.findViewById<TextView>(R.id.tv_follow).text == t.app.getString(R.string.person_detail_not_follow) }
        tap(screen.findViewById(R.id.back))
        // Back must finish the activity, which isFinishing reports.
        Screens3.waitFor(t, "the screen closed") { screen.isFinishing }
    }
}
