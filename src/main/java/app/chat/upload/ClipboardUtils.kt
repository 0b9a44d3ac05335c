package app.chat.upload

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.WindowManager

/**
 * Device facts sent with requests and reports, screen and notch sizes, and the clipboard.
 */
object ClipboardUtils {

    fun getDeviceVersion(): String = Build.VERSION.RELEASE ?: ""

    fun getDeviceModel(): String = Build.MODEL ?: ""

    fun getDeviceBrand(): String = Build.BRAND ?: ""

    /**
     * The device's ANDROID_ID, or "" when the system has none.
     */
    @SuppressLint("HardwareIds")
    fun getChannel(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /**
     * Full display height in pixels, system bars included.
     */
    fun getScreenHeight(activity: Activity): Int {
        val dm = DisplayMetrics()
        activity.windowManager.defaultDisplay.getRealMetrics(dm)
        return dm.heightPixels
    }

    /**
     * Height of the status bar, which a view drawn under it has to add to its own.
     */
    fun getExtraHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /**
     * A display cutout exists; always false before Android 10, which first reports it here.
     */
    fun hasNotch(windowManager: WindowManager): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && windowManager.defaultDisplay.cutout != null

    /**
     * Top inset of the cutout, 0 without one or before the window is attached.
     */
    fun getNotchHeight(activity: Activity): Int {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return 0
        return activity.window.decorView.rootWindowInsets?.displayCutout?.safeInsetTop ?: 0
    }

    fun copyToClipboard(context: Context, text: String) {
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        manager.setPrimaryClip(ClipData.newPlainText(null, text))
    }
}
