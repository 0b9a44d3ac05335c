package app.mvp.contract

import m.m.a.e.d

/**
 *字符串IView
 */
interface StringView : d {

    /**
     * 显示toast
     */
    fun showToast(str: String)
}
