package app.mvp.contract

import app.mvp.base.IView
import com.jalverex.chat.mvp.model.entry.UserInfo3

/**
 * updateFollowStatus takes no argument, while setFollowStatus takes an explicit Boolean.
 */
interface UserInfoView : IView {
    fun setUserInfo(userInfo: UserInfo3)
    fun updateFollowStatus()
    fun setFollowStatus(isFollow: Boolean)
}
