package app.mvp.contract

import com.jess.arms.mvp.IView

interface RefreshView : IView {

    /**
     * This is the only member beyond those of IView, and it takes no arguments.
     */
    fun refreshComplete()
}
