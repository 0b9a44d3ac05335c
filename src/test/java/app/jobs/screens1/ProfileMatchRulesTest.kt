package app.jobs.screens1

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.api.ChatApiService
import app.chat.upload.MediaStorage
import app.jobs.screens1.Flow.advance
import app.jobs.screens1.Flow.app
import app.jobs.screens1.Flow.click
import app.jobs.screens1.Flow.launch
import app.jobs.screens1.Flow.registeredUser
import app.jobs.screens1.Flow.waitFor
import app.jobs.row
import app.jobs.tap
import app.user.UserPrefs
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalverex.chat.mvp.model.entry.MatchUser
import com.jalverex.love.R
import com.jess.arms.utils.ArmsUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer
import java.io.File

/** The rules the match and settings jobs rest on: answers decide a match, preferences sent as chosen, the cache label, the dark mode switch. */
@RunWith(RobolectricTestRunner::class)
class ProfileMatchRulesTest {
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

    private fun me() = OtherDevice(server).useToken(UserPrefs(app).token!!)

    /** Another user with a photo and the default questions (whose solutions are all "yes"). */
    private fun candidate(phone: String): String {
        val other = OtherDevice(server).login(phone)
        other.post("/bhst-slove-user/v2/photo", "photoKey" to "seed/a.png", "photoKeyType" to "1", "duration" to "0", "size" to "1", "widthHeight" to "8*8")
        other.post("/bhst-slove-user/v2/nearby/manage/set/DefaultQuestion")
        return server.userIdForPhone(phone)
    }

    private fun matchOf(main: FragmentActivity): Fragment =
        Flow.fragment(Flow.fragment(main.supportFragmentManager, "HomeFragment").childFragmentManager, "MatchFragment")

    private fun dialogOf(match: Fragment, name: String): View? =
        match.childFragmentManager.fragments.firstOrNull { it.javaClass.simpleName == name }?.view

