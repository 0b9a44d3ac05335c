/*
 * Robolectric tests that drive the settings screens against a StandInServer and check the results
 * both on screen and on the server. Each test gets a fresh server and granted permissions, and all
 * screens are closed before that server stops. The settings hub is either reached the way a user
 * reaches it, through `settings`, or opened directly with launch. Server-side state is read back
 * through `me`, which reuses the token the app saved, so it only works after a user has registered
 * or logged in.
 */
package app.jobs.screens1

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.FragmentActivity
import app.image.AppModule
import app.jobs.row
import app.jobs.tap
import androidx.recyclerview.widget.RecyclerView
import app.jobs.screens1.Flow.app
import app.jobs.screens1.Flow.click
import app.jobs.screens1.Flow.launch
import app.jobs.screens1.Flow.registeredUser
import app.jobs.screens1.Flow.waitFor
import app.user.UserPrefs
import com.jalverex.love.R
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer
import java.io.File

/** Jobs 80 to 83: the settings hub, privacy, feedback, agreements and About. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = Flow.startServer()
        Flow.grantPermissions()
    }

    @After
    fun stop() {
        Flow.closeAll()
        server.stop()
    }

    /**
     * The `!!` throws if no token has been saved yet, so call this only after registeredUser or
     * another login.
     */
    private fun me() = OtherDevice(server).useToken(UserPrefs(app).token!!)

    /** Settings as a user reaches it: the Me tab's Settings entry, shown with its icon and words among the others. */
    private fun settings(phone: String): FragmentActivity {
        val main = registeredUser(server, phone)
        Flow.mainTab(main, 3)
        val grid = Flow.fragment(main.supportFragmentManager, "MeFragment").requireView().findViewById<ViewGroup>(R.id.rv_operation)
        // Drains every screen start recorded so far (the sequence ends at the first null), so the
        // start read after the tap comes from that tap.
        generateSequence { Flow.nextStarted() }.count()
        val entries = (0 until grid.childCount).map(grid::getChildAt)
        // An entry counts only if its icon has a non-zero laid-out height and its name is not
        // empty, so exactly 8 passing entries shows that the grid was drawn and not merely filled.
        assertEquals(8, entries.count { it.findViewById<View>(R.id.iv_picture).height > 0 && it.findViewById<TextView>(R.id.tv_name).text.isNotEmpty() })
        tap(entries.first { it.findViewById<TextView>(R.id.tv_name).text == app.getString(R.string.me_operation_set) })
        return Flow.follow("SetActivity")
    }

    @Test
    fun job80_clearTheCacheFromSettings() {
        // Written before any screen opens, straight into the app's cache folder; confirming the
        // clear must remove it.
        val junk = File(app.cacheDir, "junk.bin").apply { writeBytes(ByteArray(64 * 1024)) }
        val set = settings("13800000080")
        // The cache row is tapped where it shows, with its size in it; all 18 rows of the hub show.
        tap(set.findViewById(R.id.rl_cache))
        // The size label must sit directly inside the row that was tapped.
        assertEquals(set.findViewById<View>(R.id.rl_cache), set.findViewById<View>(R.id.tv_cache_detail).parent)
        val hub = set.findViewById<View>(R.id.rl_cache).parent as ViewGroup
        // Only direct RelativeLayout children that are both shown and laid out count toward the
        // 18.
        assertEquals(18, (0 until hub.childCount).map { hub.getChildAt(it) }.count { it is RelativeLayout && it.isShown && it.height > 0 })
        val dialog = Flow.fragment(set.supportFragmentManager, "CommonDialog")
        click(dialog.requireView(), R.id.mtvConfirm)
        waitFor("the emptied cache") { !junk.exists() }
        // Dark mode as the switch saves it holds after a restart: the app's start applies it. Screens
        // are closed first and AppCompat's list of live screens emptied, so the switch recreates none.
        Flow.closeAll()
        UserPrefs(app).setDarkMode(true)
        // A local helper that opens a private static field of AppCompatDelegate by reflection.
        fun static(name: String) = AppCompatDelegate::class.java.getDeclaredField(name).apply { isAccessible = true }
        (static("sActivityDelegates").get(null) as MutableCollection<*>).clear()
        val before = AppCompatDelegate.getDefaultNightMode()
        try {
            // Runs the app's start hook by hand, as a restart would, and the hook reads the dark
            // mode saved just above.
            AppModule().onCreate(app)
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        } finally {
            // Writing the field directly brings back the earlier mode without applying it to any
            // screen, so later tests do not start in night mode.
            static("sDefaultNightMode").setInt(null, before)
        }
    }

    @Test
    fun job81_privacyPermissions() {
        registeredUser(server, "13800000081")
        val permission = launch("PermissionActivity")
        // A new account shows its profile data to friends only.
        waitFor("the loaded powers") { permission.findViewById<RadioButton>(R.id.rb_data_access_request_friends).isChecked }
        // The four picks are followed by a single tap on tv_operation.
        for (choice in listOf(R.id.rb_data_access_no_request, R.id.rb_movement_access_request_private, R.id.rb_image_access_close, R.id.rb_searched_close)) {
            click(permission, choice)
        }
        click(permission, R.id.tv_operation)
        // Waiting on dataPower alone shows the save arrived; the other three powers are then read
        // from one later fetch.
        waitFor("the saved powers") {
            me().get("/bhst-slove-user/centre/power/allPower/select").asJsonObject["dataPower"].asString == "4"
        }
        val powers = me().get("/bhst-slove-user/centre/power/allPower/select").asJsonObject
        assertEquals(listOf("3", "2", "2"), listOf("dynamicPower", "impressionPower", "searchPower").map { powers[it].asString })
    }

    @Test
    fun job82_sendFeedback() {
        registeredUser(server, "13800000082")
        val feedback = launch("HelpAndFeedbackActivity")
        feedback.findViewById<EditText>(R.id.et_feedback).setText("the app works")
        feedback.findViewById<EditText>(R.id.et_mobile).setText("13800000082")
        // A photo picked through the add cell shows in the list with its delete word, and goes up with the feedback.
        val pictures = feedback.findViewById<RecyclerView>(R.id.rv_picture_video)
        // While no photo is attached, position 0 holds the add cell.
        waitFor("the add cell") { pictures.findViewHolderForAdapterPosition(0) != null }
        tap(row(pictures, 0))
        // The picker never runs: its started intent is taken and answered with a result built by
        // PictureSelector.putIntentResult.
        waitFor("the picture picker") { shadowOf(feedback).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(feedback).nextStartedActivityForResult
        // A real 8 by 8 PNG file, so the attached photo points at an image that exists on disk.
        val picture = File(app.filesDir, "shot.png").apply { outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        val picked = LocalMedia().apply { path = picture.path; realPath = picture.path; mimeType = "image/png"; width = 8; height = 8 }
        shadowOf(feedback).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(picked)))
        // Row 0 counts as an attached photo once its iv_delete view is shown.
        waitFor("the attached photo") { pictures.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.iv_delete)?.isShown == true }
        click(feedback, R.id.tv_operation)
        // A finishing screen is the only sign checked here that the feedback was sent.
        waitFor("the feedback") { feedback.isFinishing }
    }

    @Test
    fun job83_agreementsAndAbout() {
        val set = settings("13800000083")
        tap(set.findViewById(R.id.rl_agreement))
        val agreement = Flow.follow("AgreementActivity")
        tap(agreement.findViewById(R.id.rl_user_agreement))
        // For the user agreement, only the started screen's class and an url extra that begins
        // with http are checked.
        val web = Flow.awaitStarted()
        assertEquals(Flow.screen("CommonWebActivity").name, web.component?.className)
        assertTrue(web.getStringExtra("url")!!.startsWith("http"))
        tap(set.findViewById(R.id.rl_about))
        val about = Flow.follow("AboutActivity")
        // The check only asks that the label contains the version text, so other words around it
        // still pass.
        assertTrue(about.findViewById<TextView>(R.id.tv_app_version_name).text.contains("2.0.7"))
    }
}
