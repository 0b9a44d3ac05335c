/*
 * Checks what the framework and its config module set up at start: the app component, the refresh
 * layout defaults, the common headers on API requests, logout on a 401 status in the body, and
 * each activity's component and tagged events. Before each test, a MockWebServer is bound to the
 * host and port of the api_base_url resource and is shut down afterwards, so requests made through
 * Retrofit land on it.
 */
package app.image

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Looper
import app.api.ChatApiService
import app.user.UserPrefs
import com.jalverex.love.R
import com.jess.arms.base.App
import com.jess.arms.base.BaseApplication
import com.jess.arms.base.delegate.IActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.cache.Cache
import com.jess.arms.integration.cache.LruCache
import com.jess.arms.utils.ArmsUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import java.net.InetAddress

/** The app starts from its manifest through the framework and its config module (issue 3). */
@RunWith(RobolectricTestRunner::class)
class FrameworkStartTest {
    /**
     * This is a getter, so each use reads the application Robolectric holds for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: MockWebServer

    @Before
    fun startServer() {
        // A test server on the base that the api_base_url setting names.
        val base = app.getString(R.string.api_base_url).toHttpUrl()
        // Other runs on this machine hold that port for a while: wait for it, as the job tests do.
        val end = System.currentTimeMillis() + 300_000
        // A fresh MockWebServer is made on each try. The loop returns on the first bind that works
        // and rethrows the BindException once 300 000 ms have passed.
        while (true) {
            server = MockWebServer()
            try {
                server.start(InetAddress.getByName(base.host), base.port)
                return
            } catch (e: java.net.BindException) {
                if (System.currentTimeMillis() > end) throw e
                Thread.sleep(500)
            }
        }
    }

    /**
     * Shutting down frees the port for the next test's bind.
     */
    @After
    fun stopServer() = server.shutdown()

    @Test
    fun appStartsAndAppModuleHooksRan() {
        assertTrue(app is BaseApplication)
        val component = ArmsUtils.obtainAppComponentFromContext(app)
        assertSame(app, component.application())
        // AppModule.attachBaseContext set the defaults of every refresh layout.
        assertSame(MaterialHeaderCreator, staticField("sHeaderCreator"))
        // staticField reads each of these private static fields of SmartRefreshLayout by
        // reflection.
        assertSame(BallPulseFooterCreator, staticField("sFooterCreator"))
    }

    @Test
    fun requestReachesConfiguredBaseWithCommonHeaders() {
        UserPrefs(app).putString("token", "token-1").apply()
        server.enqueue(json("""{"code":"0","status":"200","msg":"ok","obj":3}"""))

        val service = (app as App).appComponent.repositoryManager().obtainRetrofitService(ChatApiService::class.java)
        // blockingFirst waits for the answer, so the request is already recorded by the time
        // takeRequest runs.
        val answer = service.getUnread().blockingFirst()!!

        assertEquals(3, answer.obj)
        val request = server.takeRequest()
        assertEquals("/bhst-slove-ib/message/message/number", request.path)
        // The saved token goes out unchanged as the Authorization value, and DeviceId carries the
        // channel from AppModule.
        assertEquals("token-1", request.getHeader("Authorization"))
        assertEquals(AppModule.getChannel(), request.getHeader("DeviceId"))
        assertEquals("2.0.7", request.getHeader("VersionName"))
        assertEquals("20210121", request.getHeader("VersionCode"))
        assertEquals("android", request.getHeader("operatingsystem"))
        assertEquals(Build.MODEL, request.getHeader("DeviceModel"))
    }

    @Test
    fun status401LogsTheUserOut() {
        UserPrefs(app).putString("token", "token-1").apply()
        // The HTTP status stays the MockResponse default of 200; only the status field in the body
        // says 401.
        server.enqueue(json("""{"code":"0","status":"401","msg":"expired","obj":null}"""))

        ArmsUtils.obtainAppComponentFromContext(app).repositoryManager()
            .obtainRetrofitService(ChatApiService::class.java).getUnread().blockingFirst()
        // Running the main looper lets the main-thread work queued by the answer finish before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(UserPrefs(app).hasToken())
        assertEquals(
            "com.jalverex.chat.mvp.ui.activity.CodeLoginActivity",
            shadowOf(app).nextStartedActivity.component!!.className
        )
    }

    @Test
    fun activityGetsItsComponentAndTaggedEvents() {
        val activity = Robolectric.buildActivity(Probe::class.java).setup().get()
        assertSame(ArmsUtils.obtainAppComponentFromContext(app), activity.component)
        // Only the post tagged probe matches the @Subscriber tag, so events holds just that text.
        EventBus.getDefault().post("hello", "probe")
        EventBus.getDefault().post("other", "elsewhere")
        assertEquals(listOf("hello"), activity.events)
    }

    /**
     * A bare activity that records the component the framework hands it and the tagged events it
     * receives.
     */
    class Probe : Activity(), IActivity {
        var component: AppComponent? = null
        val events = mutableListOf<String>()

        override fun provideCache(): Cache<String, Any> = LruCache(1)
        override fun setupActivityComponent(appComponent: AppComponent) { component = appComponent }
        override fun useEventBus() = true
        override fun useFragment() = false
        override fun getLayoutId(savedInstanceState: Bundle?) = 0

        @Subscriber(tag = "probe")
        fun onProbe(text: String) { events += text }
    }

    /**
     * Every canned answer carries the JSON Content-Type header.
     */
    private fun json(body: String) = MockResponse().setHeader("Content-Type", "application/json").setBody(body)

    private fun staticField(name: String): Any? =
        SmartRefreshLayout::class.java.getDeclaredField(name).apply { isAccessible = true }.get(null)
}
