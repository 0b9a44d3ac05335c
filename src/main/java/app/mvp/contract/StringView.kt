package app.mvp.contract

import com.jess.arms.mvp.IView

/**
 *字符串IView
 */
interface StringView : IView {

    /**
     * 显示toast
     */
    fun showToast(str: String)
}
