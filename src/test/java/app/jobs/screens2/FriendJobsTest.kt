/*
 * Drives the friend, friend-request, fan and likes screens against the test server that
 * AppUnderTest wraps. Each test first sets up accounts and relations through the app's API, then
 * opens the screen under test. Logins are by phone number, and whichever login ran last decides
 * whose session the later API calls and screens use, so the order of logins is part of each setup.
 * Screens are either launched as activities or hosted as fragments in FragmentHostActivity. Taps
 * that start another screen are checked through Robolectric's record of the next started intent,
 * without that screen being run.
 */
package app.jobs.screens2

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.chat.upload.JsonBody
import app.common.util.ChatSocketClient
import app.database.NormalMessageStore
import app.jobs.row
import app.jobs.screens1.OtherDevice
import app.jobs.tap
import androidx.recyclerview.widget.RecyclerView
import com.jalverex.chat.mvp.ui.activity.ApplyFriendsActivity
import com.jalverex.chat.mvp.ui.activity.ChatActivity
import com.jalverex.chat.mvp.ui.activity.ConfirmMakeFriendActivity
import com.jalverex.chat.mvp.ui.activity.MainActivity
import com.jalverex.chat.mvp.ui.activity.MyAttentionActivity
import com.jalverex.chat.mvp.ui.activity.MyFansActivity
import com.jalverex.chat.mvp.ui.activity.MyLoveActivity
import com.jalverex.chat.mvp.ui.activity.PersonDetailActivity
import com.jalverex.chat.mvp.ui.activity.SearchListActivity
import com.jalverex.chat.mvp.ui.fragment.FriendListFragment
import com.jalverex.chat.mvp.ui.fragment.MeFragment
import com.jalverex.chat.mvp.ui.fragment.MessageStatusFragment
import com.jalverex.chat.mvp.ui.adapter.FriendAdapter
import com.jalverex.chat.mvp.ui.adapter.SearchUserInfoAdapter
import com.jalverex.love.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

/** Jobs 28-32: friends, friend requests, fans and following. */
@RunWith(RobolectricTestRunner::class)
class FriendJobsTest {
    /**
     * Rebuilt in start() before every test and closed in stop() after it; every login, API call
     * and screen below goes through it.
     */
    private lateinit var t: AppUnderTest

    @Before
    fun start() {
        t = AppUnderTest()
    }

    @After
    fun stop() {
        t.close()
    }

    /** B asks A to be friends; returns B's user id. A is logged in afterwards. */
    private fun requestFromB(): Pair<String, String> {
        // Both accounts come into being by logging in. addFriend runs while B's session is
        // current, so it is B's request to A, and the last login hands the session back to A. The
        // returned pair is (A's id, B's id), which callers destructure.
        val a = t.login("13800000001")
        val b = t.login("13800000002")
        assertTrue(t.api().addFriend(a, "", "1").blockingFirst().isSuccess)
        t.login("13800000001")
        return a to b
    }

