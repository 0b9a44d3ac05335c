package app.mvp.contract

import com.jess.arms.mvp.IView
import com.jalverex.chat.mvp.model.entry.UserInfo3

/**
 * showFollowSuccess takes no argument, while setFollowState takes an explicit Boolean.
 */
interface UserInfoView : IView {
    fun showUserInfo(userInfo: UserInfo3)
    fun showFollowSuccess()
    fun setFollowState(isFollow: Boolean)
}
