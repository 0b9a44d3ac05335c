/*
 * Checks the gift, novel and game-centre screens under Robolectric, each test on a fresh session
 * and mostly as the account me. giftFromFriend has the friend buy the cheapest gift of type "0"
 * and give it to me in a chat, then logs me back in; the gift wall and record tests start from it.
 * Results are read back through the API (coins, shelf) or polled for with Screens3.waitFor, since
 * loads arrive asynchronously. Several tests rebuild their activity through Screens3.rebuilt to
 * check that pages restored from saved state still load and act.
 */
package app.jobs.screens3

import app.jobs.screens2.AppUnderTest
import app.jobs.screens2.FragmentHostActivity

import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.chat.upload.JsonBody
import app.jobs.tap
import app.gift.svga.GiftPlayer
import com.jalverex.chat.mvp.ui.activity.CommonWebActivity
import com.jalverex.chat.mvp.ui.activity.GiftRecordActivity
import com.jalverex.chat.mvp.ui.activity.GiftWallActivity
import com.jalverex.chat.mvp.ui.activity.MyBookActivity
import com.jalverex.chat.mvp.ui.activity.NovelActivity
import com.jalverex.chat.mvp.ui.activity.NovelChapterListActivity
import com.jalverex.chat.mvp.ui.activity.NovelDetailActivity
import com.jalverex.chat.mvp.ui.activity.NovelSearchListActivity
import com.jalverex.chat.mvp.ui.activity.SplashActivity
import com.jalverex.chat.mvp.ui.fragment.GiftFragment
import com.jalverex.chat.mvp.ui.fragment.GiftListFragment
import com.jalverex.chat.mvp.ui.fragment.MeFragment
import com.jalverex.chat.widget.dialog.GiftBoxDialog
import com.jalverex.love.R
import com.ledong.lib.leto.GameCenterActivity
import com.ledong.lib.leto.Leto
import com.opensource.svgaplayer.SVGAImageView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Jobs 55-61 and 87: gifts, novels and the game centre. */
@RunWith(RobolectricTestRunner::class)
class NovelGiftGameJobsTest {
    /**
     * Set fresh in start before each test and closed in stop after it.
     */
    private lateinit var t: AppUnderTest
    private val me = "13800000551"
    private val friend = "13800000552"

    @Before
    fun start() {
        t = Screens3.session()
    }

    @After
    fun stop() {
        t.close()
    }

    /**
     * heartCoin is converted with toInt for the coin comparisons below.
     */
    private fun coins() = t.api().accountBalance.blockingFirst().obj.heartCoin.toInt()

    /** The friend buys the cheapest gift and gives it to me in a chat; leaves me logged in. */
    private fun giftFromFriend(): String {
        // Both accounts log in once, and the id of me is kept as the gift's recipient.
        val mine = t.login(me)
        val other = t.login(friend)
        t.server.setWallet(other, 0, 1000)
        val gift = t.api().getGifts("1", "20").blockingFirst().obj.data.filter { it.giftType == "0" }.minByOrNull { it.giftPrice }!!
        t.api().exchangeGift(JsonBody().put("giftId", gift.giftId).toRequestBody()).blockingFirst()
        // The chat give must report success; the gift goes to mine, the id kept above.
        assertTrue(t.api().sendChatGive(JsonBody().put("giftId", gift.giftId).put("recipientUserId", mine).toRequestBody()).blockingFirst().isSuccess)
        // Logging in as me again puts the calling test on my account.
        t.login(me)
        return gift.giftName
    }

