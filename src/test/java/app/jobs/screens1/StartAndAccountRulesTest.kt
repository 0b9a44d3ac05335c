package app.jobs.screens1

import app.jobs.drag
import app.jobs.settle
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.api.ChatApiService
import app.jobs.screens1.Flow.acceptAgreement
import app.jobs.screens1.Flow.advance
import app.jobs.screens1.Flow.app
import app.jobs.screens1.Flow.click
import app.jobs.screens1.Flow.launch
import app.jobs.screens1.Flow.screen
import app.jobs.screens1.Flow.waitFor
import app.user.AppSetPrefs
import app.user.UserPrefs
import carrier.onekey.CarrierLoginService
import com.contrarywind.view.WheelView
import com.jalverex.love.R
import com.jess.arms.utils.ArmsUtils
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.server.StandInServer
import java.net.InetAddress
import java.util.Calendar

/** The rules the start and account jobs rest on: where the splash leads, the agreement, forced logout, registration limits. */
@RunWith(RobolectricTestRunner::class)
class StartAndAccountRulesTest {
    private var server: StandInServer? = null

    @Before
    fun start() = Flow.grantPermissions()

    @After
    fun stop() {
        Flow.closeAll()
        CarrierLoginService.setAvailableForTest(false)
        server?.stop()
    }

    private fun useServer(): StandInServer = Flow.startServer().also { server = it }

    private fun api(): ChatApiService =
        ArmsUtils.obtainAppComponentFromContext(app).repositoryManager().obtainRetrofitService(ChatApiService::class.java)

    /** Logs the phone in through the app's own API (so the server sees this device); returns the answer's user. */
    private fun loginFromThisDevice(server: StandInServer, phone: String) =
        api().run {
            sendLoginSms("86", phone).blockingFirst()
            LoginSendSms(server.lastSmsCode(phone), phone, "30.27", "120.15", "Hangzhou").blockingFirst().obj
        }

    private fun drainStarted() {
        while (Flow.nextStarted() != null) Unit
    }

    /** Starts the splash (agreement already read), lets its countdown end and names the screen it opens. */
    private fun screenAfterCountdown(intent: Intent = Intent(app, screen("SplashActivity"))): String {
        drainStarted()
        launch("SplashActivity", intent)
        advance(3100)
        return Flow.awaitStarted().component!!.className.substringAfterLast('.')
    }

    @Test
    @Config(qualifiers = "zh-rCN", application = DeviceWithId::class)
    fun splashLeadsByAccountLocaleAndKnownDevice() {
        val server = useServer()
        AppSetPrefs(app).setReadAgreement(true)
        // A carrier login would succeed (and lead to registration), so only the rules decide whether it is tried.
        server.setCarrierPhone("13800000090")
        CarrierLoginService.setAvailableForTest(true)

        // No account, a device the server has never seen: the device check sends the user to the SMS-code login.
        assertEquals("CodeLoginActivity", screenAfterCountdown())

        // An account with a complete profile: the home screen, or the screen the start intent carries.
        UserPrefs(app).putString("token", "token-90").putString("dataComplete", "1").commit()
        assertEquals("MainActivity", screenAfterCountdown())
        val jump = Intent(app, screen("SetActivity"))
        assertEquals("SetActivity", screenAfterCountdown(Intent(app, screen("SplashActivity")).putExtra("jump_data", jump)))

        // An account whose profile is not complete: registration.
        UserPrefs(app).putString("dataComplete", "0").commit()
        assertEquals("RegisterChoiceActivity", screenAfterCountdown())

        // In English there is no device check: the SMS-code login, even on a device the server knows.
        UserPrefs(app).clear().commit()
        loginFromThisDevice(server, "13800000090")
        RuntimeEnvironment.setQualifiers("en-rUS")
        assertEquals("CodeLoginActivity", screenAfterCountdown())
    }

