/*
 * View contract that receives MyStoreInfo and a separate Int count to show.
 */
package app.mvp.contract

import com.jess.arms.mvp.IView
import com.jalverex.chat.mvp.model.entry.MyStoreInfo

interface MyStoreView : IView {
    fun showMyStore(storeInfo: MyStoreInfo)
    fun showStoreCount(num: Int)
}
