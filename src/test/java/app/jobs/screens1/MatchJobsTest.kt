package app.jobs.screens1

import app.jobs.drag
import app.jobs.settle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.jobs.screens1.Flow.advance
import app.jobs.screens1.Flow.app
import app.jobs.screens1.Flow.click
import app.jobs.screens1.Flow.launch
import app.jobs.screens1.Flow.registeredUser
import app.jobs.screens1.Flow.waitFor
import app.jobs.entry
import app.jobs.row
import app.jobs.tap
import app.user.UserPrefs
import com.jalverex.love.R
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.simple.eventbus.EventBus
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

/** Jobs 33 to 35: matching by questions, my own questions, match preferences. */
@RunWith(RobolectricTestRunner::class)
class MatchJobsTest {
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

    private fun photo(device: OtherDevice) =
        device.post("/bhst-slove-user/v2/photo", "photoKey" to "seed/a.png", "photoKeyType" to "1", "duration" to "0", "size" to "1", "widthHeight" to "8*8")

    private fun matchOf(main: FragmentActivity): Fragment =
        Flow.fragment(Flow.fragment(main.supportFragmentManager, "HomeFragment").childFragmentManager, "MatchFragment")

    /** My first photo, put up from the home tab's upload prompt; matching then opens. */
    private fun withFirstPhoto(main: FragmentActivity): Fragment {
        Flow.uploadFirstPhoto(main)
        waitFor("the match cards") { matchOf(main).isVisible }
        return matchOf(main)
    }

    private fun questionDialog(match: Fragment): View {
        var view: View? = null
        waitFor("the question dialog") {
            view = match.childFragmentManager.fragments.firstOrNull { it.javaClass.simpleName == "QuestionAnswerDialog" }?.view
            view != null
        }
        return view!!
    }

    /** Answers yes to each question of the open dialog as it comes up, count of them. */
    private fun answerYes(dialog: View, count: Int) {
        for (i in 1..count) {
            waitFor("question $i") { dialog.findViewById<TextView>(R.id.tv_question_count).text.startsWith("$i/") }
            // The answer buttons drop taps within 500 ms of the last one (wall-clock time), so the
            // user answers at a human pace.
            Thread.sleep(600)
            advance(600)
            click(dialog, R.id.tv_yes_bg)
        }
    }

