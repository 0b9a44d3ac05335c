package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.Spree
import m.m.a.e.d

interface SpreeView : d {

    /**
     * This shows one Spree, the type that both SpreeModel2 calls return.
     */
    fun showSpree(spree: Spree)
}
