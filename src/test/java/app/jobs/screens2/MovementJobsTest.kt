/*
 * Exercises the post screens, the square feeds, gifts, profiles, reports, interaction messages,
 * search and the media viewer against the test server. start() logs in A and then B, so B's
 * session is current when a test begins, and posts made before a test logs A in are B's posts that
 * A then views. Posts are mostly created through the API with MovementFlow.post, and each screen's
 * result is checked on its views and on the server, for example through findTrendsById for likes
 * and gifts. Taps that start a screen are read from Robolectric's recorded intent, which the test
 * launches itself when it needs that screen.
 */
package app.jobs.screens2

import android.Manifest
import android.view.View
import android.view.inputmethod.EditorInfo
import app.jobs.tap
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.chat.upload.JsonBody
import app.chat.upload.UploadManager2
import com.jalverex.chat.mvp.model.entry.EventBusMsgMediaSelectResult
import com.jalverex.chat.mvp.model.entry.MediaBean
import com.jalverex.chat.mvp.ui.activity.MovementMessageActivity
import com.jalverex.chat.mvp.ui.activity.MoreReplayActivity
import com.jalverex.chat.mvp.ui.activity.MovementPictureActivity
import com.jalverex.chat.mvp.ui.activity.PublishActivity
import com.jalverex.chat.mvp.ui.activity.ReportActivity
import com.jalverex.chat.mvp.ui.activity.SearchAllActivity
import com.jalverex.chat.mvp.ui.activity.SquareAttentionMovementActivity
import com.jalverex.chat.mvp.ui.activity.SearchListActivity
import com.jalverex.chat.mvp.ui.activity.ShowMediaActivity
import com.jalverex.chat.mvp.ui.activity.SquareMovementActivity
import com.jalverex.chat.mvp.ui.activity.PersonDetailActivity
import com.jalverex.chat.mvp.ui.adapter.MovementAdapter
import com.jalverex.chat.mvp.ui.fragment.CommentBarFragment
import com.jalverex.chat.mvp.ui.fragment.GiftFragment
import com.jalverex.chat.mvp.ui.fragment.MovementPictureVideoListFragment
import com.jalverex.chat.mvp.ui.fragment.SquareMovementPictureListFragment
import com.jalverex.chat.mvp.ui.fragment.PersonMovementFragment
import com.jalverex.chat.mvp.ui.fragment.SquareMovementVideoListFragment
import com.jalverex.chat.widget.dialog.BottomOperationDialog
import com.jalverex.chat.widget.dialog.GiftBoxDialog
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.jalverex.love.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.simple.eventbus.EventBus
import java.io.File

/** Jobs 36-45, 88 and 89: posts, the square feeds, details, likes, comments, gifts, profiles, reports, interaction messages, search, media. */
@RunWith(RobolectricTestRunner::class)
class MovementJobsTest {
    /**
     * Rebuilt before every test and closed after it.
     */
    private lateinit var t: AppUnderTest
    /**
     * A's user id, set in start() before B logs in.
     */
    private lateinit var a: String
    /**
     * B's user id; B's session stays current when start() returns.
     */
    private lateinit var b: String

    @Before
    fun start() {
        t = AppUnderTest()
        a = t.login("13800000001")
        b = t.login("13800000002")
    }

    @After
    fun stop() {
        t.close()
    }

    /** The logged-in user posts a picture; returns the post's id. */
    private fun post(content: String) = MovementFlow.post(t, content, 0, "walk.png", 0)

    /**
     * Opens the detail screen of a post by id, in whichever session is current.
     */
    private fun openPost(trendsId: String) = t.launch(MovementPictureActivity::class.java, MovementPictureActivity.newTrendsIntent(t.app, trendsId))

    @Test
    fun job40_openAPostsDetail() {
        // The post is made in B's session and then read by A.
        val id = post("a walk by the lake")
        t.login("13800000001")
        val screen = openPost(id)
        // The detail screen fills its content after loading, so the wait compares the text field
        // with the exact posted words.
        t.waitFor("the post's text") { screen.findViewById<TextView>(R.id.tv_content).text.toString() == "a walk by the lake" }
        // The post's picture opens full screen.
        tap(screen.findViewById(R.id.banner))
        // The safe calls make a missing intent fail as an unequal name, not as a null dereference.
        assertEquals(ShowMediaActivity::class.java.name, shadowOf(screen).nextStartedActivity?.component?.className)
    }

