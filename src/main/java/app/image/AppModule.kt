package app.image

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex
import app.chat.upload.ClipboardUtils
import app.user.UserPrefs
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.jess.arms.base.delegate.AppLifecycles

class AppModule : AppLifecycles {
    companion object AppInfo {
        /**
         * Stays empty until attachBaseContext(base) has run; HttpModule sends it as the DeviceId header.
         */
        private var channel = ""

        fun getChannel(): String {
            return channel
        }

        /**
         * Gives 0, 1, 2 ... as text, one per next(), so that names made in the same millisecond differ.
         */
        val idGenerator: Iterator<String> = generateSequence(0L) { it + 1 }.map { it.toString() }.iterator()

    }

    override fun onCreate(application: Application) {
        // The dark mode the settings switch saved (UserPrefs "isDarkMode") is applied again at start.
        val prefs = UserPrefs(application)
        if (prefs.preferences.contains("isDarkMode")) {
            AppCompatDelegate.setDefaultNightMode(if (prefs.getBoolean("isDarkMode", false)) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO)
        }
    }

    override fun attachBaseContext(base: Context) {
        // Runs first, before the calls below touch other classes.
        MultiDex.install(base)
        // These become the defaults for every SmartRefreshLayout built afterwards.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(MaterialHeaderCreator)
        SmartRefreshLayout.setDefaultRefreshFooterCreator(BallPulseFooterCreator)
        channel = ClipboardUtils.getChannel(base)
    }

    override fun onTerminate(application: Application) {
    }

}
