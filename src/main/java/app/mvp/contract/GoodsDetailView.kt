/*
 * View contract that shows a MyGoodDetail, shows the empty case and declares showLoading3.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.MyGoodDetail
import com.jess.arms.mvp.IView

/**
 *商品详情IView
 */
interface GoodsDetailView : IView {

    /**
     * 显示商品详情
     */
    fun showGoodDetail(good: MyGoodDetail)

    /**
     * 显示空商品
     */
    fun showNoGoods()

    fun showLoading3()
}