    @Test
    fun job39_likeAPost() {
        val id = post("sunset")
        t.login("13800000001")
        val screen = openPost(id)
        t.waitFor("the post") { screen.findViewById<TextView>(R.id.tv_content).text.isNotEmpty() }
        tap(screen.findViewById(R.id.ll_like))
        // The post's fabulous flag is read as the server returns it to A, the user who tapped
        // like.
        t.waitFor("the like on the server") { t.api().findTrendsById(id).blockingFirst().obj.fabulous }
    }

    @Test
    fun job41_commentOnAPost() {
        val id = post("coffee")
        t.login("13800000001")
        val screen = openPost(id)
        // The post, then its comment list's first answer: the list's pull-to-refresh comes to rest, or the reload after the comment is dropped.
        t.waitFor("the post and its comments") { screen.findViewById<TextView>(R.id.tv_content).text.isNotEmpty() && screen.findViewById<SmartRefreshLayout>(R.id.refresh_layout).state == RefreshState.None }
        // The bottom bar opens the comment input, whose text is then set and sent.
        tap(screen.findViewById(R.id.rl_bottom))
        screen.findViewById<EditText>(R.id.et_content).setText("looks good")
        tap(screen.findViewById(R.id.iv_send))
        val comments = screen.findViewById<RecyclerView>(R.id.rv_comment)
        // The check reads the texts on the list, so the comment has to appear on screen, not only
        // be stored.
        t.waitFor("the comment in the list") { AppUnderTest.texts(comments).contains("looks good") }
    }

    @Test
    fun job44_reportAPost() {
        val id = post("something odd")
        t.login("13800000001")
        val post = openPost(id)
        t.waitFor("the post") { post.findViewById<TextView>(R.id.tv_content).text.isNotEmpty() }
        // The post's menu offers the report; a tap on a reason's row chooses it.
        tap(post.findViewById(R.id.iv_more))
        // menuEntry waits for the BottomOperationDialog to show and finds its entry by the report
        // string.
        tap(MovementFlow.menuEntry(t, post, R.string.report))
        // ReportActivity is launched from the intent the menu recorded, so it carries whatever
        // extras the menu put in.
        val screen = t.launch(ReportActivity::class.java, shadowOf(post).nextStartedActivity)
        val reasons = screen.findViewById<RecyclerView>(R.id.rv_reason)
        t.waitFor("the reasons") { AppUnderTest.itemCount(reasons) > 0 }
        // Tapping the first reason's row chooses it; the title bar's right button then submits.
        tap(MovementFlow.row(reasons, 0))
        tap(screen.findViewById(R.id.tv_right))
        // The screen finishing is taken as the sign that the server accepted the report.
        t.waitFor("the report accepted") { screen.isFinishing }
        // A profile's menu reports its user.
        val profile = t.launch(PersonDetailActivity::class.java, PersonDetailActivity.createUserIntent(t.app, b))
        t.waitFor("the profile") { profile.findViewById<TextView>(R.id.tv_name).text.isNotEmpty() }
        tap(profile.findViewById(R.id.iv_title_more))
        tap(MovementFlow.menuEntry(t, profile, R.string.report))
        // -1 is the default for a missing extra, so the assert tells an absent extra apart from a
        // wrong value; a profile report must carry 1.
        assertEquals(1, shadowOf(profile).nextStartedActivity.getIntExtra("reportType", -1))
    }

