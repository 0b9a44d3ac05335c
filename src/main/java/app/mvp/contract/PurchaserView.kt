package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.PurchaserShope
import m.m.a.e.d

/**
 *代购身份IView
 */
interface PurchaserView : d {

    /**
     * 显示代购
     */
    fun showPurchaser(purchaser: PurchaserShope)

    /**
     * 显示代购错误
     */
    fun showPurchaserError(code: String, msg: String)

    /**
     * 显示成功
     */
    fun showSuccess()
}
