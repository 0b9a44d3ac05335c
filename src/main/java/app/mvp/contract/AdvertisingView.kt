/*
 * View contract that receives advertising and bank lists in separate callbacks and also supplies
 * its Activity.
 */
package app.mvp.contract

import android.app.Activity
import com.jalverex.chat.mvp.model.entry.Advertising
import com.jalverex.chat.mvp.model.entry.Bank
import com.jess.arms.mvp.IView

interface AdvertisingView : IView {

    fun showAdvertising(list: List<Advertising>)

    fun showBanks(list: List<Bank>)

    fun getActivity(): Activity
}
