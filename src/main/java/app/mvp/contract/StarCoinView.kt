/*
 * View contract that shows star coin records with a next-data flag.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.StarCoinRecord
import com.jess.arms.mvp.IView

interface StarCoinView : IView {
    fun showStarCoinRecords(starCoinList:List<StarCoinRecord>,isNextData: Boolean)
}