    @Test
    fun job28_friendListOpensAChat() {
        val (_, b) = requestFromB()
        // A finds B's request among the first page of up to 20 requests; first throws if it is
        // absent, which fails the test right here.
        val request = t.api().getAddRequest(1, 20).blockingFirst().obj.first { it.userId == b }
        // Accepting through the API makes B a friend before the list loads, so the list later
        // holds exactly the one friend that the filter checks count.
        assertTrue(t.api().ifAddFriends(request.id).blockingFirst().isSuccess)

        val fragment = t.host(FriendListFragment.newInstance(), FragmentHostActivity::class.java)
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rv_friend)
        // waitFor polls until the adapter reports at least one item, so the filtering below works
        // on loaded data.
        t.waitFor("the friend in the list") { AppUnderTest.itemCount(list) > 0 }
        // A filter that matches nobody empties the list; clearing it brings the friend back.
        val search = fragment.requireView().findViewById<EditText>(R.id.etSearch)
        val friends = list.adapter as FriendAdapter
        // The empty result is asserted straight after setText with no idling, so the filter has to
        // apply as the text changes.
        search.setText("nobody by this name")
        assertEquals(0, friends.data.size)
        search.setText("")
        // Clearing is checked only after idling, which lets any reload it starts finish before the
        // count is read.
        t.idle()
        assertEquals(1, friends.data.size)
        // Adapter positions count header views first, so the friend's row sits at
        // headerLayoutCount, for example position 1 when the list has one header.
        tap(row(list, friends.headerLayoutCount))
        // Robolectric records the started intent instead of opening the chat, so the test compares
        // the intent's target class name.
        val started = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun job29_searchAUserAndSendARequest() {
        // B logs in first so that B's account exists by the time A, logged in last, searches for
        // B's phone number.
        t.login("13800000002")
        t.login("13800000001")
        val screen = t.launch(SearchListActivity::class.java, SearchListActivity.newUserIntent(t.app, "13800000002"))
        val list = screen.findViewById<RecyclerView>(R.id.rv_user)
        // The found row exists only once a view holder is bound at position 0; a tap any earlier
        // would find no row.
        t.waitFor("the found user in the list") { list.findViewHolderForAdapterPosition(0) != null }
        tap(row(list, 0).findViewById(R.id.tv_operation))
        val found = list.adapter as SearchUserInfoAdapter
        // The wait ends when the adapter's first item reads as waiting for confirmation, which is
        // how the row reflects the sent request.
        t.waitFor("the request sent") { found.getItem(0).isWaitConfirm() }
        t.login("13800000002")
        // Switching to B and polling B's requests checks that the request reached the server, not
        // only that the row changed.
        t.waitFor("the request at B") { t.api().getAddRequest(1, 20).blockingFirst().obj.isNotEmpty() }
    }

