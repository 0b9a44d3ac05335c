package app.mvp.contract

import com.jess.arms.mvp.IView

/**
 * This interface has no members of its own; it only extends IView.
 */
interface ReportView : IView
