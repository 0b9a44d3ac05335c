package app.jobs.screens3

import app.jobs.screens2.AppUnderTest
import app.jobs.screens2.FragmentHostActivity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.chat.upload.JsonBody
import com.jalverex.chat.mvp.model.entry.Gift
import com.jalverex.chat.mvp.model.entry.LiveBroadcast
import com.jalverex.chat.mvp.ui.activity.LivingActivity
import com.jalverex.chat.mvp.ui.activity.OtherLiveEndActivity
import com.jalverex.chat.mvp.ui.fragment.GiftFragment
import com.jalverex.chat.mvp.ui.fragment.LiveBroadcastCommunicateFragment
import com.jalverex.chat.mvp.ui.fragment.LiveBroadcastListFragment
import com.jalverex.love.R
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
import org.robolectric.shadows.ShadowToast

/**
 * The rules the live and gift jobs rest on: a gift is bought only with enough heart coins, a
 * room opened from a list goes by its line flag, and the watching reward is for viewers.
 */
@RunWith(RobolectricTestRunner::class)
class LiveGiftRulesTest {
    private lateinit var t: AppUnderTest
    private val anchor = "13800000971"
    private val viewer = "13800000972"
    private val otherAnchor = "13800000973"

    @Before
    fun start() {
        t = Screens3.session()
        Screens3.grantRoomPermissions(t)
    }

    @After
    fun stop() {
        t.close()
    }

    private fun coins() = t.api().accountBalance.blockingFirst().obj.heartCoin.toInt()

    /** The anchor goes live through the API (an approved card first); leaves the anchor logged in. */
    private fun goLive(): LiveBroadcast {
        t.login(anchor)
        Screens3.bindCard(t, anchor)
        val body = JsonBody().put("title", "EveningTea").put("cover", "cover-key").put("lat", "30.27").put("lng", "120.15").put("notify", "0")
        return t.api().startAnchor(body.toRequestBody()).blockingFirst().obj
    }

    private fun room(screen: LivingActivity): LiveBroadcastCommunicateFragment {
        var room: LiveBroadcastCommunicateFragment? = null
        Screens3.waitFor(t, "the room") {
            room = screen.supportFragmentManager.fragments.filterIsInstance<LiveBroadcastCommunicateFragment>().firstOrNull { it.view != null }
            room != null
        }
        return room!!
    }

    /** Lets the screens' background calls come back (about a second). */
    private fun settle() = repeat(10) {
        Thread.sleep(50)
        t.advance(100)
    }

    @Test
    fun aGiftIsBoughtOnlyWithEnoughHeartCoins() {
        val me = t.login(viewer)
        // The first gift the shop shows (pages keep the server's order).
        val first = t.api().getGifts("1", "200").blockingFirst().obj.data.first()
        t.server.setWallet(me, 0, first.giftPrice.toInt() - 1)
        var picked: Gift? = null
        val page = t.host(GiftFragment.newSendGiftInstance(1, object : GiftFragment.OnGiftSelectListener {
            override fun onGiftSelected(gift: Gift) {
                picked = gift
            }
        }), FragmentHostActivity::class.java)
        val pages = page.requireView().findViewById<RecyclerView>(R.id.gift_list)
        Screens3.waitFor(t, "the gift pages") { Screens3.rows(pages) > 0 }
        val grid = Screens3.row(pages, 0).findViewById<RecyclerView>(R.id.rv_gift_page)
        Screens3.waitFor(t, "the gifts") { Screens3.rows(grid) > 0 }

        // One coin short: refused with the server's word, nothing handed on, nothing taken.
        val toasts = ShadowToast.shownToastCount()
        app.jobs.tap(Screens3.row(grid, 0))
        Screens3.waitFor(t, "the refusal") { ShadowToast.shownToastCount() > toasts }
        assertNull(picked)
        assertEquals(first.giftPrice.toInt() - 1, coins())

        // Exactly enough: the gift is handed on and its price is taken once.
        t.server.setWallet(me, 0, first.giftPrice.toInt())
        app.jobs.tap(Screens3.row(grid, 0))
        Screens3.waitFor(t, "the bought gift") { picked != null }
        assertEquals(first.giftId, picked!!.giftId)
        assertEquals(0, coins())
    }

    @Test
    fun aRoomOpenedFromTheListGoesByItsLineFlag() {
        val live = goLive()
        t.login(viewer)
        val list = t.host(LiveBroadcastListFragment.newHotFragment(), FragmentHostActivity::class.java)
        val rows = list.requireView().findViewById<RecyclerView>(R.id.rv_live_broadcast)
        Screens3.waitFor(t, "the room in the list") { Screens3.rows(rows) > 0 }

        // On the air: the room opens.
        app.jobs.tap(Screens3.row(rows, 0))
        Screens3.waitFor(t, "the room opening") { Screens3.started(list.requireActivity(), LivingActivity::class.java) }

        // Ended while the list still shows it: the end screen opens, for that anchor and room.
        t.login(anchor)
        t.api().endLiveBroadcast(live.liveBroadcastRecordId!!).blockingFirst()
        t.login(viewer)
        app.jobs.tap(Screens3.row(rows, 0))
        var next: Intent? = null
        Screens3.waitFor(t, "the end screen") {
            next = Screens3.startedIntent(list.requireActivity(), OtherLiveEndActivity::class.java)
            next != null
        }
        assertEquals(live.userId, next!!.getStringExtra("userId"))
        assertEquals(live.liveBroadcastId, next!!.getStringExtra("liveBroadcastId"))
        assertFalse(Screens3.started(list.requireActivity(), LivingActivity::class.java))
    }

    @Test
    fun theWatchingRewardIsForViewersAndHidesOnceClaimed() {
        // The anchor goes live and then watches another anchor's room, so the server would reward them.
        val own = goLive()
        t.login(otherAnchor)
        Screens3.bindCard(t, otherAnchor, "6222020000000000456")
        val body = JsonBody().put("title", "MorningTea").put("cover", "cover-key").put("lat", "30.27").put("lng", "120.15").put("notify", "0")
        val watched = t.api().startAnchor(body.toRequestBody()).blockingFirst().obj
        val me = t.login(anchor)
        t.connectSocket(me)
        val asViewer = room(t.launch(LivingActivity::class.java, LivingActivity.intentForBroadcast(t.app, watched)))
        val reward = asViewer.requireView().findViewById<View>(R.id.iv_reward)
        Screens3.waitFor(t, "the reward icon") {
            asViewer.checkReward()
            reward.visibility == View.VISIBLE
        }

        // In their own room the anchor is not offered it.
        val asAnchor = room(t.launch(LivingActivity::class.java, LivingActivity.intentForBroadcast(t.app, own)))
        asAnchor.checkReward()
        settle()
        assertEquals(View.GONE, asAnchor.requireView().findViewById<View>(R.id.iv_reward).visibility)

        // As a viewer it is claimed once, and the icon goes.
        app.jobs.tap(reward)
        Screens3.waitFor(t, "the reward dialog") { asViewer.viewDialog != null }
        settle()
        assertEquals(View.GONE, reward.visibility)
        val claimed = coins()
        assertTrue(claimed > 0)
        asViewer.checkReward()
        settle()
        assertEquals(View.GONE, reward.visibility)
        assertEquals(claimed, coins())
    }
}