    @Test
    fun job45_interactionMessagesShowALike() {
        t.login("13800000001")
        // A posts; B then likes it, comments on it and follows A, which should give three notices.
        val id = post("my post")
        t.login("13800000002")
        assertTrue(t.api().likeTrends(id).blockingFirst().isSuccess)
        // Then a comment and a follow: each notice is named by its sender.
        assertTrue(t.api().setComment(JsonBody().put("trendsId", id).put("content", "nice").toRequestBody()).blockingFirst().isSuccess)
        assertTrue(t.api().interestedFollow(a).blockingFirst().isSuccess)
        // The nickname is read while B is still logged in, so it is B's name that every notice row
        // must show.
        val name = t.api().userBasicsData.blockingFirst().obj.nickname
        t.login("13800000001")
        val screen = t.launch(MovementMessageActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.rv_message)
        // The like, the comment and the new fan make exactly three rows; the wait holds until all
        // have loaded.
        t.waitFor("the like, comment and new fan in the list") { AppUnderTest.itemCount(list) == 3 }
        // List(3) { name } repeats B's name three times, compared in order with the names on rows
        // 0 to 2.
        assertEquals(List(3) { name }, (0..2).map { MovementFlow.row(list, it).findViewById<TextView>(R.id.tv_name).text.toString() })
        // "Clear all" empties the list, which then says so.
        tap(screen.findViewById(R.id.tv_clear))
        // After clearing, the list's only text is the empty message, so no notice row is left.
        t.waitFor("the empty list's words") { AppUnderTest.texts(list) == listOf("No messages yet") }
        // Row 0 is now the empty view, which must be shown and take up height, not sit in the list
        // at zero size.
        assertTrue(MovementFlow.row(list, 0).let { it.isShown && it.height > 0 })
    }

