package app.mvp.contract

import com.jess.arms.mvp.IView
import com.jalverex.chat.mvp.model.entry.NearUser

/**
 * showNearEmpty is separate from showNearUsers for the case with no users.
 */
interface NearUserView : IView {
    fun showNearUsers(userList: Array<NearUser>)
    fun showNearEmpty()
    fun onNoData()
}
