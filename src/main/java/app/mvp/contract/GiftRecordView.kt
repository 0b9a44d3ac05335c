/*
 * View contract that receives a page of gift records and is told when refreshing completes.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.GiftRecord
import com.jalverex.chat.mvp.model.entry.PageData
import com.jess.arms.mvp.IView

interface GiftRecordView : IView {
    fun showGiftRecords(data: PageData<GiftRecord>)
    fun onRefreshComplete()
}