    @Test
    fun job55_buyAGiftWithCoins() {
        val id = t.login(me)
        t.server.setWallet(id, 0, 1000)
        // The Me page's "backpack" entry opens the gift box.
        val mePage = t.host(MeFragment.newInstance(), FragmentHostActivity::class.java)
        // Row index 6 of rv_operation is tapped, so a reorder of the Me page's rows has to move
        // this index too.
        tap(Screens3.row(mePage.requireView().findViewById(R.id.rv_operation), 6))
        val box = Screens3.dialog(t, mePage.requireActivity(), GiftBoxDialog::class.java)
        val pager = box.requireView().findViewById<ViewPager>(R.id.viewpager)
        val balance = box.requireView().findViewById<TextView>(R.id.gf_heartcoin)
        // The box must show exactly "1000", the wallet set above.
        Screens3.waitFor(t, "the coins in the gift box") { balance.text.toString() == "1000" }
        // Page 0 of the pager is the send page; its first cell is the gift that gets bought.
        val first = giftCell(t, (pager.adapter as FragmentPagerAdapter).getItem(0))
        val name = first.findViewById<TextView>(R.id.gf_name).text.toString()
        tap(first)
        // Both the server balance below 1000 and the box text equal to it are needed, so a box
        // still showing 1000 fails.
        Screens3.waitFor(t, "the coins left in the gift box") { coins() < 1000 && balance.text.toString() == coins().toString() }
        // Opened again, the backpack tab holds the bought gift.
        tap(Screens3.row(mePage.requireView().findViewById(R.id.rv_operation), 6))
        var again: GiftBoxDialog? = null
        // A new box is told apart by identity, since the first dialog could still be found.
        Screens3.waitFor(t, "the gift box again") { again = Screens3.dialog(t, mePage.requireActivity(), GiftBoxDialog::class.java); again !== box }
        val pages = again!!.requireView().findViewById<ViewPager>(R.id.viewpager)
        // Tab 1 is the backpack.
        tap(again!!.requireView().findViewById<com.flyco.tablayout.SlidingTabLayout>(R.id.tl_labels).getTitleView(1))
        app.jobs.frames(pages)
        val bought = giftCell(t, (pages.adapter as FragmentPagerAdapter).getItem(1))
        assertEquals(name, bought.findViewById<TextView>(R.id.gf_name).text.toString())
        // isShown requires the cell and its parents to be visible, and fits checks its height with
        // the picture in.
        assertTrue(bought.isShown && fits(bought, R.id.gf_pic))
    }

    /** Whether a row or cell, once its picture has come, is a quarter of the screen high at most, as several show at once. */
    private fun fits(row: View, picture: Int): Boolean {
        Screens3.waitFor(t, "the picture") { row.findViewById<android.widget.ImageView>(picture).drawable != null }
        app.jobs.settle(row) // laid out with the picture before its height is read
        // A height from 1 to a quarter of the screen passes: on an 800 px screen 1 to 200, while
        // 0, an unlaid row, fails.
        return row.height in 1..row.resources.displayMetrics.heightPixels / 4
    }

