package app.mvp.contract

import com.jess.arms.mvp.IView

/**
 * This interface adds no members beyond those it inherits from IView.
 */
interface StatisticsView : IView
