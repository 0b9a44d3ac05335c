package app.mvp.contract

import com.jess.arms.mvp.IView

/**
 * This interface declares nothing of its own beyond extending IView.
 */
interface ScheduleView : IView
