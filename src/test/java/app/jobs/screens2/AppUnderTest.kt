package app.jobs.screens2

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.api.ChatApiService
import app.common.util.ChatSocketClient
import app.user.UserPrefs
import com.jess.arms.utils.ArmsUtils
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import org.robolectric.android.controller.ActivityController
import standin.server.StandInServer

/**
 * What the screen tests share: the server stand-in on the port the app's settings name, accounts
 * made the way the login screen makes them (SMS code, then the login call, kept in UserPrefs), the
 * app's own API service for what another user does meanwhile, and waiting for the app's
 * background work to reach the main thread.
 */
class AppUnderTest {
    val server: StandInServer = startServer().setLogRequests(System.getProperty("standin.logRequests") == "true")
    val app: Application get() = RuntimeEnvironment.getApplication()
    private val controllers = mutableListOf<ActivityController<*>>()

    init {
        // Frames come one display interval apart, as on a device, so a view that asks for a new
        // layout in every layout pass (the chat bar sizes its panel to the keyboard on each one)
        // gets one pass per frame instead of an endless run of them at one instant.
        ShadowChoreographer.setPaused(true)
    }

    init {
        // The file provider keeps the folders it read in a static cache, while each test gets its own app data folder
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    fun api(): ChatApiService =
        ArmsUtils.obtainAppComponentFromContext(app).repositoryManager().obtainRetrofitService(ChatApiService::class.java)

    /** Logs the phone in through the app's API and keeps the answer as the login screen does; returns the user id. */
    fun login(phone: String): String {
        api().sendLoginSms("86", phone).blockingFirst()
        val answer = api().LoginSendSms(server.lastSmsCode(phone), phone, "30.27", "120.15", "Hangzhou").blockingFirst()
        check(answer.isSuccess) { answer.msg }
        UserPrefs(app).saveBean(answer.obj)
        return answer.obj.userId
    }

    /** Opens the app's chat socket for the logged-in user, as the app does after login. */
    fun connectSocket(userId: String) {
        ChatSocketClient.replaceInstance(app, userId)
        waitFor("the socket open") { isOpen(ChatSocketClient.getInstance()!!) }
    }

    /** Whether the socket has opened (the client keeps that in its own flag). */
    fun isOpen(socket: ChatSocketClient): Boolean =
        ChatSocketClient::class.java.getDeclaredField("linked").apply { isAccessible = true }.getBoolean(socket)

    fun <A : Activity> launch(cls: Class<A>, intent: Intent = Intent(app, cls)): A {
        val controller = Robolectric.buildActivity(cls, intent).setup()
        controllers.add(controller)
        idle()
        return controller.get()
    }

    /** Shows a fragment in a plain framework activity, as its host screen would. */
    fun <F : Fragment> host(fragment: F, hostClass: Class<out FragmentActivity>): F {
        val activity = launch(hostClass)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return fragment
    }

    /** Lets the main thread's clock run on by the given time. */
    fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Lets one frame's worth of the main thread's time pass. */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17))

    /** Runs the main looper until the condition holds, while the app's IO threads do their work. */
    fun waitFor(what: String, timeoutMs: Long = 15000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(25)
        }
    }

    fun close() {
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        ChatSocketClient.getInstance()?.destroy()
        ChatSocketClient.setInstance(null)
        clearEventBus()
        server.stop()
    }

    companion object {
        /** The port is the one the app's settings name; another run on this machine may hold it for a while. */
        private fun startServer(): StandInServer {
            val end = System.currentTimeMillis() + 600_000
            while (true) {
                try {
                    return StandInServer.start(StandInServer.DEFAULT_PORT)
                } catch (e: java.io.IOException) {
                    if (System.currentTimeMillis() > end) throw e
                    Thread.sleep(500)
                }
            }
        }

        fun texts(view: View): List<String> {
            val out = mutableListOf<String>()
            fun walk(v: View) {
                if (v is TextView && v.text.isNotEmpty()) out.add(v.text.toString())
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(view)
            return out
        }

        fun itemCount(list: RecyclerView) = list.adapter?.itemCount ?: 0
    }
}

/**
 * The event bus is one for the test process, while each test has its own app: what a test's screens left
 * registered (a fragment whose screen the test never closed) goes with it, so that no later post reaches
 * it and sends its old session's token, whose 401 would log the later test's user out.
 */
fun clearEventBus() = org.simple.eventbus.EventBus.getDefault().let { bus ->
    synchronized(bus) { (org.simple.eventbus.EventBus::class.java.getDeclaredField("subscribers").apply { isAccessible = true }.get(bus) as MutableList<*>).clear() }
}
