package app.start

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app as a device would: Robolectric creates the Application named in the manifest,
 * then the launcher activity found through the PackageManager's launch intent is created, started
 * and resumed, and the visible view tree is printed. Not a test of its own (surefire skips the
 * name); [StartApp] runs it.
 */
@RunWith(RobolectricTestRunner::class)
class StartScreen {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("Application: ${app.javaClass.name}")
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        if (intent == null) {
            println("No launcher activity in the manifest")
            return
        }
        val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        println("Launcher: ${activityClass.name}")
        val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        print(activity.window.decorView, "")
    }

    private fun print(view: View, indent: String) {
        if (view.visibility == View.GONE) return
        val id = if (view.id != View.NO_ID && view.id ushr 24 != 0) {
            runCatching { "#" + view.resources.getResourceEntryName(view.id) }.getOrDefault("")
        } else ""
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        val hidden = if (view.visibility == View.INVISIBLE) " (invisible)" else ""
        println("$indent${view.javaClass.simpleName}$id$text$hidden")
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  ")
        }
    }
}
