package app.jobs.screens2

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.upload.JsonBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertTrue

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
}
