package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.PurchaserShope
import com.jess.arms.mvp.IView

/**
 *代购身份IView
 */
interface PurchaserView : IView {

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
