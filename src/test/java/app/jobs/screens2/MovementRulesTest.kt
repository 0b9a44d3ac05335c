/*
 * Tests driven by Robolectric check post, search and media-viewer behaviour through an
 * AppUnderTest harness. Each test seeds data through the API under one account, switches accounts
 * with login, then launches a screen and drives it with taps. The checks cover both the views and
 * the server state read back through the API. Calls to the server come back asynchronously, so the
 * tests poll with waitFor or move the clock with advance before asserting. The order of login
 * calls decides who writes, likes and replies.
 */
package app.jobs.screens2

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.chat.upload.JsonBody
import app.jobs.tap
import android.widget.TextView
import com.jalverex.chat.mvp.ui.activity.MovementPictureActivity
import com.jalverex.chat.mvp.ui.activity.SearchListActivity
import com.jalverex.chat.mvp.ui.activity.ShowMediaActivity
import com.jalverex.chat.mvp.ui.adapter.MovementCommentAdapter
import com.jalverex.chat.mvp.ui.fragment.LiveBroadcastListFragment
import com.jalverex.chat.mvp.ui.fragment.SquareMovementPictureListFragment
import com.jalverex.chat.mvp.ui.fragment.StoreListFragment
import com.jalverex.chat.mvp.ui.fragment.TopicListFragment
import com.jalverex.chat.mvp.ui.fragment.UserInfoListFragment
import com.jalverex.chat.mvp.ui.fragment.base.BaseFragment
import com.jalverex.love.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Rules the post and search jobs rest on: a like toggles both ways, replies open by threes and answer the one tapped, each "more" type of the search opens its own list, and the media viewer shows and saves the picture it opens at. */
@RunWith(RobolectricTestRunner::class)
class MovementRulesTest {
    /**
     * A fresh harness is made before every test and closed after it, so no test sees another's
     * users or posts.
     */
    private lateinit var t: AppUnderTest

    @Before
    fun start() {
        t = AppUnderTest()
        // Every test starts as this account; later login calls switch which user the API and
        // screens act as.
        t.login("13800000001")
    }

    @After
    fun stop() {
        t.close()
    }

    @Test
    fun aPostsLikeTogglesItsCountAndIcon() {
        // The post is written under the second account and then viewed under the first, so the
        // like comes from someone other than the writer.
        t.login("13800000002")
        val id = MovementFlow.post(t, "tide pools", 0, "tide.png", 0)
        t.login("13800000001")
        val screen = t.launch(MovementPictureActivity::class.java, MovementPictureActivity.newTrendsIntent(t.app, id))
        // The post loads asynchronously; reading the count before the content text arrives would
        // see the layout's initial values.
        t.waitFor("the post") { screen.findViewById<TextView>(R.id.tv_content).text.isNotEmpty() }
        val count = screen.findViewById<TextView>(R.id.tv_like_count)
        val icon = screen.findViewById<ImageView>(R.id.iv_like_count)
        // Robolectric's shadow reports the resource id the drawable was built from. The function
        // is called anew each time because the like swaps the drawable.
        fun iconRes() = shadowOf(icon.drawable).createdFromResId
        assertEquals("0", count.text.toString())
        assertEquals(R.mipmap.movement_black_like, iconRes())

        // Not yet liked: the tap likes it.
        tap(screen.findViewById(R.id.ll_like))
        t.waitFor("the count after the like") { count.text.toString() == "1" }
        assertEquals(R.mipmap.icon_like, iconRes())
        // The count on screen could change locally, so the server's flag and count are read back
        // to show the like and unlike reached it.
        val liked = t.api().findTrendsById(id).blockingFirst().obj
        assertTrue(liked.fabulous)
        assertEquals(1, liked.fabulousCount)

        // Liked: the same tap now takes the like back.
        tap(screen.findViewById(R.id.ll_like))
        t.waitFor("the count after the unlike") { count.text.toString() == "0" }
        assertEquals(R.mipmap.movement_black_like, iconRes())
        val unliked = t.api().findTrendsById(id).blockingFirst().obj
        assertFalse(unliked.fabulous)
        assertEquals(0, unliked.fabulousCount)
    }

