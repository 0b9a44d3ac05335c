package app.mvp.contract

import com.jess.arms.mvp.IView

/**
 *基础IView
 */
interface BaseView : IView
