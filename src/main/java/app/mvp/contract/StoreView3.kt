/*
 * View contract that receives StoreInfo and Goods results and exposes its hosting Activity to
 * callers.
 */
package app.mvp.contract

import android.app.Activity
import com.jess.arms.mvp.IView
import com.jalverex.chat.mvp.model.entry.Goods
import com.jalverex.chat.mvp.model.entry.StoreInfo

interface StoreView3 : IView {
    fun getActivity(): Activity
    fun showGoods(goodsInfo: Goods)
    fun showStoreInfo(storeInfo: StoreInfo)
}
