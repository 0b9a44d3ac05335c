package app.jobs.screens2

import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.upload.JsonBody
import app.jobs.tap
import com.jalverex.chat.widget.dialog.BottomOperationDialog
import com.jalverex.love.R
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowToast

/** Steps the post tests share beside AppUnderTest: posts made through the app's API, rows and dialogs of the screens. */
object MovementFlow {
    /** The logged-in user posts one medium (appendix type 0 picture, 2 video) with the publish type the app sends; returns the post's id. */
    fun post(t: AppUnderTest, content: String, type: Int, key: String, appendixType: Int): String {
        val medium = JSONObject().put("appendixKey", key).put("appendixType", appendixType).put("direction", 0).put("width", 100).put("height", 100)
        val body = JsonBody().put("content", content).put("type", type).put("trendsAppendixList", JSONArray().put(medium))
        val answer = t.api().upDataLoadInfo(body.toRequestBody()).blockingFirst()
        assertTrue(answer.msg, answer.isSuccess)
        return JSONObject(com.google.gson.Gson().toJson(answer.obj)).getString("trendsId")
    }

    /** The row at that position, laid out at the window's size. */
    fun row(list: RecyclerView, position: Int): View = app.jobs.row(list, position)

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** The shown fragment of that class anywhere on the screen, once it is there. */
    fun <F : Fragment> shown(t: AppUnderTest, activity: FragmentActivity, cls: Class<F>, also: (F) -> Boolean = { true }): F {
        var found: F? = null
        t.waitFor(cls.simpleName) {
            found = all(activity.supportFragmentManager).filterIsInstance(cls).firstOrNull { it.view != null && also(it) }
            found != null
        }
        return found!!
    }

    /** The entry of the shown bottom menu that reads as that string. */
    fun menuEntry(t: AppUnderTest, activity: FragmentActivity, text: Int): View {
        return app.jobs.entry(shown(t, activity, BottomOperationDialog::class.java).requireView(), activity.getString(text))
    }

    /** On the media viewer: a long press on the picture, then (after menuOpen, while the menu is open) the menu's save; waits for "Saved". */
    fun save(t: AppUnderTest, viewer: FragmentActivity, menuOpen: () -> Unit = {}) {
        app.jobs.press(viewer.findViewById(R.id.banner)) { Thread.sleep(1100) } // the banner times its long press by the wall clock
        menuOpen()
        tap(menuEntry(t, viewer, R.string.save_picture))
        t.waitFor("the save result") { ShadowToast.getTextOfLatestToast() in listOf(t.app.getString(R.string.save_success), t.app.getString(R.string.save_fail)) }
        assertEquals(t.app.getString(R.string.save_success), ShadowToast.getTextOfLatestToast())
        ShadowToast.reset()
    }

    /** The pictures in the device's gallery. */
    fun galleryCount(t: AppUnderTest): Int = t.app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)!!.use { it.count }
}
