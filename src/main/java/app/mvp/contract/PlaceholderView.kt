package app.mvp.contract

import com.jess.arms.mvp.IView

/**
 *占位符IView
 */
interface PlaceholderView : IView
