package app.mvp.contract

import com.jalverex.chat.database.table.NormalMessage
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.Movement
import com.jalverex.chat.mvp.model.entry.PageData
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

/**
 *信息Model
 */
interface MessageModel2 : IModel {

    /**
     * @param movementId 信息ID
     */
    fun getMovement(movementId: String): Observable<BaseJson<Movement>>

    /**
     * @param messageId 消息ID
     */
    fun deleteMessage(messageId: String): Observable<BaseJson<Any>>

    /**
     * 获取消息列表
     * @param page 页码
     * @param size 分页大小
     */
    fun getMessagePage(page: Int, size: Int, id: String): Observable<BaseJson<PageData<NormalMessage>>>
}
