package app.mvp.contract

import app.mvp.base.BaseModel2
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.Goods
import com.jalverex.chat.mvp.model.entry.StoreInfo
import io.reactivex.Observable

/**
 * Store and single-goods lookups, keyed by String ids.
 */
interface StoreModel2 : BaseModel2 {
    fun getStoreInfo(toUserId: String): Observable<BaseJson<StoreInfo>>
    fun getStoreGoodsInfo(goodsId: String): Observable<BaseJson<Goods>>
}
