package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.Spree
import com.jess.arms.mvp.IView

interface SpreeView : IView {

    /**
     * This shows one Spree, the type that both SpreeModel2 calls return.
     */
    fun showSpree(spree: Spree)
}