    /**
     * Another user (phone ending in tail) with a photo and the default questions, and me, registered
     * with the default questions, on matching with that user's card shown; returns my main screen.
     */
    private fun withAnotherUsersCard(tail: String): FragmentActivity {
        val other = OtherDevice(server).login("139000000$tail")
        photo(other)
        other.post("/bhst-slove-user/v2/nearby/manage/set/DefaultQuestion")
        val main = registeredUser(server, "138000000$tail")
        me().post("/bhst-slove-user/v2/nearby/manage/set/DefaultQuestion")
        val cards = withFirstPhoto(main).requireView().findViewById<RecyclerView>(R.id.rv_user)
        waitFor("a card") {
            cards.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.tv_operation) != null }
        return main
    }

    /** Opens the first card's questions from its answer button; returns the question dialog. */
    private fun cardQuestions(match: Fragment): View {
        val cards = match.requireView().findViewById<RecyclerView>(R.id.rv_user)
        // Until the screen knows whether I may answer (it asks the server on the first tap), a tap
        // opens nothing; the user taps again.
        var dialog: View? = null
        var lastTap = 0L
        waitFor("the question dialog") {
            dialog = match.childFragmentManager.fragments.firstOrNull { it.javaClass.simpleName == "QuestionAnswerDialog" }?.view
            if (dialog == null && System.currentTimeMillis() - lastTap > 1000) {
                lastTap = System.currentTimeMillis()
                tap(row(cards, 0).findViewById(R.id.tv_operation))
            }
            dialog != null
        }
        return dialog!!
    }

    @Test
    fun job33_answerAUsersQuestionsAndMatch() {
        val main = withAnotherUsersCard("33")
        val match = matchOf(main)
        val cards = match.requireView().findViewById<RecyclerView>(R.id.rv_user)
        // The card's play button starts its video (a photo of type 1 is a video to the card).
        // The card is taken once it is shown, as the stack is built anew on each answer.
        waitFor("the card shown") { row(cards, 0).findViewById<View>(R.id.play).isShown }
        val card = row(cards, 0)
        tap(card.findViewById(R.id.play))
        org.junit.Assert.assertEquals(cn.jzvd.Jzvd.STATE_PREPARING, card.findViewById<cn.jzvd.Jzvd>(R.id.jz_player).state)
        // The default questions' solutions are all "yes".
        answerYes(cardQuestions(match), 3)
        // The first visit to matching may also open its guide screen; the chat is what the match opens.
        waitFor("the chat with the match") {
            generateSequence { Flow.nextStarted() }.any { it.component?.className == Flow.screen("ChatActivity").name }
        }
    }

    @Test
    fun job34_setMyOwnQuestions() {
        val main = registeredUser(server, "13800000034")
        val match = withFirstPhoto(main)
        val dialog = questionDialog(match)
        answerYes(dialog, 3)
        waitFor("the submit button") { dialog.findViewById<View>(R.id.tv_dialog_operation).isShown }
        click(dialog, R.id.tv_dialog_operation)
        waitFor("my questions") { me().get("/bhst-slove-user/v2/user/centre/isSetQuestion").asString == "1" }
    }

    @Test
    fun job35_matchPreferences() {
        registeredUser(server, "13800000035")
        // The three questions that finishing the match quiz gives.
        me().postJson("/bhst-slove-user/v2/nearby/manage/set/DefaultQuestion", "{}")
        val set = launch("MatchSetActivity")
        fun sheet(what: String): View {
            var sheet: View? = null
            waitFor(what) {
                sheet = set.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.view
                sheet != null
            }
            return sheet!!
        }
        fun mine() = me().get("/bhst-slove-user/user/centre/basicsData").asJsonObject
        // The distance sheet's "100 km" entry is saved and shown in its row; the sex sheet's "Female" is saved.
        // The rows are used once the screen shows the stored preferences, which would otherwise overwrite the choice.
        waitFor("the loaded preferences") { Flow.text(set, R.id.tv_filter_sex) == app.getString(R.string.all) }
        tap(set.findViewById(R.id.rl_filter_distance))
        tap(entry(sheet("the distance options"), "100 km"))
        waitFor("the saved distance") { mine()["searchRange"].asString == "100" && Flow.text(set, R.id.tv_filter_distance) == "100 km" }
        tap(set.findViewById(R.id.rl_filter_sex))
        tap(entry(sheet("the sex options"), "Female"))
        waitFor("the saved sex") { mine()["searchSex"].asString == "2" }
        // Settings' make-friends and search rows offer wheels: dragged one row on, then three, and saved.
        val settings = launch("SetActivity")
        waitFor("the settings' loaded preferences") { Flow.text(settings, R.id.tv_search_detail) == "100 km" && Flow.text(settings, R.id.tv_make_friends_detail) == "Female" }
        for ((entry, rows) in listOf(R.id.rl_make_friends to 1, R.id.rl_search to 3)) {
            tap(settings.findViewById(entry))
            var wheel: View? = null
            waitFor("the wheel") {
                wheel = settings.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.view
                wheel != null
            }
            val view = wheel!!.findViewById<View>(R.id.wheelview)
            settle(view) // the sheet drawn before the wheel's row height is taken
            drag(view, -rows * view.height / 5f)
            tap(wheel!!.findViewById(R.id.tvSave))
            waitFor("the wheel closed") { settings.supportFragmentManager.fragments.none { it is DialogFragment } }
        }
        waitFor("the wheels' choices") { mine()["searchSex"].asString == "1" && mine()["searchRange"].asString == "0" }
        waitFor("the shown choices") { Flow.text(settings, R.id.tv_make_friends_detail) == "Male" && Flow.text(settings, R.id.tv_search_detail) == "No limit" }
        // Question 2 changed for the pool's fourth: it takes row 2, and row 1 stays.
        val questions = set.findViewById<RecyclerView>(R.id.rv_question)
        fun shown() = (0..2).map { row(questions, it).findViewById<TextView>(R.id.tv_question).text.toString() }
        // The question rows count from 1.
        waitFor("the numbered questions") { (0..2).map { questions.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.tv_position)?.text.toString() } == listOf("1/3", "2/3", "3/3") }
        val before = shown()
        tap(row(questions, 1).findViewById(R.id.tv_change))
        val change = Flow.follow("QuestionChangeActivity")
        val pool = change.findViewById<RecyclerView>(R.id.rv_question)
        // The pool is tapped once its refresh has settled, as a user waits for the spinner to go.
        waitFor("the question pool") { pool.adapter!!.itemCount > 3 && change.findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.refresh_layout).state == com.scwang.smart.refresh.layout.constant.RefreshState.None }
        val now = row(pool, 3).findViewById<TextView>(R.id.tv_name).text.toString()
        tap(row(pool, 3))
        tap(change.findViewById(R.id.tv_right))
        waitFor("the change saved") { change.isFinishing }
        val done = org.robolectric.Shadows.shadowOf(change)
        org.robolectric.Shadows.shadowOf(set).receiveResult(change.intent, done.resultCode, done.resultIntent)
        waitFor("the new question in row 2 alone") { shown() == listOf(before[0], now, before[2]) }
        val saved = me().get("/bhst-slove-user/user/centre/basicsData").asJsonObject["question"].asJsonArray.map { it.asJsonObject["question"].asString }
        org.junit.Assert.assertEquals(shown(), saved)
    }

    @Test
    fun job33_theFailNoticeEndsWhileTheAppIsAway() {
        val main = withAnotherUsersCard("34")
        val match = matchOf(main)
        val dialog = cardQuestions(match)
        waitFor("question 1") { dialog.findViewById<TextView>(R.id.tv_question_count).text.startsWith("1/") }
        Thread.sleep(600)
        advance(600)
        click(dialog, R.id.tv_no_bg)
        waitFor("the fail notice") { match.childFragmentManager.fragments.any { it.javaClass.simpleName == "MatchFailDialog" } }
        // The user sends the app to the background (home button) while the notice counts down; it still ends.
        Flow.leaveAndReturn(main) {
            advance(3000)
            org.junit.Assert.assertTrue(match.childFragmentManager.fragments.none { it.javaClass.simpleName == "MatchFailDialog" })
        }
    }
}
