/*
 * View contract for user screens: user info and detail, an empty user, label lists with a refresh
 * flag, media, nickname updates and the host Activity.
 */
package app.mvp.contract

import android.app.Activity
import com.jalverex.chat.mvp.model.entry.Label
import com.jalverex.chat.mvp.model.entry.MediaBean
import com.jalverex.chat.mvp.model.entry.UserInfo
import com.jess.arms.mvp.IView

interface UserView : IView {

    fun showUserInfo(user: UserInfo)

    fun showUserDetail(user: UserInfo)

    fun showEmptyUser()

    fun showLabels(labels: List<Label>, isRefresh: Boolean)

    fun showSelectedMedia(media: MediaBean)

    fun showMedia(media: MediaBean)

    fun onNickNameUpdated(nickName: String)

    /**
     * Redeclared here without a body, so every implementer must provide showMessage.
     */
    override fun showMessage(message: String)

    fun getActivity(): Activity

}
