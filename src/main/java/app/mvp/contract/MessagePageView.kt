/*
 * View contract that receives a PageData of NormalMessage items, plus a separate showNoMore
 * callback.
 */
package app.mvp.contract

import com.jalverex.chat.database.table.NormalMessage
import com.jalverex.chat.mvp.model.entry.PageData
import com.jess.arms.mvp.IView

/**
 *信息IView
 */
interface MessagePageView : IView {

    fun showMessagePage(data: PageData<NormalMessage>)

    fun showNoMore()
}
