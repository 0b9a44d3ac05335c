/*
 * Runs job 90 under Robolectric with a fresh Screens3 session per test, closed in stop. After
 * logging in, it uploads one 8x8 PNG from the cache directory and waits for the listener to report
 * one success. It then taps demo rows 1 and 2 and launches each screen from the intent the tap
 * started: the picture list must hold exactly one item, and the web screen must be finishing.
 */
package app.jobs.demo

import android.graphics.Bitmap
import androidx.recyclerview.widget.RecyclerView
import app.chat.media.MediaUploader
import app.jobs.screens2.AppUnderTest
import app.jobs.screens3.Screens3
import com.jalverex.chat.mvp.model.entry.MediaBean
import com.jalverex.chat.mvp.ui.activity.CommonWebActivity
import com.jalverex.chat.mvp.ui.activity.DemoActivity
import com.jalverex.chat.mvp.ui.activity.Main2Activity
import com.jalverex.love.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Job 90: the developer demo list opens the picture screen, which pages through the stored pictures. */
@RunWith(RobolectricTestRunner::class)
class DemoJobsTest {
    private lateinit var t: AppUnderTest

    @Before
    fun start() {
        t = Screens3.session()
    }

    @After
    fun stop() {
        t.close()
    }

    @Test
    fun job90_demoPictureList() {
        t.login("13800000901")
        val file = File(t.app.cacheDir, "demo.png")
        // Compressing an 8x8 ARGB bitmap writes a real PNG to disk, and the same 8 by 8 size is
        // passed to newPictureInstance below.
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        var uploaded = 0
        MediaUploader().apply {
            setUploadListener(object : MediaUploader.UploadListener {
                // Only the size of the success list is kept, so a failed upload leaves uploaded at
                // 0 and the wait below never sees 1.
                override fun onUploadFinished(tag: Int, success: List<MediaBean>, failed: List<MediaBean>) { uploaded = success.size }
                override fun onProgress(tag: Int, bean: MediaBean, percent: Double) {}
            })
        }.requestUploadToken(t.app, listOf(MediaBean.newPictureInstance(t.app, file, 8, 8)), 1)
        t.waitFor("the upload") { uploaded == 1 }

        val demo = t.launch(DemoActivity::class.java)
        val rows = demo.findViewById<RecyclerView>(R.id.demoRv)
        app.jobs.tap(Screens3.row(rows, 1))
        // The tap only asks for the next screen, so the test launches Main2Activity itself from
        // that intent; the !! fails the test if no such intent was started.
        val next = Screens3.startedIntent(demo, Main2Activity::class.java)!!
        val pictures = t.launch(Main2Activity::class.java, next)
        t.waitFor("the picture in the list") { AppUnderTest.itemCount(pictures.findViewById<RecyclerView>(R.id.rv)) == 1 }
        // The "web" row opens the web screen with no address, which closes instead of crashing.
        app.jobs.tap(Screens3.row(rows, 2))
        val web = t.launch(CommonWebActivity::class.java, Screens3.startedIntent(demo, CommonWebActivity::class.java)!!)
        assertTrue(web.isFinishing)
    }
}
