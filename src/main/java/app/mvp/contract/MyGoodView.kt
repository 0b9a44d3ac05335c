/*
 * View contract for MyGood items: a single good, an update with a delete flag, a detail, and a
 * list with a refresh flag.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.MyGood
import com.jess.arms.mvp.IView

interface MyGoodView : IView {

    /**
     * 显示商品
     */
    fun showGood(good: MyGood)

    /**
     * 显示商品修改
     */
    fun showGoodUpdate(good: MyGood, isDelete: Boolean)

    /**
     * 显示商品详情
     */
    fun showGoodDetail(good: MyGood)

    /**
     * 显示商品列表
     */
    fun showGoods(goods: List<MyGood>, isRefresh: Boolean)
}
