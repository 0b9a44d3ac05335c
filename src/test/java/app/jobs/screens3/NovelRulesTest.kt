package app.jobs.screens3

import app.jobs.screens2.AppUnderTest

import android.view.View
import android.widget.TextView
import app.chat.upload.JsonBody
import com.jalverex.chat.mvp.ui.activity.NovelDetailActivity
import com.jalverex.love.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The bookshelf rule of the novel detail screen: its one button adds or removes, as the book's shelf state says. */
@RunWith(RobolectricTestRunner::class)
class NovelRulesTest {
    private lateinit var t: AppUnderTest

    @Before
    fun start() {
        t = Screens3.session()
    }

    @After
    fun stop() {
        t.close()
    }

    private fun shelf() = t.api().getBookShelfPage(JsonBody().put("curr", 1).put("limit", 20).toRequestBody()).blockingFirst().obj.data

    @Test
    fun bookshelfButtonTogglesWithTheShelf() {
        t.login("13800000731")
        val add = t.app.getString(R.string.add_book)
        val remove = t.app.getString(R.string.remove_book)

        // A book already on my shelf opens with the remove action, and a tap takes it off.
        t.api().addBookShelf(JsonBody().put("bookId", 1).put("preContentId", 0).toRequestBody()).blockingFirst()
        val screen = t.launch(NovelDetailActivity::class.java, NovelDetailActivity.createIntent(t.app, 1L))
        val button = screen.findViewById<TextView>(R.id.tv_book_operation)
        Screens3.waitFor(t, "the book") { screen.findViewById<TextView>(R.id.tv_name).text.isNotEmpty() }
        assertEquals(remove, button.text.toString())
        app.jobs.tap(button)
        Screens3.waitFor(t, "the add action") { button.text.toString() == add }
        assertTrue(shelf().isNullOrEmpty())

        // The same button now puts it back, and turns into remove again.
        app.jobs.tap(button)
        Screens3.waitFor(t, "the remove action") { button.text.toString() == remove }
        assertEquals(1, shelf()!!.size)
    }
}
