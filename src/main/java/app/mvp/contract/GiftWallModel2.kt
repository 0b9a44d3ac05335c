package app.mvp.contract

import app.mvp.base.BaseModel2
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.GiftWallInfo
import io.reactivex.Observable

/**
 * A single request; getGiftWall takes no arguments.
 */
interface GiftWallModel2 : BaseModel2 {
    fun getGiftWall(): Observable<BaseJson<GiftWallInfo>>
}
