package app.jobs.screens1

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.jobs.screens1.Flow.advance
import app.jobs.screens1.Flow.app
import app.jobs.screens1.Flow.click
import app.jobs.screens1.Flow.launch
import app.jobs.screens1.Flow.registeredUser
import app.jobs.screens1.Flow.waitFor
import app.user.UserPrefs
import com.jalverex.chat.mvp.ui.activity.ChatActivity
import com.jalverex.chat.mvp.ui.activity.MainActivity
import com.jalverex.chat.mvp.ui.activity.MatchSetActivity
import com.jalverex.chat.mvp.ui.fragment.HomeFragment
import com.jalverex.chat.mvp.ui.fragment.MatchFragment
import com.jalverex.chat.widget.dialog.QuestionAnswerDialog
import com.jalverex.love.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

/** Jobs 33 to 35: matching by questions, my own questions, match preferences. */
@RunWith(RobolectricTestRunner::class)
class MatchJobsTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = StandInServer.start(9310)
    }

    @After
    fun stop() = server.stop()

    private fun me() = OtherDevice(server).useToken(UserPrefs(app).token!!)

    private fun photo(device: OtherDevice) =
        device.post("/bhst-slove-user/v2/photo", "photoKey" to "seed/a.png", "photoKeyType" to "1", "duration" to "0", "size" to "1", "widthHeight" to "8*8")

    private fun matchOf(main: MainActivity): MatchFragment =
        main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<MatchFragment>().single()

    private fun questionDialog(match: MatchFragment): View {
        var view: View? = null
        waitFor("the question dialog") {
            view = match.childFragmentManager.fragments.filterIsInstance<QuestionAnswerDialog>().firstOrNull()?.view
            view != null
        }
        return view!!
    }

    /** Answers yes to every question of the open dialog, as many as it holds. */
    private fun answerYes(dialog: View, count: Int) {
        repeat(count) {
            advance(1000)
            click(dialog, R.id.tv_yes_bg)
            Flow.waitFor("the next question") { true }
        }
    }

    @Test
    fun job33_answerAUsersQuestionsAndMatch() {
        val other = OtherDevice(server).login("13900000033")
        photo(other)
        other.post("/bhst-slove-user/v2/nearby/manage/set/DefaultQuestion")
        val main = registeredUser(server, "13800000033")
        photo(me())
        me().post("/bhst-slove-user/v2/nearby/manage/set/DefaultQuestion")
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        home.onResume()
        val match = matchOf(main)
        val cards = match.requireView().findViewById<RecyclerView>(R.id.rv_user)
        waitFor("a card") { cards.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.tv_operation) != null }
        cards.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_operation).performClick()
        Flow.idle()
        // The default questions' solutions are all "yes".
        answerYes(questionDialog(match), 3)
        assertEquals(ChatActivity::class.java.name, Flow.awaitStarted().component?.className)
    }

    @Test
    fun job34_setMyOwnQuestions() {
        val main = registeredUser(server, "13800000034")
        photo(me())
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        home.onResume()
        val match = matchOf(main)
        val dialog = questionDialog(match)
        answerYes(dialog, 3)
        click(dialog, R.id.tv_dialog_operation)
        waitFor("my questions") { me().get("/bhst-slove-user/v2/user/centre/isSetQuestion").asString == "1" }
    }

    @Test
    fun job35_matchPreferences() {
        registeredUser(server, "13800000035")
        val set = launch(MatchSetActivity::class.java)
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
