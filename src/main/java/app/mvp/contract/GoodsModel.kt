package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.MyGood
import com.jalverex.chat.mvp.model.entry.PageData
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

/**
 *商品Model
 */
interface GoodsModel : IModel {

    /**
     * This takes a single ID, so putting several goods on the shelf needs one call per good.
     */
    fun putUpGood(goodId: String): Observable<BaseJson<Any>>

    /**
     * 从商品页面移除一个商品
     * @param goodId 商品ID
     */
    fun removeGood(goodId: String): Observable<BaseJson<Any>>

    /**
     * 删除商品库存
     * @param goodIds 商品ID列表
     */
    fun deleteGoods(goodIds: List<String>): Observable<BaseJson<Any>>

    /**
     * pageNo and showStatic are strings rather than numbers, so the caller formats the page number
     * before calling.
     */
    fun getGoodsPage(id: String,
                     pageNo: String,
                     showStatic: String): Observable<BaseJson<PageData<MyGood>>>
}
