package app.jobs.screens1

import android.content.Context
import android.provider.Settings
import com.jess.arms.base.BaseApplication

/**
 * The app on a phone that has an ANDROID_ID (Robolectric's device has none), which the app sends
 * as its device id and the server uses to recognise a known device.
 */
class DeviceWithId : BaseApplication() {
    override fun attachBaseContext(base: Context) {
        Settings.Secure.putString(base.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        super.attachBaseContext(base)
    }
}