    /** Taps the top card's answer button until its question dialog opens (the first tap only asks whether I may answer). */
    private fun openQuestions(match: Fragment, cards: RecyclerView): View {
        waitFor("a card") { cards.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.tv_operation) != null }
        var lastTap = 0L
        waitFor("the question dialog") {
            val open = dialogOf(match, "QuestionAnswerDialog") != null
            if (!open && System.currentTimeMillis() - lastTap > 1000) {
                lastTap = System.currentTimeMillis()
                tap(row(cards, 0).findViewById(R.id.tv_operation))
            }
            open
        }
        return dialogOf(match, "QuestionAnswerDialog")!!
    }

    /** The answer buttons drop taps within 500 ms (wall clock) of the last one: the user answers at a human pace. */
    private fun answer(dialog: View, number: Int, yes: Boolean) {
        waitFor("question $number") { dialog.findViewById<TextView>(R.id.tv_question_count).text.startsWith("$number/") }
        Thread.sleep(600)
        advance(600)
        click(dialog, if (yes) R.id.tv_yes_bg else R.id.tv_no_bg)
    }

    private fun stack(cards: RecyclerView): List<String> =
        (cards.adapter as BaseQuickAdapter<*, *>).data.map { (it as MatchUser).userId }

    private fun serverCandidates(): List<String> =
        me().post("/bhst-slove-user/v2/nearby/manage/index/matching", "pageIndex" to "1", "pageSize" to "20")
            .asJsonObject["data"].asJsonArray.map { it.asJsonObject["userId"].asString }

    @Test
    fun aWrongAnswerFailsTheMatchAndSkippingKeepsTheCard() {
        val first = candidate("13900000101")
        val second = candidate("13900000102")
        val main = registeredUser(server, "13800000101")
        me().post("/bhst-slove-user/v2/nearby/manage/set/DefaultQuestion")
        waitFor("the first match load") { matchOf(main).view?.findViewById<RecyclerView>(R.id.rv_user)?.layoutManager != null }
        // The home tab's first answer (no photo: the upload prompt alone) too, so it cannot come after the one on return and hide the cards.
        Flow.uploadPrompt(main)
        me().post("/bhst-slove-user/v2/photo", "photoKey" to "seed/a.png", "photoKeyType" to "1", "duration" to "0", "size" to "1", "widthHeight" to "8*8")
        Flow.leaveAndReturn(main)
        waitFor("the match cards") { matchOf(main).isVisible }
        val match = matchOf(main)
        val cards = match.requireView().findViewById<RecyclerView>(R.id.rv_user)
        waitFor("both cards") { stack(cards).size == 2 }
        val top = stack(cards)[0]
        assertEquals(setOf(first, second), stack(cards).toSet())

        // A right first answer goes on to the second question; a wrong second one ends the dialog
        // without a match: the fail notice shows, the server hears of the failure, no chat opens.
        val dialog = openQuestions(match, cards)
        answer(dialog, 1, yes = true)
        answer(dialog, 2, yes = false)
        waitFor("the fail notice") { dialogOf(match, "MatchFailDialog") != null }
        assertTrue(dialogOf(match, "QuestionAnswerDialog") == null)
        waitFor("the failure on the server") { top !in serverCandidates() }
        // The failed card leaves the stack once the notice has gone.
        advance(3000)
        waitFor("the failed card gone") { stack(cards).size == 1 }
        val rest = stack(cards)[0]
        assertTrue(rest != top)
        assertTrue(generateSequence { Flow.nextStarted() }.none { it.component?.className == Flow.screen("ChatActivity").name })

        // Skipping the next user's questions sends nothing: the card stays, here and on the server.
        val next = openQuestions(match, cards)
        click(next, R.id.tv_pass)
        assertTrue(dialogOf(match, "QuestionAnswerDialog") == null)
        assertEquals(listOf(rest), stack(cards))
        assertEquals(listOf(rest), serverCandidates())
        assertTrue(dialogOf(match, "MatchFailDialog") == null)
    }

    /** Logs the phone in through the app's own API and keeps the answer as the login screen does. */
    private fun loginByApi(phone: String) {
        val api = ArmsUtils.obtainAppComponentFromContext(app).repositoryManager().obtainRetrofitService(ChatApiService::class.java)
        api.sendLoginSms("86", phone).blockingFirst()
        UserPrefs(app).saveBean(api.LoginSendSms(server.lastSmsCode(phone), phone, "30.27", "120.15", "Hangzhou").blockingFirst().obj)
    }

    private fun myData() = me().get("/bhst-slove-user/user/centre/basicsData").asJsonObject

    @Test
    fun matchPreferencesAreSentAsChosen() {
        loginByApi("13800000104")
        val set = launch("MatchSetActivity")
        val ageLabel = set.findViewById<TextView>(R.id.tv_filter_age_range)
        // No age range yet: the bar starts at its minimum, 18.
        waitFor("the loaded preferences") { ageLabel.text.startsWith("18-18 ") }

        // The user moves the thumb three steps; the label follows at once, the range (18 plus the
        // bar's position) is sent only once the thumb has rested half a second.
        val bar = set.findViewById<SeekBar>(R.id.seekBar)
        repeat(3) { bar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)) }
        val oldest = 18 + bar.progress
        assertTrue(bar.progress > 0)
        assertTrue(ageLabel.text.toString(), ageLabel.text.startsWith("18-$oldest "))
        advance(400)
        assertEquals("", myData()["ageRange"].asString)
        advance(200)
        waitFor("the age range on the server") { myData()["ageRange"].asString == "$oldest" }

        // A distance option sets the search range (and not the sex wanted) to the chosen row.
        click(set, R.id.rl_filter_distance)
        var sheet: View? = null
        waitFor("the distance options") {
            sheet = set.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.view
            sheet != null
        }
        val rows = sheet!!.findViewById<ViewGroup>(R.id.ll_dialog_operation)
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }.filterIsInstance<TextView>()[1]
        val label = row.text.toString()
        tap(row)
        waitFor("the search range on the server") { myData()["searchRangeLabel"].asString == label }
        waitFor("the shown distance") { Flow.text(set, R.id.tv_filter_distance) == label }
        assertEquals("", myData()["searchSex"].asString)
        assertEquals("$oldest", myData()["ageRange"].asString)

        // Opened again, the screen shows both as stored.
        val again = launch("MatchSetActivity")
        waitFor("the stored preferences") { Flow.text(again, R.id.tv_filter_distance) == label }
        assertTrue(Flow.text(again, R.id.tv_filter_age_range).startsWith("18-$oldest "))
        assertEquals(bar.progress, again.findViewById<SeekBar>(R.id.seekBar).progress)
    }

    @Test
    fun theCacheLabelShowsTheCacheSizeBeforeAndAfterClearing() {
        registeredUser(server, "13800000102")
        // One and a half megabytes in the app's cache folder, in a sub folder as the app keeps its files.
        val folder = File(MediaStorage.getCacheDirectory(app), "rules").apply { mkdirs() }
        File(folder, "big.bin").writeBytes(ByteArray(1536 * 1024))
        val set = launch("SetActivity")
        val shown = Flow.text(set, R.id.tv_cache_detail)
        assertTrue(shown, shown.startsWith("1.5") && shown.endsWith("MB"))

        // Cancel keeps the cache; confirm clears it and the label shows the new (empty) size.
        click(set, R.id.rl_cache)
        click(Flow.fragment(set.supportFragmentManager, "CommonDialog").requireView(), R.id.mTvCancel)
        assertTrue(File(folder, "big.bin").exists())
        assertEquals(shown, Flow.text(set, R.id.tv_cache_detail))
        click(set, R.id.rl_cache)
        click(Flow.fragment(set.supportFragmentManager, "CommonDialog").requireView(), R.id.mtvConfirm)
        waitFor("the cleared label") { Flow.text(set, R.id.tv_cache_detail) == "0K" }
        assertTrue(folder.isDirectory)
    }
}
