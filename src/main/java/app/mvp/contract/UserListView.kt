/*
 * View contract showing a total count, a user list, or search results, with each list carrying a
 * next-data flag.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.SearchUser
import com.jalverex.chat.mvp.model.entry.UserInfo3
import com.jess.arms.mvp.IView

interface UserListView : IView {
    fun showTotal(count:Int)
    fun showUserList(userList:List<UserInfo3>,isNextData: Boolean)
    fun showSearchResult(userList:List<SearchUser>,isNextData: Boolean)
}