    @Test
    fun job56_giftWallAndRecords() {
        val name = giftFromFriend()
        val wall = t.launch(GiftWallActivity::class.java)
        Screens3.waitFor(t, "the wall") { wall.findViewById<TextView>(R.id.ivTotal).text.isNotEmpty() }
        val cells = wall.findViewById<RecyclerView>(R.id.ivGifts)
        Screens3.waitFor(t, "the wall's gift") { Screens3.rows(cells) > 0 }
        // The wall's first cell must fit once its picture loads.
        assertTrue(fits(Screens3.row(cells, 0), R.id.ivGift))
        val records = t.launch(GiftRecordActivity::class.java)
        // first { it.isResumed } picks the list fragment that is showing, the received tab.
        val received = records.supportFragmentManager.fragments.filterIsInstance<GiftListFragment>().first { it.isResumed }
        val list = received.requireView().findViewById<RecyclerView>(R.id.rv_gift)
        Screens3.waitFor(t, "the received gift") { Screens3.rows(list) > 0 }
        assertEquals(name, Screens3.row(list, 0).findViewById<TextView>(R.id.tv_name).text.toString())
        assertTrue(fits(Screens3.row(list, 0), R.id.iv_type))
        // A received gift names its giver (the stand-in names each user "user" + id).
        assertEquals("From user" + t.server.userIdForPhone(friend), Screens3.row(list, 0).findViewById<TextView>(R.id.tv_detail).text.toString())
        // The giver's sent tab names the one it went to.
        t.login(friend)
        val sent = t.launch(GiftRecordActivity::class.java)
        // Tab 1 is the sent tab, tapped through its tab view.
        tap(sent.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tl_labels).getTabAt(1)!!.view)
        val pager = sent.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewpager)
        app.jobs.frames(pager)
        val page = (pager.adapter as androidx.fragment.app.FragmentPagerAdapter).getItem(1)
        // The sent page must be resumed before its list is read.
        Screens3.waitFor(t, "the sent tab") { page.isResumed }
        val given = page.requireView().findViewById<RecyclerView>(R.id.rv_gift)
        Screens3.waitFor(t, "the sent gift") { Screens3.rows(given) > 0 }
        assertEquals("To user" + t.server.userIdForPhone(me), Screens3.row(given, 0).findViewById<TextView>(R.id.tv_detail).text.toString())
    }

    @Test
    fun job56_sentGiftsAfterTheScreenTurns() {
        giftFromFriend()
        t.login(friend)
        // setup() runs the activity through to resumed and returns the controller that
        // Screens3.rebuilt turns again.
        val host = org.robolectric.Robolectric.buildActivity(GiftRecordActivity::class.java).setup()
        // Both record pages must exist before the turn, so both are in the saved state.
        Screens3.waitFor(t, "the record pages") { host.get().supportFragmentManager.fragments.filterIsInstance<GiftListFragment>().size == 2 }
        // The screen turns: the system builds the record pages again from their saved state.
        val records = Screens3.rebuilt(host)
        tap(records.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tl_labels).getTabAt(1)!!.view)
        app.jobs.frames(records.findViewById(R.id.viewpager))
        // The restored page is found by the tag FragmentPagerAdapter gives it: the viewpager's id,
        // then position 1.
        val page = records.supportFragmentManager.findFragmentByTag("android:switcher:${R.id.viewpager}:1")!!
        Screens3.waitFor(t, "the sent tab") { page.isResumed }
        val given = page.requireView().findViewById<RecyclerView>(R.id.rv_gift)
        Screens3.waitFor(t, "the sent gift") { Screens3.rows(given) > 0 }
        assertEquals("To user" + t.server.userIdForPhone(me), Screens3.row(given, 0).findViewById<TextView>(R.id.tv_detail).text.toString())
    }

    @Test
    fun job57_downloadAndPlayAGiftEffect() {
        t.login(me)
        // Splash is launched before the effect list is read.
        t.launch(SplashActivity::class.java)
        // The effects are asked for with an empty JSON list body.
        val effects = t.api().getEffect(JsonBody().toJsonRequestBody(emptyList<String>())).blockingFirst().obj
        val effect = effects.first()
        val view = SVGAImageView(t.app).apply { visibility = View.GONE } // hidden until an effect plays
        val player = GiftPlayer(view)
        // The live room queues effects as they arrive: the first call downloads the file, a later
        // one finds it in the download store and plays it, also after another effect was recorded.
        for (e in listOf(effect, effects.last())) {
            player.download(e.url, e.fileName, true)
            // Waits until the download store holds a record for that file name under the gift path
            // with the svga type.
            Screens3.waitFor(t, "the recorded effect") { app.database.DownloadStore.queryByPathFileNameMimeType(app.chat.upload.MediaStorage.getGiftPath(t.app), e.fileName, "svga").isNotEmpty() }
        }
        // More than one effect is needed so the loop covered two, and the first one's file must be
        // in the cache under gift with .svga.
        assertTrue(effects.size > 1 && File(t.app.cacheDir, "gift/" + effect.fileName + ".svga").exists())
        // A third call with the first effect, now recorded, must play it, which shows as the view
        // turning VISIBLE.
        player.download(effect.url, effect.fileName, true)
        Screens3.waitFor(t, "the effect playing") { view.visibility == View.VISIBLE }
    }

    @Test
    fun job58_novelHomeLists() {
        t.login(me)
        val screen = t.launch(NovelActivity::class.java)
        val hot = screen.findViewById<RecyclerView>(R.id.rv_hot_novel)
        // Both lists show their first page before either "Another batch" is pressed (a next page asked for sooner crosses its list's first answer).
        Screens3.waitFor(t, "both first pages") { Screens3.rows(hot) > 0 && Screens3.rows(screen.findViewById(R.id.rv_recent_novel)) > 0 }
        // Tapping a hot row must start NovelDetailActivity.
        tap(Screens3.row(hot, 0))
        assertTrue(Screens3.started(screen, NovelDetailActivity::class.java))
        // "Another batch" over each list shows its next page: past the seed's two novels, none.
        tap(screen.findViewById(R.id.rl_hot_novel))
        tap(screen.findViewById(R.id.rl_recent_novel))
        // Zero rows in both lists shows each button replaced its list rather than adding to it.
        Screens3.waitFor(t, "both next pages") { Screens3.rows(hot) == 0 && Screens3.rows(screen.findViewById(R.id.rv_recent_novel)) == 0 }
    }

    @Test
    fun job59_findNovelsByKeyword() {
        t.login(me)
        val home = t.launch(NovelActivity::class.java)
        val search = home.findViewById<EditText>(R.id.et_search)
        search.setText("Lighthouse")
        // IME_ACTION_SEARCH runs the search as the keyboard's search key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Read with no wait: the !! fails the test unless the search key started the list at once.
        val next = Screens3.startedIntent(home, NovelSearchListActivity::class.java)!!
        val screen = t.launch(NovelSearchListActivity::class.java, next)
        val list = screen.findViewById<RecyclerView>(R.id.rv_novel)
        Screens3.waitFor(t, "the found novel") { Screens3.rows(list) > 0 }
    }

    @Test
    fun job60_novelDetailAndBookshelf() {
        t.login(me)
        // Book 1 is opened directly by its id.
        val screen = t.launch(NovelDetailActivity::class.java, NovelDetailActivity.createIntent(t.app, 1L))
        Screens3.waitFor(t, "the book") { screen.findViewById<TextView>(R.id.tv_name).text.toString() == "The Lighthouse Keeper" }
        tap(screen.findViewById(R.id.tv_book_operation))
        // tv_book_operation must put the book on the shelf, which shelf reads back from the API.
        Screens3.waitFor(t, "the book on the shelf") { shelf().isNotEmpty() }
        // "Read" on a book never read opens its first chapter.
        tap(screen.findViewById(R.id.tv_read))
        var reader: android.content.Intent? = null
        Screens3.waitFor(t, "the reader") { reader = Screens3.startedIntent(screen, CommonWebActivity::class.java); reader != null }
        assertTrue(reader!!.getStringExtra("url")!!.contains("/novel/chapter/1001?"))
        tap(screen.findViewById(R.id.rl_directory_more))
        assertTrue(Screens3.started(screen, NovelChapterListActivity::class.java))
    }

    /**
     * curr 1 and limit 20 ask for the first shelf page of up to 20 entries.
     */
    private fun shelf() = t.api().getBookShelfPage(JsonBody().put("curr", 1).put("limit", 20).toRequestBody()).blockingFirst().obj.data

    @Test
    fun job61_myBookshelf() {
        val mine = t.login(me)
        // Book 1 goes on the shelf with preContentId 0 before the screen opens.
        t.api().addBookShelf(JsonBody().put("bookId", 1).put("preContentId", 0).toRequestBody()).blockingFirst()
        val screen = t.launch(MyBookActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.rv_novel)
        // Row 1 is tapped, so at least two rows are needed, and the refresh state must be None so
        // the rows no longer change under the tap.
        Screens3.waitFor(t, "the book") { Screens3.rows(list) > 1 && screen.findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.refresh_layout).state == com.scwang.smart.refresh.layout.constant.RefreshState.None }
        tap(Screens3.row(list, 1))
        assertTrue(Screens3.started(screen, CommonWebActivity::class.java))
        // Chapter 2 read (its page loaded, as the reader's web view loads it): the shelf reads 2/2 and opens chapter 2.
        java.net.URL(t.server.baseUrl() + "novel/chapter/1002?u=" + mine).readText()
        // A new MyBookActivity loads the shelf again, with the progress the page read above
        // recorded.
        val again = t.launch(MyBookActivity::class.java)
        val books = again.findViewById<RecyclerView>(R.id.rv_novel)
        Screens3.waitFor(t, "the book read on") { Screens3.rows(books) > 1 && again.findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.refresh_layout).state == com.scwang.smart.refresh.layout.constant.RefreshState.None }
        assertEquals("Read 2/2", Screens3.row(books, 1).findViewById<TextView>(R.id.tv_progress).text.toString())
        tap(Screens3.row(books, 1))
        assertTrue(Screens3.startedIntent(again, CommonWebActivity::class.java)!!.getStringExtra("url")!!.contains("/novel/chapter/1002?"))
    }

    @Test
    fun job87_openTheGameCentre() {
        t.login(me)
        t.launch(SplashActivity::class.java)
        // Checked after the splash launch and before the Me page's game entry is tapped.
        assertNotNull(Leto.getInstance())
        val page = t.host(MeFragment.newInstance(), FragmentHostActivity::class.java)
        tap(page.requireView().findViewById(R.id.rl_game_more))
        assertTrue(Screens3.started(page.requireActivity(), GameCenterActivity::class.java))
    }

    @Test
    fun job59_refreshTheFoundNovels() {
        t.login(me)
        val screen = t.launch(NovelSearchListActivity::class.java, NovelSearchListActivity.createIntent(t.app, "Lighthouse"))
        val list = screen.findViewById<RecyclerView>(R.id.rv_novel)
        val refresh = screen.findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.refresh_layout)
        Screens3.waitFor(t, "the found novel") { Screens3.rows(list) > 0 }
        // Waits for the first refresh to settle, so the drag starts from an idle layout.
        Screens3.settled(t, refresh)
        // A pull shows the first page again, not the (empty) page after it.
        app.jobs.drag(refresh, 400f)
        // A state other than None shows the drag set off a refresh.
        assertTrue(refresh.state != com.scwang.smart.refresh.layout.constant.RefreshState.None)
        Screens3.settled(t, refresh)
        // Exactly one row after the refresh: the first page shown again, not added to.
        assertEquals(1, Screens3.rows(list))
    }

    @Test
    fun job55_buyAGiftAfterTheScreenTurns() {
        val id = t.login(me)
        t.server.setWallet(id, 0, 1000)
        val host = org.robolectric.Robolectric.buildActivity(FragmentHostActivity::class.java).setup()
        val mePage = MeFragment.newInstance()
        // The Me page is added by hand with commitNow, so its view exists right away and the
        // rebuilt host restores it.
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, mePage).commitNow()
        tap(Screens3.row(mePage.requireView().findViewById(R.id.rv_operation), 6))
        // The box must be open before the turn, so it is saved and rebuilt with the page.
        Screens3.dialog(t, host.get(), GiftBoxDialog::class.java)
        // The screen turns: the system builds the page and its open gift box again.
        val box = Screens3.dialog(t, Screens3.rebuilt(host), GiftBoxDialog::class.java)
        // The pager's first page (its own tag) is the rebuilt send page; a tap there still buys the gift.
        tap(giftCell(t, box.childFragmentManager.findFragmentByTag("android:switcher:${R.id.viewpager}:0")!!))
        // Coins below 1000 show the rebuilt page still bought the gift.
        Screens3.waitFor(t, "the coins spent") { coins() < 1000 }
    }

    @Test
    fun job59_novelsOfACategoryAfterTheScreenTurns() {
        t.login(me)
        val host = org.robolectric.Robolectric.buildActivity(com.jalverex.chat.mvp.ui.activity.NovelListActivity::class.java).setup()
        // The category pages come once the categories have loaded.
        Screens3.waitFor(t, "the category's novels") { (host.get().findViewById<RecyclerView?>(R.id.rv_novel)?.let(Screens3::rows) ?: 0) > 0 }
        // The screen turns: the system builds it and its category pages again.
        val again = Screens3.rebuilt(host)
        // ?. and ?: 0 count a missing rv_novel as no rows while the categories load again.
        Screens3.waitFor(t, "the category's novels again") { (again.findViewById<RecyclerView?>(R.id.rv_novel)?.let(Screens3::rows) ?: 0) > 0 }
    }
}