    @Test
    fun job38_squarePicturePosts() {
        // The square tab's title entries lead to the picture square and to the people followed.
        val square = t.host(SquareMovementVideoListFragment.newInstance(), FragmentHostActivity::class.java)
        // Twenty idle passes let the hosted feed's start-up work settle before its title entries
        // are tapped.
        repeat(20) { t.idle() }
        // Each pair is an entry's view id and the activity its tap must start; idling lets the
        // click run before the recorded intent is read.
        for ((entry, next) in listOf(R.id.rl_movement to SquareMovementActivity::class.java, R.id.rl_attention to SquareAttentionMovementActivity::class.java)) {
            tap(square.requireView().findViewById(entry))
            t.idle()
            assertEquals(next.name, shadowOf(square.requireActivity()).nextStartedActivity.component?.className)
        }
        // Two or more pictures go as the app's picture list (type 2).
        val id = MovementFlow.post(t, "square one", 2, "walk.png", 0)
        // Both posts are made in B's session: the picture post with type 2 and appendix type 0,
        // the video with type 3 and appendix type 2.
        MovementFlow.post(t, "river at dusk", 3, "river.mp4", 2)
        t.login("13800000001")
        // The user let the app know where they are, as the square asks before it loads.
        shadowOf(t.app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        // Location permissions are granted before the launch, so the square does not stop to ask
        // for them before it loads.
        val screen = t.launch(SquareMovementActivity::class.java, SquareMovementActivity.createIntent(t.app, 0))
        // The first wait reads any text in the window, so it passes on whichever tab shows the
        // post first.
        t.waitFor("a post in the square") { AppUnderTest.texts(screen.window.decorView).any { it.contains("square one") } }
        // The latest tab's rows: like, then the menu of another user's post.
        tap(screen.findViewById<TabLayout>(R.id.tl_labels).getTabAt(1)!!.view)
        app.jobs.frames(screen.window.decorView)
        // The pager can hold several fragments of this class at once, so only the resumed one is
        // taken as the latest tab's.
        val latest = MovementFlow.shown(t, screen, SquareMovementPictureListFragment::class.java) { it.isResumed }
        val list = latest.requireView().findViewById<RecyclerView>(R.id.rv_movement)
        t.waitFor("the latest posts") { AppUnderTest.itemCount(list) > 0 }
        // The picture tabs hold the picture post alone; the video goes to the square's video feed.
        assertEquals(listOf("square one"), (list.adapter as com.jalverex.chat.mvp.ui.adapter.MovementPictureTextAdapter).data.map { it.content })
        assertTrue(AppUnderTest.texts(screen.window.decorView).none { it.contains("river at dusk") })
        // A like from the row's counter is confirmed on the server, like the detail screen's like
        // in job39.
        tap(MovementFlow.row(list, 0).findViewById(R.id.ll_like_count))
        t.waitFor("the like on the server") { t.api().findTrendsById(id).blockingFirst().obj.fabulous }
        tap(MovementFlow.row(list, 0).findViewById(R.id.iv_more))
        // Only the menu's appearance is checked; no entry is chosen.
        MovementFlow.shown(t, screen, BottomOperationDialog::class.java)
        // The video feed is hosted apart from the square screen to check that it holds the video
        // post alone.
        val videos = t.host(SquareMovementVideoListFragment.newInstance(), FragmentHostActivity::class.java).requireView().findViewById<RecyclerView>(R.id.rv_movement)
        t.waitFor("the video feed") { AppUnderTest.itemCount(videos) > 0 }
        assertEquals(listOf("river at dusk"), (videos.adapter as com.jalverex.chat.mvp.ui.adapter.MovementVideoTextAdapter).data.map { it.content })
    }

    @Test
    fun job37_squareVideoFeed() {
        // B posts the video; A then opens the feed.
        val id = MovementFlow.post(t, "river at dusk", 3, "river.mp4", 2)
        t.login("13800000001")
        val feed = t.host(SquareMovementVideoListFragment.newInstance(), FragmentHostActivity::class.java)
        val list = feed.requireView().findViewById<RecyclerView>(R.id.rv_movement)
        t.waitFor("the feed") { AppUnderTest.itemCount(list) > 0 }
        // The feed has the page's room, under the title bar that lies over it.
        t.waitFor("the feed laid out") { list.height > 0 && !list.isLayoutRequested }
        // No pending layout means the height is final. The check uses integer arithmetic: a page
        // view 1000 px high needs a list of at least 900 px, so the title bar has to lie over the
        // list rather than push it down.
        assertTrue(list.height >= feed.requireView().height * 9 / 10)
        assertTrue(AppUnderTest.texts(MovementFlow.row(list, 0)).contains("river at dusk"))
        // The row's like, gift and comment controls.
        tap(MovementFlow.row(list, 0).findViewById(R.id.ll_like))
        // The row's like is confirmed on the server before the gift and comment controls are
        // tried.
        t.waitFor("the like on the server") { t.api().findTrendsById(id).blockingFirst().obj.fabulous }
        tap(MovementFlow.row(list, 0).findViewById(R.id.ll_gift))
        // The gift box is closed through its dialog's back press so that the next tap reaches the
        // row beneath.
        MovementFlow.shown(t, feed.requireActivity(), GiftBoxDialog::class.java).requireDialog().onBackPressed() // the back key closes it
        tap(MovementFlow.row(list, 0).findViewById(R.id.ll_comment))
        val comments = shadowOf(feed.requireActivity()).nextStartedActivity
        // The comment control records an intent for MoreReplayActivity, which is then launched
        // from that intent.
        assertEquals(MoreReplayActivity::class.java.name, comments.component?.className)
        // The comment box under the comments opens the comment bar.
        val replies = t.launch(MoreReplayActivity::class.java, comments)
        tap(replies.findViewById(R.id.rl_bottom))
        // The comment bar is found as a shown CommentBarFragment anywhere among the replies
        // screen's fragments, child fragments included.
        MovementFlow.shown(t, replies, CommentBarFragment::class.java)
    }

    @Test
    fun job42_giveAGiftToAPost() {
        val id = post("lanterns")
        t.login("13800000001")
        // A's wallet is set on the test server before the gift box opens.
        t.server.setWallet(a, 0, 1000)
        val screen = openPost(id)
        t.waitFor("the post") { screen.findViewById<TextView>(R.id.tv_content).text.isNotEmpty() }
        tap(screen.findViewById(R.id.ll_gift))
        val box = MovementFlow.shown(t, screen, GiftBoxDialog::class.java)
        // The first page of the box's pager is taken as the GiftFragment; the wait below holds
        // until that fragment has a view.
        val gifts = (box.requireView().findViewById<ViewPager>(R.id.viewpager).adapter as FragmentPagerAdapter).getItem(0) as GiftFragment
        t.waitFor("the gifts to send") { gifts.view != null }
        val pages = gifts.requireView().findViewById<RecyclerView>(R.id.gift_list)
        t.waitFor("the gift pages") { AppUnderTest.itemCount(pages) > 0 }
        // Each row of gift_list is a page holding its own grid, so the gift tapped is the first
        // cell of the first page's grid.
        val grid = MovementFlow.row(pages, 0).findViewById<RecyclerView>(R.id.rv_gift_page)
        t.waitFor("the gifts") { AppUnderTest.itemCount(grid) > 0 }
        tap(MovementFlow.row(grid, 0))
        // The single tap must bring the post's gift count on the server to exactly 1.
        t.waitFor("the gift on the post") { t.api().findTrendsById(id).blockingFirst().obj.giftCount == 1 }
    }

    @Test
    fun job43_seeAUsersPostsOnTheirProfile() {
        // Both posts, the picture and the video, are made in B's session before A opens B's
        // profile.
        post("harbour lights")
        MovementFlow.post(t, "river at dusk", 3, "river.mp4", 2)
        t.login("13800000001")
        val profile = t.launch(PersonDetailActivity::class.java, PersonDetailActivity.createUserIntent(t.app, b))
        // Tab 1 of the profile holds B's posts; the resumed list fragment there is the posts list.
        tap(profile.findViewById<TabLayout>(R.id.tl_labels).getTabAt(1)!!.view)
        app.jobs.frames(profile.window.decorView)
        val pictures = MovementFlow.shown(t, profile, MovementPictureVideoListFragment::class.java) { it.isResumed }
        val list = pictures.requireView().findViewById<RecyclerView>(R.id.rv_movement)
        t.waitFor("the user's posts") { (list.adapter as MovementAdapter).data.isNotEmpty() }
        assertTrue(AppUnderTest.texts(MovementFlow.row(list, 0)).contains("harbour lights"))
        // Another user's post offers a report in its menu.
        tap(MovementFlow.row(list, 0).findViewById(R.id.iv_more))
        // This menu is a PopupWindow, not a dialog, so the test waits for Robolectric's latest
        // popup to show.
        t.waitFor("the post's menu") { shadowOf(t.app).latestPopupWindow?.isShowing == true }
        // The popup's tv_delete entry must read as report, since the post is another user's.
        val report = shadowOf(t.app).latestPopupWindow!!.contentView.findViewById<TextView>(R.id.tv_delete)
        assertEquals(t.app.getString(R.string.report), report.text.toString())
        tap(report)
        // A report started from a profile's post carries reportType 4, unlike the 1 of the profile
        // report in job44.
        assertEquals(4, shadowOf(profile).nextStartedActivity.getIntExtra("reportType", -1))
        // The Videos tab holds the video post alone.
        tap(MovementFlow.shown(t, profile, PersonMovementFragment::class.java).requireView().findViewById<TabLayout>(R.id.tl_labels).getTabAt(1)!!.view)
        app.jobs.frames(profile.window.decorView)
        // The videos list is the same fragment class as the posts list, so the identity check
        // keeps the other, resumed instance.
        val videos = MovementFlow.shown(t, profile, MovementPictureVideoListFragment::class.java) { it.isResumed && it !== pictures }
        val videoList = videos.requireView().findViewById<RecyclerView>(R.id.rv_movement)
        t.waitFor("the user's videos") { (videoList.adapter as MovementAdapter).data.isNotEmpty() }
        // The video tab's data must be the video post alone.
        assertEquals(listOf("river at dusk"), (videoList.adapter as MovementAdapter).data.map { it.content })
    }

    @Test
    fun job36_publishAPicturePost() {
        t.login("13800000001")
        val screen = t.launch(PublishActivity::class.java, PublishActivity.createBaseIntent(t.app))
        // Publishing with no picture or video says that this is what is missing.
        tap(screen.findViewById(R.id.tv_operation))
        // Publishing with nothing chosen is checked through the latest toast's exact text.
        assertEquals("Please add a picture or video", ShadowToast.getTextOfLatestToast())
        // The picture is written into the app's files directory, so the MediaBean points at a real
        // file of known length.
        val picture = File(t.app.filesDir, "lake.png").apply { writeBytes(PNG) }
        val media = MediaBean(null, picture.parent!!, picture.name, 0, 1, 1, picture.length())
        // Posting the result on EventBus with the MEDIA_SELECT_RESULT tag hands the screen its
        // chosen media, in the picker's place.
        EventBus.getDefault().post(EventBusMsgMediaSelectResult(arrayListOf(media), 4001), "MEDIA_SELECT_RESULT")
        screen.findViewById<EditText>(R.id.et_share_content).setText("by the lake")
        tap(screen.findViewById(R.id.tv_operation))
        // findMeTrends reads only the first page of 10 of the user's posts, where the new post is
        // looked for.
        t.waitFor("the post on the server") {
            t.api().findMeTrends(JsonBody().put("currentPage", 1).put("pageSize", 10).toRequestBody()).blockingFirst().obj.any { it.content == "by the lake" }
        }
        // Then a video for the user's eyes only, both chosen on the screen.
        t.waitFor("the first upload's end") { UploadManager2.getCurrentMovement() == null }
        // The second publish starts only once UploadManager2 reports no current upload, so the two
        // uploads do not overlap.
        val second = t.launch(PublishActivity::class.java, PublishActivity.createBaseIntent(t.app))
        tap(second.findViewById(R.id.rb_video))
        tap(second.findViewById(R.id.rb_me_watch))
        // The clip file holds the PNG bytes under an mp4 name; the screen gets only its name,
        // length and the MediaBean's fields.
        val clip = File(t.app.filesDir, "river.mp4").apply { writeBytes(PNG) }
        EventBus.getDefault().post(EventBusMsgMediaSelectResult(arrayListOf(MediaBean(null, clip.parent!!, clip.name, 6000, 16, 9, clip.length())), 4001), "MEDIA_SELECT_RESULT")
        second.findViewById<EditText>(R.id.et_share_content).setText("river clip")
        tap(second.findViewById(R.id.tv_operation))
        // The server's copy must have a video as its first appendix and selfVisible set, from the
        // video and only-me choices.
        t.waitFor("the private video on the server") {
            t.api().findMeTrends(JsonBody().put("currentPage", 1).put("pageSize", 10).toRequestBody()).blockingFirst().obj.any { it.content == "river clip" && it.trendsAppendixList!![0].isVideo() && it.selfVisible == true }
        }
    }

    @Test
    fun job88_searchPostsByKey() {
        // Search is in the square's side bar, which "more" slides in.
        val square = t.host(SquareMovementVideoListFragment.newInstance(), FragmentHostActivity::class.java)
        // Twenty idle passes let the hosted square settle; after "more" slides the side bar in,
        // twenty more pass before its search entry is tapped.
        repeat(20) { t.idle() }
        tap(square.requireView().findViewById(R.id.iv_more))
        repeat(20) { t.idle() }
        tap(square.requireView().findViewById(R.id.ll_search))
        t.idle()
        // The search intent is kept before the post and the room exist, and is launched only after
        // both, so the search finds them.
        val searching = shadowOf(square.requireActivity()).nextStartedActivity
        val id = post("mountain trail")
        // Screens3.bindCard runs for B before startAnchor opens a room titled "mountain live", so
        // the key matches both a post and a room.
        app.jobs.screens3.Screens3.bindCard(t, "13800000002")
        t.api().startAnchor(JsonBody().put("title", "mountain live").put("cover", "cover-key").put("lat", "30.27").put("lng", "120.15").put("notify", "0").toRequestBody()).blockingFirst()
        t.login("13800000001")
        val search = t.launch(SearchAllActivity::class.java, searching)
        // The text is set and the search action fired by hand, as the keyboard's search key would
        // do.
        search.findViewById<EditText>(R.id.et_search).apply { setText("mountain") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val posts = search.findViewById<View>(R.id.ll_movement)
        t.waitFor("the posts section") { posts.isShown }
        // On the search page a tap on a found post's like records it, and a found room opens.
        val found = posts.findViewById<RecyclerView>(R.id.rv_list)
        val rooms = search.findViewById<View>(R.id.ll_live_broadcast).findViewById<RecyclerView>(R.id.rv_list)
        // Both result lists must have a bound row 0 before either one is tapped.
        t.waitFor("the found post and room") { listOf(found, rooms).all { it.findViewHolderForAdapterPosition(0) != null } }
        tap(MovementFlow.row(found, 0).findViewById(R.id.ll_operation))
        // The like from the found post's row is confirmed on the server.
        t.waitFor("the like on the server") { t.api().findTrendsById(id).blockingFirst().obj.fabulous }
        tap(MovementFlow.row(rooms, 0))
        // Screens3.started reports whether the room tap opened LivingActivity.
        t.waitFor("the room opening") { app.jobs.screens3.Screens3.started(search, com.jalverex.chat.mvp.ui.activity.LivingActivity::class.java) }
        // The posts header's "More Posts" opens the full list of posts.
        assertEquals("More Posts", posts.findViewById<TextView>(R.id.tv_detail).text.toString())
        tap(posts.findViewById(R.id.rl_title_content))
        t.idle()
        // SearchListActivity is launched from the intent the header tap recorded; the wait reads
        // the post's text anywhere in its window.
        val screen = t.launch(SearchListActivity::class.java, shadowOf(search).nextStartedActivity)
        t.waitFor("the found post") { AppUnderTest.texts(screen.window.decorView).any { it.contains("mountain trail") } }
    }

    @Test
    fun job89_viewMediaFullScreen() {
        val id = MovementFlow.post(t, "pier", 0, "seed/emoji_smile.png", 0)
        t.login("13800000001")
        val post = openPost(id)
        t.waitFor("the post") { post.findViewById<TextView>(R.id.tv_content).text.isNotEmpty() }
        tap(post.findViewById(R.id.banner))
        val screen = t.launch(ShowMediaActivity::class.java, shadowOf(post).nextStartedActivity)
        // A quick tap slides the title bar, with its exit, off the top.
        val bar = screen.findViewById<View>(R.id.ll_title_bar)
        // A quick tap on the picture; 500 ms of advanced time let the title bar's slide finish
        // before it is measured.
        tap(screen.findViewById(R.id.banner))
        t.advance(500)
        // Fully off the top means translationY is minus the bar's height, for example -120 for a
        // 120 px bar. A positive height rules out a bar that is simply empty.
        assertTrue(bar.height > 0 && bar.translationY == -bar.height.toFloat() && screen.findViewById<View>(R.id.iv_exit).parent === bar)
        // A long press offers to save the picture, which reaches the gallery.
        app.database.DownloadStore.init(t.app) // as the splash screen does
        // save long-presses, picks the save entry, requires the success toast and resets toasts;
        // the gallery must then hold one picture.
        MovementFlow.save(t, screen)
        assertEquals(1, MovementFlow.galleryCount(t))
        // A picture chosen for a new post is saved from its preview too, told "Saved" although the banner slid on to the next picture while the menu was open.
        val publish = t.launch(PublishActivity::class.java, PublishActivity.createBaseIntent(t.app))
        // Two chosen pictures make the preview a two-page banner.
        val pictures = listOf("lake.png", "hill.png").map { File(t.app.filesDir, it).apply { writeBytes(PNG) } }
        EventBus.getDefault().post(EventBusMsgMediaSelectResult(ArrayList(pictures.map { MediaBean(null, it.parent!!, it.name, 0, 1, 1, it.length()) }), 4001), "MEDIA_SELECT_RESULT")
        // The picture strip opens the preview as ShowMediaActivity, launched from the recorded
        // intent.
        tap(publish.findViewById(R.id.iv_picture))
        val preview = t.launch(ShowMediaActivity::class.java, shadowOf(publish).nextStartedActivity)
        // While the menu is open, 3000 ms of advanced time move the banner on to the second
        // picture, shown as "2/2", and the save must still succeed.
        MovementFlow.save(t, preview) { t.advance(3000); assertEquals("2/2", preview.findViewById<TextView>(R.id.tv_title).text.toString()) }
        // The count includes the first save, so two pictures in all.
        assertEquals(2, MovementFlow.galleryCount(t))
    }

    /**
     * PNG holds the bytes written into the chosen media files of job36 and job89, the mp4-named
     * clip included.
     */
    companion object {
        /** A one-pixel PNG. */
        val PNG: ByteArray = android.util.Base64.decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==",
            android.util.Base64.DEFAULT
        )
    }
}
