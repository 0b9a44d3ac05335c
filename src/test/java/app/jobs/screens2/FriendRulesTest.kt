/*
 * Checks the friend-request list, the user search's action button and the fans list against server
 * state. Each test builds the relations it needs through the API under the right login and opens
 * one screen. It then compares both the row controls on screen and the server's answer after a
 * tap. The local helpers look rows up again on every use, because rows are rebound as the
 * adapter's data changes and a view taken earlier could show stale state.
 */
package app.jobs.screens2

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.jobs.row
import app.jobs.tap
import com.jalverex.chat.mvp.ui.activity.ApplyFriendsActivity
import com.jalverex.chat.mvp.ui.activity.ChatActivity
import com.jalverex.chat.mvp.ui.activity.MyFansActivity
import com.jalverex.chat.mvp.ui.activity.SearchListActivity
import com.jalverex.chat.mvp.ui.adapter.ApplyUserInfoAdapter
import com.jalverex.love.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The rules the friend and fan screens rest on: what each request or follow state shows and what a
 * tap on it does.
 */
@RunWith(RobolectricTestRunner::class)
class FriendRulesTest {
    /**
     * Rebuilt before every test and closed after it; all logins, API calls and screens go through
     * it.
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

    @Test
    fun requestRowsFollowTheirStateAndARefusalStaysRefused() {
        // Three accounts: the asker logs in last and sends a request to me, then my session sends
        // one to the asked user, so the list holds one request in each direction.
        val me = t.login("13800000711")
        val asked = t.login("13800000712")
        val asker = t.login("13800000713")
        assertTrue(t.api().addFriend(me, "", "1").blockingFirst().isSuccess)
        t.login("13800000711")
        assertTrue(t.api().addFriend(asked, "", "1").blockingFirst().isSuccess)

        val screen = t.launch(ApplyFriendsActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.rv_user)
        // The safe cast and size check keep polling while the adapter is unset or still loading,
        // and stop once both requests are in.
        t.waitFor("both requests") { (list.adapter as? ApplyUserInfoAdapter)?.data?.size == 2 }
        val adapter = list.adapter as ApplyUserInfoAdapter
        // Finds a user's row by its index in the adapter data plus the header count, since adapter
        // positions include headers.
        fun row(userId: String): View {
            return row(list, adapter.data.indexOfFirst { it.userId == userId } + adapter.headerLayoutCount)
        }
        // Reads only the view's own visibility flag, so a VISIBLE child inside a hidden parent
        // still counts as shown.
        fun shown(view: View, id: Int) = view.findViewById<View>(id).visibility == View.VISIBLE
        // Returns the state label's text, which the waiting and refused checks compare with string
        // resources.
        fun state(view: View) = view.findViewById<TextView>(R.id.tv_state).text.toString()

        // My own request waits on the other side: no answer buttons, only the waiting label.
        val mine = row(asked)
        assertFalse(shown(mine, R.id.tv_confirm))
        assertFalse(shown(mine, R.id.tv_refuse))
        assertTrue(shown(mine, R.id.tv_state))
        assertEquals(t.app.getString(R.string.wait_confirm), state(mine))
        // A request to me waits on me: confirm and refuse, no state label.
        val theirs = row(asker)
        assertTrue(shown(theirs, R.id.tv_confirm))
        assertTrue(shown(theirs, R.id.tv_refuse))
        assertFalse(shown(theirs, R.id.tv_state))

        // Refusing asks the server to roll the request back, and the row then reads as refused.
        tap(theirs.findViewById(R.id.tv_refuse))
        // The row is read only once the adapter's copy of the asker's request has turned to type
        // "4" after the refusal call answers.
        t.waitFor("the refused row") { adapter.data.first { it.userId == asker }.type == "4" }
        // The row is looked up again because the adapter rebinds it for the new type.
        val refused = row(asker)
        assertFalse(shown(refused, R.id.tv_confirm))
        assertTrue(shown(refused, R.id.tv_state))
        assertEquals(t.app.getString(R.string.rejected), state(refused))
        // The refusal leaves the asker off my friend list, and the server keeps the request with
        // type "4" instead of dropping it.
        assertFalse(t.api().myFriendList.blockingFirst().obj.any { it.userId == asker })
        assertEquals("4", t.api().getAddRequest(1, 20).blockingFirst().obj.first { it.userId == asker }.type)
    }

    @Test
    fun searchButtonFollowsTheFriendState() {
        // The third account logs in once so that it exists. The friend then sends a request that
        // my session accepts, and afterwards my session sends the third user a request that stays
        // unanswered.
        val me = t.login("13800000721")
        val friend = t.login("13800000722")
        t.login("13800000723")
        t.login("13800000722")
        assertTrue(t.api().addFriend(me, "", "1").blockingFirst().isSuccess)
        t.login("13800000721")
        val request = t.api().getAddRequest(1, 20).blockingFirst().obj.first { it.userId == friend }
        assertTrue(t.api().ifAddFriends(request.id).blockingFirst().isSuccess)
        val pending = t.login("13800000723")
        t.login("13800000721")
        assertTrue(t.api().addFriend(pending, "", "1").blockingFirst().isSuccess)

        // Searches by phone, waits for a result row and returns that screen with the row's
        // operation button, so each case reads the intents started on its own screen.
        fun found(phone: String): Pair<SearchListActivity, View> {
            val screen = t.launch(SearchListActivity::class.java, SearchListActivity.newUserIntent(t.app, phone))
            val list = screen.findViewById<RecyclerView>(R.id.rv_user)
            t.waitFor("the found user") { AppUnderTest.itemCount(list) > 0 }
            return screen to row(list, 0).findViewById<TextView>(R.id.tv_operation)
        }

        // A friend's button opens the chat with them; no request goes out.
        val (friendScreen, chat) = found("13800000722")
        // found returns the button typed as View, so it is cast to read its text.
        assertEquals(t.app.getString(R.string.to_chat), (chat as TextView).text.toString())
        tap(chat)
        val started = shadowOf(friendScreen).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, started.component!!.className)

        // A pending request's button waits: a tap sends nothing and opens nothing.
        val (pendingScreen, wait) = found("13800000723")
        assertEquals(t.app.getString(R.string.wait_confirm), (wait as TextView).text.toString())
        // The toast count is taken before the tap. After 500 ms of advanced time it must be
        // unchanged, no intent may be recorded, and the label must still read as waiting.
        val toasts = ShadowToast.shownToastCount()
        tap(wait)
        t.advance(500)
        assertEquals(toasts, ShadowToast.shownToastCount())
        assertNull(shadowOf(pendingScreen).nextStartedActivity)
        assertEquals(t.app.getString(R.string.wait_confirm), wait.text.toString())
    }

    @Test
    fun fanRowFollowsBackAndUnfollows() {
        val me = t.login("13800000741")
        val fan = t.login("13800000742")
        assertTrue(t.api().interestedFollow(me).blockingFirst().isSuccess)
        t.login("13800000741")

        val screen = t.launch(MyFansActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.rv_fan)
        t.waitFor("the fan") { AppUnderTest.itemCount(list) > 0 }
        // Looks row 0 up again on each call, so every tap and read uses the current binding.
        fun button() = row(list, 0).findViewById<TextView>(R.id.tv_attention)
        // Uses the bound view holder without forcing a layout and yields null while position 0 has
        // none, so the waits keep polling through a rebind.
        fun label() = list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_attention)?.text?.toString()
        val followBack = t.app.getString(R.string.my_fans_attention)
        val mutual = t.app.getString(R.string.my_fans_followed)
        fun iFollow() = t.api().checkIsFans(fan).blockingFirst().obj == "1"

        // A fan I don't follow offers to follow back; the tap follows and the row turns mutual.
        assertEquals(followBack, button().text.toString())
        // The server is checked before the tap too, so the later true result comes from the tap
        // itself.
        assertFalse(iFollow())
        tap(button())
        t.waitFor("the mutual label") { label() == mutual }
        // The label alone is not enough; the server must also record the follow.
        assertTrue(iFollow())

        // Tapping a mutual row unfollows, and the row offers to follow back again.
        tap(button())
        t.waitFor("the follow-back label") { label() == followBack }
        assertFalse(iFollow())
    }
}
