package app.mvp.contract

import com.jess.arms.mvp.IView
import com.jalverex.chat.mvp.model.entry.UserInfo3

/**
 * updateFollowStatus takes no argument, while setFollowStatus takes an explicit Boolean.
 */
interface UserInfoView : IView {
    fun setUserInfo(userInfo: UserInfo3)
    fun updateFollowStatus()
    fun setFollowStatus(isFollow: Boolean)
}
