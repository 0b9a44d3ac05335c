package app.jobs.screens1

import android.view.View
import android.view.ViewGroup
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

    /** A first photo on my wall (saved as the upload would save it); back on the home tab, matching opens. */
    private fun withFirstPhoto(main: FragmentActivity): Fragment {
        // The match tab has loaded its first cards (behind the upload prompt) before the user goes.
        waitFor("the first match load") {
            matchOf(main).view?.findViewById<RecyclerView>(R.id.rv_user)?.layoutManager != null
        }
        photo(me())
        Flow.leaveAndReturn(main)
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

    @Test
    fun job33_answerAUsersQuestionsAndMatch() {
        val other = OtherDevice(server).login("13900000033")
        photo(other)
        other.post("/bhst-slove-user/v2/nearby/manage/set/DefaultQuestion")
        val main = registeredUser(server, "13800000033")
        me().post("/bhst-slove-user/v2/nearby/manage/set/DefaultQuestion")
        val match = withFirstPhoto(main)
        val cards = match.requireView().findViewById<RecyclerView>(R.id.rv_user)
        waitFor("a card") {
            cards.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.tv_operation) != null }
        // Until the screen knows whether I may answer (it asks the server on the first tap), a tap
        // opens nothing; the user taps again.
        var dialog: View? = null
        var lastTap = 0L
        waitFor("the question dialog") {
            dialog = match.childFragmentManager.fragments.firstOrNull { it.javaClass.simpleName == "QuestionAnswerDialog" }?.view
            if (dialog == null && System.currentTimeMillis() - lastTap > 1000) {
                lastTap = System.currentTimeMillis()
                cards.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_operation).performClick()
            }
            dialog != null
        }
        // The default questions' solutions are all "yes".
        answerYes(dialog!!, 3)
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
        me().post("/bhst-slove-user/v2/nearby/manage/set/DefaultQuestion")
        val set = launch("MatchSetActivity")
        // The question rows count from 1.
        val questions = set.findViewById<RecyclerView>(R.id.rv_question)
        waitFor("the numbered questions") { (0..2).map { questions.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.tv_position)?.text.toString() } == listOf("1/3", "2/3", "3/3") }
        click(set, R.id.rl_filter_sex)
        var sheet: View? = null
        waitFor("the sex options") {
            sheet = set.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.view
            sheet != null
        }
        val rows = sheet!!.findViewById<ViewGroup>(R.id.ll_dialog_operation)
        rows.getChildAt(0).performClick()
        waitFor("the saved preference") {
            me().get("/bhst-slove-user/user/centre/findMakeFriendsSetUp").asJsonObject["searchSex"].asJsonObject["value"].asString.isNotEmpty()
                && me().get("/bhst-slove-user/user/centre/basicsData").asJsonObject.has("searchSex")
        }
    }
}