    @Test
    fun searchMoreOpensTheListOfItsType() {
        // Each case holds an intent, the one fragment class it must show and its title. The plain
        // store list and the store search share StoreListFragment but differ in title.
        val cases = listOf(
            Triple(SearchListActivity.createUserIntent(t.app, "sea"), UserInfoListFragment::class.java, R.string.user),
            Triple(SearchListActivity.createMovementIntent(t.app, "sea"), SquareMovementPictureListFragment::class.java, R.string.movement),
            Triple(SearchListActivity.createTopicIntent(t.app, "sea"), TopicListFragment::class.java, R.string.topic),
            Triple(SearchListActivity.createLiveIntent(t.app, "sea"), LiveBroadcastListFragment::class.java, R.string.live),
            Triple(SearchListActivity.createStoreIntent(t.app, "sea"), StoreListFragment::class.java, R.string.small_store),
            Triple(SearchListActivity.newStoreListIntent(t.app), StoreListFragment::class.java, R.string.store_list)
        )
        for ((intent, fragment, title) in cases) {
            val screen = t.launch(SearchListActivity::class.java, intent)
            t.idle()
            // Only BaseFragment instances are compared, so any other fragment the manager holds is
            // ignored; list equality demands exactly one fragment of the expected class.
            assertEquals(listOf(fragment), screen.supportFragmentManager.fragments.filterIsInstance<BaseFragment<*>>().map { it.javaClass })
            assertEquals(t.app.getString(title), screen.findViewById<TextView>(R.id.tv_title).text.toString())
            assertFalse(screen.isFinishing)
        }

        // Without a type there is nothing to show, so the page closes.
        assertTrue(t.launch(SearchListActivity::class.java).isFinishing)

        // The store list's search icon turns it into the store search; back returns to the list, a second back leaves.
        val stores = t.launch(SearchListActivity::class.java, SearchListActivity.newStoreListIntent(t.app))
        tap(stores.findViewById(R.id.iv_search))
        assertEquals(t.app.getString(R.string.small_store), stores.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(View.VISIBLE, stores.findViewById<View>(R.id.et_search).visibility)
        stores.onBackPressed()
        assertEquals(t.app.getString(R.string.store_list), stores.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(View.VISIBLE, stores.findViewById<View>(R.id.tv_title).visibility)
        assertFalse(stores.isFinishing)
        stores.onBackPressed()
        assertTrue(stores.isFinishing)
    }

    @Test
    fun repliesOpenByThreesAndAnswerTheOneTapped() {
        // The ids returned by login are kept to check, later, whose reply each new reply answers.
        val b = t.login("13800000002")
        val id = MovementFlow.post(t, "harbour", 0, "harbour.png", 0)
        val a = t.login("13800000001")
        assertTrue(t.api().setComment(JsonBody().put("trendsId", id).put("content", "nice boats").toRequestBody()).blockingFirst().isSuccess)
        // Each call fetches the first page again and takes its first comment. The post has only
        // one comment, so index 0 is that one and reflects the latest replies.
        fun comment() = t.api().findComment(JsonBody().put("currentPage", 1).put("pageSize", 10).put("trendsId", id).toRequestBody()).blockingFirst().obj[0]
        val commentId = comment().commentId
        t.login("13800000002")
        for (n in 0 until 5) {
            // An empty commentReplyId makes each of the five replies, r0 to r4, answer the comment
            // itself.
            val reply = JsonBody().put("commentId", commentId).put("commentReplyId", "").put("content", "r$n").put("imageKey", "").put("replyType", 0)
            assertTrue(t.api().setReply(reply.toRequestBody()).blockingFirst().isSuccess)
        }
        // r0 is taken as the first reply the folded list shows; the reply-to-reply check compares
        // against its id.
        val firstReplyId = comment().replyViewList!!.first { it.content == "r0" }.replyId
        t.login("13800000001")
        val screen = t.launch(MovementPictureActivity::class.java, MovementPictureActivity.newTrendsIntent(t.app, id))
        val list = screen.findViewById<RecyclerView>(R.id.rv_comment)
        t.waitFor("the comment") { AppUnderTest.itemCount(list) > 0 }
        // The list's pull-to-refresh settles, as it has by the time a user taps; a reload after a reply needs that.
        t.advance(1000)
        val row = MovementFlow.row(list, 0)
        val replies = row.findViewById<RecyclerView>(R.id.rv_reply)
        val more = row.findViewById<TextView>(R.id.tv_show_more)

        // Of five replies one shows at first, then three more, then the last; the next tap folds them back to one.
        assertEquals(1, AppUnderTest.itemCount(replies))
        // The star is replaced by the number still hidden: 5 replies with 1 shown leaves 4. Taps
        // then show 1+3=4, then the last 1 for 5, then fold back to 1.
        assertEquals(t.app.getString(R.string.expansion_more_start).replace("*", "4"), more.text.toString())
        tap(more)
        assertEquals(4, AppUnderTest.itemCount(replies))
        assertEquals(t.app.getString(R.string.expansion_more), more.text.toString())
        tap(more)
        assertEquals(5, AppUnderTest.itemCount(replies))
        assertEquals(t.app.getString(R.string.expansion_more_end), more.text.toString())
        tap(more)
        assertEquals(1, AppUnderTest.itemCount(replies))

        // Replying on a reply answers that reply and its writer.
        tap(MovementFlow.row(replies, 0).findViewById(R.id.tv_reply))
        screen.findViewById<EditText>(R.id.et_content).setText("thank you")
        tap(screen.findViewById(R.id.iv_send))
        t.waitFor("the reply to the reply") {
            comment().replyViewList!!.any { it.content == "thank you" && it.commentReplyId == firstReplyId && it.replyReplyUserView?.userId == b }
        }

        // The list reloads with the new reply counted; replying on the comment's own button answers the comment's writer, naming no reply.
        t.waitFor("the comment reloaded with six replies") { (list.adapter as MovementCommentAdapter).data.firstOrNull()?.replyViewList?.size == 6 }
        t.advance(1000) // the reload's pull-to-refresh settles, as before the first tap
        val commentRow = MovementFlow.row(list, 0) as ViewGroup
        // Six replies with one shown leaves 5 hidden.
        assertEquals(t.app.getString(R.string.expansion_more_start).replace("*", "5"), commentRow.findViewById<TextView>(R.id.tv_show_more).text.toString())
        // Only the row's direct children are searched, so a reply button with the same id inside
        // the nested reply rows is not picked.
        tap((0 until commentRow.childCount).map { commentRow.getChildAt(it) }.first { it.id == R.id.tv_reply })
        screen.findViewById<EditText>(R.id.et_content).setText("you are welcome")
        tap(screen.findViewById(R.id.iv_send))
        t.waitFor("the reply to the comment") {
            // An empty commentReplyId and the user a, who wrote the comment, show the reply went
            // to the comment rather than to a reply.
            comment().replyViewList!!.any { it.content == "you are welcome" && it.commentReplyId == "" && it.replyReplyUserView?.userId == a }
        }
    }

    @Test
    fun theMediaViewerShowsAndSavesThePictureItOpensAt() {
        // The picture to save is the second of three URLs, and index 1 is passed as the starting
        // page.
        val picture = t.server.uploadUrl() + "/seed/emoji_smile.png"
        val screen = t.launch(ShowMediaActivity::class.java,
            ShowMediaActivity.createUrlIntent(t.app, arrayListOf(t.server.uploadUrl() + "/a.png", picture, t.server.uploadUrl() + "/c.png"), false, 1))
        // The counter reading 2/3 shows the viewer opened at index 1 of the three pictures.
        t.waitFor("the page counter") { AppUnderTest.texts(screen.window.decorView).contains("2/3") }
        app.database.DownloadStore.init(t.app) // as the splash screen does
        MovementFlow.save(t, screen)
        // The saved file is named from the md5 of the picture's URL plus .jpg; a non-zero length
        // shows bytes were written.
        assertTrue(java.io.File(app.chat.upload.MediaStorage.getPicturePath(t.app), app.chat.upload.AppUtils.md5(picture) + ".jpg").length() > 0)
    }
}
