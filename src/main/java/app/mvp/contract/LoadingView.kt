package app.mvp.contract

import com.jess.arms.mvp.IView

/**
 *联网加载IView
 */
interface LoadingView : IView
