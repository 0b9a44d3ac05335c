/*
 * View contract receiving gift detail, account info with a coin flag, and gift pages together with
 * the next page number.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.AccountInfo
import com.jalverex.chat.mvp.model.entry.Gift
import com.jalverex.chat.mvp.model.entry.PageData
import com.jess.arms.mvp.IView

interface GiftView3 : IView {
    fun showGiftDetail(gift: Gift)
    fun showAccountInfo(info: AccountInfo, coin: Boolean)
    fun showGiftPage(nextPage: Int, list:List<PageData<Gift>>)
}
