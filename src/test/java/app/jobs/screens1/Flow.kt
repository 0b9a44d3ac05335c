package app.jobs.screens1

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.common.util.ChatSocketClient
import app.jobs.frames
import app.jobs.screens2.clearEventBus
import app.jobs.tap
import app.user.UserPrefs
import com.jalverex.chat.mvp.model.entry.EventBusMsgMediaSelectResult
import com.jalverex.chat.mvp.model.entry.MediaBean
import com.jalverex.love.R
import org.junit.Assert.assertEquals
import org.simple.eventbus.EventBus
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer
import java.io.File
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
            // Simulated time moves on too, so animations (pull-to-refresh) and delayed posts run.
            advance(50)
            if (cond()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** A screen of the app by its class name (screens are looked up by name, as the system does). */
    fun screen(name: String): Class<out Activity> =
        Class.forName("com.jalverex.chat.mvp.ui.activity.$name").asSubclass(Activity::class.java)

    private val controllers = LinkedHashMap<Activity, org.robolectric.android.controller.ActivityController<*>>()

    /**
     * Ends the test's screens and the chat socket, as the end of the app's process would. Tests share
     * one JVM: screens left open stay subscribed to the app's event bus and would take the next
     * test's events (a picked picture, a result) as their own.
     */
    fun closeAll() {
        controllers.values.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        controllers.clear()
        ChatSocketClient.getInstance()?.destroy()
        ChatSocketClient.setInstance(null)
        clearEventBus()
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent(app, cls)): T {
        val controller = Robolectric.buildActivity(cls, intent).setup()
        controllers[controller.get()] = controller
        idle()
        return controller.get()
    }

    /** The user leaves the screen (home button), whileAway happens, and the user comes back to it. */
    fun leaveAndReturn(activity: Activity, whileAway: () -> Unit = {}) {
        controllers.getValue(activity).pause().stop().also { whileAway() }.restart().start().resume()
        idle()
    }

    fun launch(name: String, intent: Intent = Intent(app, screen(name))): FragmentActivity =
        launch(screen(name), intent) as FragmentActivity

    /** The fragment of the given class name that fm holds. */
    fun fragment(fm: androidx.fragment.app.FragmentManager, name: String): androidx.fragment.app.Fragment =
        fm.fragments.first { it.javaClass.simpleName == name }

    /** The server stand-in on the port the app's api_base_url names; waits while another run holds it. */
    fun startServer(): StandInServer {
        val end = System.currentTimeMillis() + 300_000
        while (true) {
            try {
                return StandInServer.start(9310)
            } catch (e: java.net.BindException) {
                if (System.currentTimeMillis() > end) throw e
                Thread.sleep(500)
            }
        }
    }

    /** The next screen the app started; the system's permission prompts are not screens of the app. */
    fun nextStarted(): Intent? {
        while (true) {
            val intent = shadowOf(app).nextStartedActivity ?: return null
            if (intent.action != "android.content.pm.action.REQUEST_PERMISSIONS") return intent
        }
    }

    /** The user allows what the app asks for (location, camera, storage...), as on a device. */
    fun grantPermissions() {
        val info = app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_PERMISSIONS)
        shadowOf(app).grantPermissions(*info.requestedPermissions.orEmpty())
    }

    /** Waits for the app to start an activity and returns its intent. */
    fun awaitStarted(): Intent {
        var intent: Intent? = null
        waitFor("an activity to start") { intent = nextStarted(); intent != null }
        return intent!!
    }

    /** Creates the activity the app has just started, as the system would; it must be name. */
    fun follow(name: String): FragmentActivity {
        val intent = awaitStarted()
        assertEquals(screen(name).name, intent.component?.className)
        return launch(name, intent)
    }

    fun click(activity: Activity, id: Int) {
        tap(activity.findViewById(id)!!)
        idle()
    }

    fun click(view: View, id: Int) {
        tap(view.findViewById(id)!!)
        idle()
    }

    /** The main screen's tab at index (0 match ... 3 me), tapped in its tab bar; its page slides in. */
    fun mainTab(main: Activity, index: Int) {
        tap(main.findViewById<com.flyco.tablayout.CommonTabLayout>(R.id.tab).getTitleView(index))
        slide(main.findViewById(R.id.viewPageMain), index)
    }

    /** A screen's page tab (its tl_labels bar) at index, tapped; its page slides in. */
    fun pageTab(activity: Activity, index: Int) {
        tap(activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tl_labels).getTabAt(index)!!.view)
        slide(activity.findViewById(R.id.viewpager), index)
    }

    /** A pager slides as it is drawn, frame by frame; the host draws no frames, so they are passed here. */
    private fun slide(pager: androidx.viewpager.widget.ViewPager, index: Int) {
        assertEquals(index, pager.currentItem)
        frames(pager)
    }

    /** The home tab, once its answer shows the upload prompt (before it, the load-failed line shows too). */
    fun uploadPrompt(main: FragmentActivity): View {
        val home = fragment(main.supportFragmentManager, "HomeFragment").requireView()
        waitFor("the upload prompt") { home.findViewById<View>(R.id.cl_upload).isShown && !home.findViewById<View>(R.id.error_view).isShown }
        return home
    }

    /** The home tab's upload prompt, tapped once the tab's answer shows it: the picker opens (tag 1003), and the picture picked there goes up as the first photo. */
    fun uploadFirstPhoto(main: FragmentActivity) {
        val home = uploadPrompt(main)
        generateSequence { nextStarted() }.count()
        tap(home.findViewById(R.id.cl_upload))
        assertEquals(1003, awaitStarted().getIntExtra("tag", 0))
        EventBus.getDefault().post(pickedPicture(1003), "MEDIA_SELECT_RESULT")
    }

    fun type(activity: Activity, id: Int, text: String) {
        activity.findViewById<EditText>(id).setText(text)
        idle()
    }

    fun text(activity: Activity, id: Int): String = activity.findViewById<TextView>(id).text.toString()

    /** The launcher screen with its agreement dialog accepted by tapping confirm. */
    fun acceptAgreement(): FragmentActivity {
        val splash = launch("SplashActivity")
        val dialog = fragment(splash.supportFragmentManager, "AgreementDialog")
        tap(dialog.requireView().findViewById(R.id.tv_dialog_operation))
        return splash
    }

    /** Agreement, then the SMS-code login of phone on the code login screen the splash opens. */
    fun loginBySms(server: StandInServer, phone: String): Activity {
        acceptAgreement()
        advance(3100)
        val login = follow("CodeLoginActivity")
        type(login, R.id.etPhone, phone)
        click(login, R.id.btGetCode)
        waitFor("the SMS code") { server.lastSmsCode(phone) != null }
        type(login, R.id.etCode, server.lastSmsCode(phone)!!)
        click(login, R.id.tvLogin)
        waitFor("the login") { UserPrefs(app).hasToken() }
        return login
    }

    /** A fresh user logged in by SMS code who completes the sex and birth date steps. */
    fun registeredUser(server: StandInServer, phone: String): FragmentActivity {
        loginBySms(server, phone)
        val register = follow("RegisterChoiceActivity")
        completeRegistration(register)
        return follow("MainActivity")
    }

    fun completeRegistration(register: FragmentActivity) {
        val sex = register.supportFragmentManager.fragments.first { it.isVisible }.requireView()
        tap(sex.findViewById(R.id.v_man_bg))
        tap(sex.findViewById(R.id.tv_next))
        val age = register.supportFragmentManager.fragments.first { it.isVisible && it.view !== sex }.requireView()
        tap(age.findViewById(R.id.tv_next))
        waitFor("the registration") { UserPrefs(app).isDataComplete }
    }

    /** A small picture file as the media picker screen hands it over (its EventBus result). */
    fun pickedPicture(tag: Int): EventBusMsgMediaSelectResult {
        val file = File(app.cacheDir, "picked-$tag.png")
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val bean = MediaBean(Uri.fromFile(file), file.parent!!, file.name, 0, 8, 8, file.length())
        return EventBusMsgMediaSelectResult(arrayListOf(bean), tag)
    }
}
