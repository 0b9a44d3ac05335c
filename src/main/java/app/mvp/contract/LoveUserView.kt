/*
 * View contract that receives one PageData page of LoveUser and a signal to hide refresh.
 */
package app.mvp.contract

import com.jess.arms.mvp.IView
import com.jalverex.chat.mvp.model.entry.LoveUser
import com.jalverex.chat.mvp.model.entry.PageData

interface LoveUserView : IView {
    fun hideRefresh()
    fun showLoveUsers(pageData: PageData<LoveUser>)
}
