package app.jobs.screens1

import app.jobs.drag
import app.jobs.settle
import android.view.View
import app.jobs.screens1.Flow.acceptAgreement
import app.jobs.screens1.Flow.advance
import app.jobs.screens1.Flow.app
import app.jobs.screens1.Flow.click
import app.jobs.screens1.Flow.follow
import app.jobs.screens1.Flow.launch
import app.jobs.screens1.Flow.loginBySms
import app.jobs.screens1.Flow.registeredUser
import app.jobs.screens1.Flow.waitFor
import app.jobs.tap
import app.user.AppSetPrefs
import app.user.UserPrefs
import carrier.onekey.CarrierLoginService
import com.jalverex.love.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.StandInServer

/** Jobs 1 to 6: agreement, one-key and SMS-code login, registration, guide, logout. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = Flow.startServer()
        Flow.grantPermissions()
    }

    @After
    fun stop() {
        Flow.closeAll()
        CarrierLoginService.setAvailableForTest(false)
        server.stop()
    }

    private fun drainStarted() {
        while (Flow.nextStarted() != null) Unit
    }

    /** Logs out from the settings screen, as the user does. */
    private fun logout() {
        drainStarted()
        click(launch("SetActivity"), R.id.tv_operation)
        waitFor("the logout") { !UserPrefs(app).hasToken() }
    }

    @Test
    fun job1_acceptingTheAgreementStartsTheCountdown() {
        // The dialog names its two agreements, its confirm button and its close icon.
        val splash = launch("SplashActivity")
        val dialog = Flow.fragment(splash.supportFragmentManager, "AgreementDialog").requireView()
        val words = listOf(R.id.tv_dialog_agreement1, R.id.tv_dialog_agreement2, R.id.tv_dialog_operation)
            .map { dialog.findViewById<android.widget.TextView>(it).text.toString() }
        assertEquals(listOf("Privacy Policy", "User Service Agreement", "Agree and continue"), words)
        assertTrue(dialog.findViewById<android.widget.ImageView>(R.id.iv_dialog_close).drawable != null)
        click(dialog, R.id.tv_dialog_operation)
        assertTrue(AppSetPrefs(app).hasReadAgreement())
        // Nothing moves on before the 3-second countdown ends; then, with no account and an
        // English locale, the SMS-code login opens.
        advance(2000)
        assertEquals(null, Flow.nextStarted())
        advance(1100)
        follow("CodeLoginActivity")
        advance(200)
        assertTrue(splash.isFinishing)
    }

    @Test
    @Config(qualifiers = "zh-rCN", application = DeviceWithId::class)
    fun job2_oneKeyLoginOnAKnownDevice() {
        // A first SMS-code login makes this device known to the server; then the user logs out.
        registeredUser(server, "13800000002")
        val userId = UserPrefs(app).userId
        logout()
        drainStarted()

        server.setCarrierPhone("13800000002")
        CarrierLoginService.setAvailableForTest(true)
        launch("SplashActivity")
        advance(3100)
        follow("MainActivity")
        assertTrue(UserPrefs(app).hasToken())
        assertEquals(userId, UserPrefs(app).userId)
    }

    @Test
    fun job3_smsCodeLoginOfANewUserLeadsToRegistration() {
        val login = loginBySms(server, "13800000003")
        follow("RegisterChoiceActivity")
        // The area code and phone come first, then the code with Get code, each field with its hint.
        fun top(id: Int) = IntArray(2).also { login.findViewById<View>(id).getLocationInWindow(it) }[1]
        assertTrue(top(R.id.tvAreaCode) < top(R.id.etCode) && top(R.id.etPhone) < top(R.id.etCode) && top(R.id.btGetCode) > top(R.id.etPhone))
        assertEquals(listOf(R.string.login_hint_phone, R.string.login_hint_code).map(app::getString),
            listOf(R.id.etPhone, R.id.etCode).map { login.findViewById<android.widget.EditText>(it).hint.toString() })
        assertEquals(server.userIdForPhone("13800000003"), UserPrefs(app).userId)
        assertFalse(UserPrefs(app).isDataComplete)
    }

    @Test
    fun job4_registrationWithSexAndBirthDate() {
        loginBySms(server, "13800000004")
        val register = follow("RegisterChoiceActivity")
        // The age step's back arrow leads back to the sex step, where the user changes the choice.
        val sex = register.supportFragmentManager.fragments.first { it.isVisible }.requireView()
        tap(sex.findViewById(R.id.v_woman_bg))
        tap(sex.findViewById(R.id.tv_next))
        tap(register.supportFragmentManager.fragments.first { it.isVisible }.requireView().findViewById(R.id.rl_action_bar_exit))
        assertTrue(sex.isShown)
        tap(sex.findViewById(R.id.v_man_bg))
        tap(sex.findViewById(R.id.tv_next))
        // The birthday is dragged on its wheels (five rows each show): 1962, March, the 5th.
        val age = register.supportFragmentManager.fragments.first { it.isVisible && it.view !== sex }.requireView()
        for ((wheel, rows) in listOf(R.id.wv_year to 2, R.id.wv_month to 2, R.id.wv_day to 4)) {
            val view = age.findViewById<View>(wheel)
            settle(view) // the step drawn before the wheel's row height is taken
            drag(view, -rows * view.height / 5f)
        }
        tap(age.findViewById(R.id.tv_next))
        waitFor("the registration") { UserPrefs(app).isDataComplete }
        follow("MainActivity")
        assertTrue(UserPrefs(app).isMale)
        val mine = OtherDevice(server).useToken(UserPrefs(app).token!!).get("/bhst-slove-user/user/centre/basicsData").asJsonObject
        assertEquals("1962-03-05", mine["birthday"].asString)
    }

    @Test
    fun job5_firstRunGuide() {
        val main = registeredUser(server, "13800000005")
        val guide = follow("GuideActivity")
        // Each page's Next, where it shows (apart from Skip), leads on; the third ends the guide as done.
        for (page in listOf(R.id.guide_page1, R.id.guide_page2, R.id.guide_page3)) {
            assertTrue(guide.findViewById<View>(page).isShown)
            click(guide.findViewById<View>(page), R.id.tv_next)
        }
        assertTrue(guide.isFinishing)
        val me = UserPrefs(app).userId!!
        assertTrue(AppSetPrefs(app).hasGuideSet(me))
        // The last page comes with matching: the first photo goes up from the home tab's prompt,
        // the user skips setting questions, and the page's Done records it. The picker's Confirm with nothing
        // chosen first leaves the prompt as it was, the app running.
        val home = Flow.uploadPrompt(main)
        drainStarted()
        tap(home.findViewById(R.id.cl_upload))
        val picker = follow("MediaSelectActivity")
        click(picker, R.id.tv_operation)
        assertTrue(picker.isFinishing && home.findViewById<View>(R.id.cl_upload).isShown)
        Flow.uploadFirstPhoto(main)
        val match = Flow.fragment(Flow.fragment(main.supportFragmentManager, "HomeFragment").childFragmentManager, "MatchFragment")
        var questions: View? = null
        waitFor("the question dialog") {
            questions = match.childFragmentManager.fragments.firstOrNull { it.javaClass.simpleName == "QuestionAnswerDialog" }?.view
            questions != null
        }
        click(questions!!, R.id.tv_pass)
        val last = follow("GuideActivity")
        assertFalse(last.findViewById<View>(R.id.tv_ignore).isShown)
        click(last.findViewById<View>(R.id.guide_page4), R.id.tv_next)
        assertTrue(last.isFinishing)
        assertTrue(AppSetPrefs(app).hasGuideNotice(me))
    }

    @Test
    fun job6_logoutFromSettings() {
        registeredUser(server, "13800000006")
        logout()
        val login = follow("CodeLoginActivity")

        // Cancelling the account: the reason the user picks is what reaches the server.
        Flow.type(login, R.id.etPhone, "13800000016")
        click(login, R.id.btGetCode)
        waitFor("the SMS code") { server.lastSmsCode("13800000016") != null }
        Flow.type(login, R.id.etCode, server.lastSmsCode("13800000016")!!)
        click(login, R.id.tvLogin)
        waitFor("the login") { UserPrefs(app).hasToken() }
        val id = UserPrefs(app).userId
        drainStarted()
        val safe = launch("AccountSafeActivity")
        click(safe, R.id.tv_logout)
        val dialog = Flow.fragment(safe.supportFragmentManager, "LogoutNoticeDialog").requireView()
        click(dialog, R.id.rb_reason3)
        click(dialog, R.id.tv_dialog_operation)
        waitFor("the cancellation") { server.userIdForPhone("13800000016") == null }
        val store = StandInServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(server)
        val user = store.javaClass.getDeclaredMethod("user", String::class.java).apply { isAccessible = true }.invoke(store, id)
        assertEquals("I am worried about my privacy", (user as com.google.gson.JsonObject).get("loginOffReason").asString)
    }
}
