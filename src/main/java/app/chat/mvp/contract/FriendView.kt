/*
 * View contract receiving a Friend list and whether more remain.
 */
package app.chat.mvp.contract

import com.jalverex.chat.mvp.model.entry.Friend
import com.jess.arms.mvp.IView

interface FriendView : IView {
    fun showFriends(friends: List<Friend>, hasMore: Boolean)
}