    @Test
    fun agreementCloseEndsTheSplashAndConfirmIsAskedOnce() {
        useServer()
        val first = launch("SplashActivity")
        click(Flow.fragment(first.supportFragmentManager, "AgreementDialog").requireView(), R.id.iv_dialog_close)
        assertTrue(first.isFinishing)
        assertFalse(AppSetPrefs(app).hasReadAgreement())
        advance(3100)
        assertNull(Flow.nextStarted())

        // Closed, it is asked again on the next start; confirmed, it is not asked any more.
        acceptAgreement()
        assertTrue(AppSetPrefs(app).hasReadAgreement())
        advance(3100)
        drainStarted()
        val third = launch("SplashActivity")
        assertTrue(third.supportFragmentManager.fragments.none { it.javaClass.simpleName == "AgreementDialog" })
        assertEquals("CodeLoginActivity", screenAfterCountdownOf())
    }

    private fun screenAfterCountdownOf(): String {
        advance(3100)
        return Flow.awaitStarted().component!!.className.substringAfterLast('.')
    }

    @Test
    fun sessionEndingStatusesLogOutOtherFailuresKeepTheirMessage() {
        // A server on the app's base address that answers with the given statuses.
        val base = app.getString(R.string.api_base_url).toHttpUrl()
        val mock = MockWebServer()
        mock.start(InetAddress.getByName(base.host), base.port)
        fun answer(status: String, msg: String) = MockResponse().setHeader("Content-Type", "application/json")
            .setBody("""{"code":"0","status":"$status","msg":"$msg","obj":3}""")
        try {
            for (status in listOf("402", "411", "412")) {
                UserPrefs(app).putString("token", "token-$status").commit()
                mock.enqueue(answer(status, "session ended"))
                api().getUnread().blockingFirst()
                Flow.idle()
                assertFalse(status, UserPrefs(app).hasToken())
                val login = Flow.nextStarted()!!
                assertEquals(status, screen("CodeLoginActivity").name, login.component!!.className)
                assertTrue(status, login.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
            }

            // Any other failure keeps the account and the server's message, without its data.
            UserPrefs(app).putString("token", "token-500").commit()
            mock.enqueue(answer("500", "not enough hearts"))
            val failed = api().getUnread().blockingFirst()
            Flow.idle()
            assertEquals("not enough hearts", failed.msg)
            assertNull(failed.obj)
            assertTrue(UserPrefs(app).hasToken())
            assertNull(Flow.nextStarted())
        } finally {
            mock.shutdown()
        }
    }

    private fun shownStep(register: FragmentActivity, other: View? = null): View =
        register.supportFragmentManager.fragments.first { it.isVisible && it.view !== other }.requireView()

    /** The user drags the wheel up, four rows at a time, until its last row. */
    private fun rollToEnd(wheel: WheelView) {
        settle(wheel) // the step drawn before the wheel's row height is taken
        repeat(30) {
            if (wheel.currentItem == wheel.adapter.itemsCount - 1) return
            drag(wheel, -4 * wheel.height / 5f)
        }
        throw AssertionError("the wheel did not reach its end")
    }

    @Test
    fun registrationNeedsASexAndAnAdultBirthYear() {
        val server = useServer()
        UserPrefs(app).saveBean(loginFromThisDevice(server, "13800000091"))
        val register = launch("RegisterChoiceActivity")
        val sex = shownStep(register)
        // Without a chosen sex, next stays on this step.
        click(sex, R.id.tv_next)
        assertSame(sex, shownStep(register))
        click(sex, R.id.v_woman_bg)
        click(sex, R.id.tv_next)
        val age = shownStep(register, sex)

        // The newest birth year offered is 18 years back; in it, months run to the current one only.
        val now = Calendar.getInstance()
        val newest = now.get(Calendar.YEAR) - 18
        val years = age.findViewById<WheelView>(R.id.wv_year)
        assertEquals(newest.toString(), years.adapter.getItem(years.adapter.itemsCount - 1).toString())
        rollToEnd(years)
        assertEquals(now.get(Calendar.MONTH) + 1, age.findViewById<WheelView>(R.id.wv_month).adapter.itemsCount)
        assertEquals(if (now.get(Calendar.MONTH) == 0) now.get(Calendar.DAY_OF_MONTH) else 31, age.findViewById<WheelView>(R.id.wv_day).adapter.itemsCount)

        click(age, R.id.tv_next)
        waitFor("the registration") { UserPrefs(app).isDataComplete }
        assertEquals("2", UserPrefs(app).sex)
        assertEquals("18", UserPrefs(app).getString("age", ""))
        assertEquals("$newest-01-01", UserPrefs(app).getString("birthday", ""))
    }
}
