package app.mvp.contract

import com.jess.arms.mvp.IView
import com.jalverex.chat.mvp.model.entry.NearUser

/**
 * setEmpty is separate from setUserList for the case with no users.
 */
interface NearUserView : IView {
    fun setUserList(userList: Array<NearUser>)
    fun setEmpty()
}