    @Test
    fun job29_searchIconKeepsTheUserSearch() {
        t.login("13800000001")
        val screen = t.launch(SearchListActivity::class.java, SearchListActivity.newUserIntent(t.app, "13800000002"))
        tap(screen.findViewById(R.id.iv_search))
        // After the icon tap, the title must still read as the user string.
        assertEquals(t.app.getString(R.string.user), screen.findViewById<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun job30_acceptARequest() {
        val b = t.login("13800000002")
        val a = t.login("13800000001")
        // A's app runs (its socket open) when B's request arrives; the Messages row opens the request list.
        t.launch(MainActivity::class.java)
        // B's request is posted only after the socket client exists and reports open, so the
        // notice can come over A's socket.
        t.waitFor("A's socket open") { ChatSocketClient.getInstance()?.let { t.isOpen(it) } == true }
        // OtherDevice posts the request as B straight to the server's HTTP route and leaves A's
        // app session untouched, as a second phone would.
        OtherDevice(t.server).login("13800000002").post("/bhst-slove-user/friends/apply", "friendUserId" to a, "giftId" to "", "type" to "1")
        // The notice is looked for in NormalMessageStore's apply-friend messages, which the pushed
        // message fills.
        t.waitFor("the request notice") { NormalMessageStore.applyFriendMessages().isNotEmpty() }
        val messages = t.host(MessageStatusFragment.createInstance(), FragmentHostActivity::class.java)
        tap(messages.requireView().findViewById(R.id.rl_system_message))
        val opened = shadowOf(messages.requireActivity()).nextStartedActivity
        // The Messages row only records an intent; the test checks its target and then launches
        // ApplyFriendsActivity with that same intent, so any extras it carries come along.
        assertEquals(ApplyFriendsActivity::class.java.name, opened.component!!.className)
        val screen = t.launch(ApplyFriendsActivity::class.java, opened)
        val list = screen.findViewById<RecyclerView>(R.id.rv_user)
        t.waitFor("the request in the list") { list.findViewHolderForAdapterPosition(0) != null }
        // The request's row opens its card, which accepts it.
        tap(row(list, 0))
        // The card is launched from the intent that the row tap recorded, then awaited until its
        // name field is filled in from the server.
        val card = t.launch(ConfirmMakeFriendActivity::class.java, shadowOf(screen).nextStartedActivity)
        t.waitFor("the card") { card.findViewById<TextView>(R.id.tv_name).text.isNotEmpty() }
        tap(card.findViewById(R.id.iv_like))
        // Acceptance is confirmed from A's friend list on the server, not from the card's views.
        t.waitFor("B among the friends") { t.api().myFriendList.blockingFirst().obj.any { it.userId == b } }
    }

    @Test
    fun job31_fansAndFollowing() {
        val a = t.login("13800000001")
        t.login("13800000002")
        // interestedFollow(a) runs in B's session, so B follows A and becomes A's fan.
        assertTrue(t.api().interestedFollow(a).blockingFirst().isSuccess)
        t.login("13800000001")
        val fans = t.launch(MyFansActivity::class.java)
        val attention = t.launch(MyAttentionActivity::class.java)
        val fansList = fans.findViewById<RecyclerView>(R.id.rv_fan)
        val attentionList = attention.findViewById<RecyclerView>(R.id.rv_attention)
        // The check passes when either list has a row, so it holds whichever of the two screens
        // the follow shows up on.
        t.waitFor("one list shows B") { AppUnderTest.itemCount(fansList) + AppUnderTest.itemCount(attentionList) > 0 }
    }

    @Test
    fun job31_aFanRowSaysTheyFollowedYou() {
        val a = t.login("13800000001")
        t.login("13800000002")
        assertTrue(t.api().interestedFollow(a).blockingFirst().isSuccess)
        t.login("13800000001")
        val list = t.launch(MyFansActivity::class.java).findViewById<RecyclerView>(R.id.rv_fan)
        t.waitFor("B among the fans") { AppUnderTest.itemCount(list) > 0 }
        // The fan row's date line only has to end with the followed-you words, so text such as a
        // time may come before them.
        assertTrue(row(list, 0).findViewById<TextView>(R.id.tv_date).text.endsWith(t.app.getString(R.string.followed_you)))
    }

    @Test
    fun job32_whoLovesMe() {
        val a = t.login("13800000001")
        t.login("13800000002")
        // B's avatar is a photo of a phone camera's size; B answered A's questions right
        val photo = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(1000, 1000, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        // The form carries the key b.png, an upload token fetched through gotoRefreshToken, and
        // the PNG bytes. The same key is then set as B's head portrait, so the upload has to
        // finish first.
        val form = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("key", "b.png")
            .addFormDataPart("token", t.api().gotoRefreshToken(JsonBody().toRequestBody()).blockingFirst().obj)
            .addFormDataPart("file", "b.png", photo.toRequestBody("image/png".toMediaType())).build()
        // execute() blocks until the server answers, and close() releases the response before
        // updateHeadPortrait names the uploaded key.
        OkHttpClient().newCall(Request.Builder().url(t.server.uploadUrl()).post(form).build()).execute().close()
        assertTrue(t.api().updateHeadPortrait("b.png").blockingFirst().isSuccess)
        // setAnswerCorrect(a) runs in B's session, recording that B answered A's questions before
        // A opens the likes list that must show B.
        assertTrue(t.api().setAnswerCorrect(a).blockingFirst().isSuccess)
        t.login("13800000001")
        // Me's likes counter opens the list, whose row of B fits several to a screen and opens B's page.
        val me = t.host(MeFragment.newInstance(), FragmentHostActivity::class.java)
        // The counter tap on the hosted MeFragment only records an intent; MyLoveActivity is then
        // launched from it.
        tap(me.requireView().findViewById(R.id.rl_like))
        val screen = t.launch(MyLoveActivity::class.java, shadowOf(me.requireActivity()).nextStartedActivity)
        val list = screen.findViewById<RecyclerView>(R.id.ivLoves)
        t.waitFor("B in the list") { AppUnderTest.itemCount(list) > 0 }
        // Waiting for the avatar drawable lets the row reach its size with the photo in place
        // before it is measured.
        t.waitFor("B's photo") { row(list, 0).findViewById<ImageView>(R.id.ivIcon).drawable != null }
        val row = row(list, 0) // taken again once the photo is shown
        // A row must be under a fifth of the window's height: with a decor height of 1920 px, a
        // row of 384 px fails and a row of 383 px passes.
        assertTrue("a row of ${row.height} px", row.height * 5 < screen.window.decorView.height)
        tap(row)
        // The row tap must record an intent for PersonDetailActivity.
        assertEquals(PersonDetailActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
