package app.mvp.contract

import com.jess.arms.mvp.IView

/**
 * This interface adds no members; everything comes from extending IView.
 */
interface CartView : IView
