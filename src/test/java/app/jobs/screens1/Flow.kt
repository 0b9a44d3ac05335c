package app.jobs.screens1

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.user.UserPrefs
import com.jalverex.chat.mvp.ui.activity.CodeLoginActivity
import com.jalverex.chat.mvp.ui.activity.MainActivity
import com.jalverex.chat.mvp.ui.activity.RegisterChoiceActivity
import com.jalverex.chat.mvp.ui.activity.SplashActivity
import com.jalverex.chat.widget.dialog.AgreementDialog
import com.jalverex.love.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer
import java.time.Duration

/**
 * Drives the app's own screens as a user would: launches activities, follows the screens they
 * start, taps views and waits for the server stand-in's answers to reach the main thread.
 */
object Flow {
    val app get() = RuntimeEnvironment.getApplication()

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the main thread run for ms of simulated time (count-down timers, delayed posts). */
    fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Runs the main looper until cond holds; network answers come from background threads. */
    fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (cond()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { idle() }

    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** Waits for the app to start an activity and returns its intent. */
    fun awaitStarted(): Intent {
        var intent: Intent? = null
        waitFor("an activity to start") { intent = nextStarted(); intent != null }
        return intent!!
    }

    /** Creates the activity the app has just started, as the system would. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> follow(expected: Class<T>): T {
        val intent = awaitStarted()
        assertEquals(expected.name, intent.component?.className)
        return launch(expected, intent)
    }

    fun click(activity: Activity, id: Int) {
        assertNotNull(activity.findViewById<View>(id)).performClick()
        idle()
    }

    fun click(view: View, id: Int) {
        assertNotNull(view.findViewById<View>(id)).performClick()
        idle()
    }

    fun type(activity: Activity, id: Int, text: String) {
        activity.findViewById<EditText>(id).setText(text)
        idle()
    }

    fun text(activity: Activity, id: Int): String = activity.findViewById<TextView>(id).text.toString()

    /** The launcher screen with its agreement dialog accepted by tapping confirm. */
    fun acceptAgreement(): SplashActivity {
        val splash = launch(SplashActivity::class.java)
        val dialog = splash.supportFragmentManager.fragments.filterIsInstance<AgreementDialog>().single()
        click(dialog.requireView(), R.id.tv_dialog_operation)
        return splash
    }

    /** Agreement, then the SMS-code login of phone on the code login screen the splash opens. */
    fun loginBySms(server: StandInServer, phone: String): Activity {
        acceptAgreement()
        advance(3100)
        val login = follow(CodeLoginActivity::class.java)
        type(login, R.id.etPhone, phone)
        click(login, R.id.btGetCode)
        waitFor("the SMS code") { server.lastSmsCode(phone) != null }
        type(login, R.id.etCode, server.lastSmsCode(phone)!!)
        click(login, R.id.tvLogin)
        waitFor("the login") { UserPrefs(app).hasToken() }
        return login
    }

    /** A fresh user logged in by SMS code who completes the sex and birth date steps. */
    fun registeredUser(server: StandInServer, phone: String): MainActivity {
        loginBySms(server, phone)
        val register = follow(RegisterChoiceActivity::class.java)
        completeRegistration(register)
        return follow(MainActivity::class.java)
    }

    fun completeRegistration(register: FragmentActivity) {
        val sex = register.supportFragmentManager.fragments.first { it.isVisible }.requireView()
        click(sex, R.id.v_man_bg)
        click(sex, R.id.tv_next)
        val age = register.supportFragmentManager.fragments.first { it.isVisible && it.view !== sex }.requireView()
        click(age, R.id.tv_next)
        waitFor("the registration") { UserPrefs(app).isDataComplete }
    }
}
