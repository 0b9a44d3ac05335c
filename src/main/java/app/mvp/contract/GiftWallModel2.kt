/*
 * Model contract with one call that fetches GiftWallInfo wrapped in BaseJson as an RxJava
 * Observable.
 */
package app.mvp.contract

import com.jess.arms.mvp.IModel
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.GiftWallInfo
import io.reactivex.Observable

interface GiftWallModel2 : IModel {
    fun getGiftWall(): Observable<BaseJson<GiftWallInfo>>
}
