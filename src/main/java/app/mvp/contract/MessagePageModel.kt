package app.mvp.contract

import com.jalverex.chat.database.table.NormalMessage
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.PageData
import io.reactivex.Observable
import com.jess.arms.mvp.IModel
import okhttp3.RequestBody

/**
 *信息分页Model
 */
interface MessagePageModel : IModel {

    /**
     * 上传信息
     */
    fun uploadMessages(messages: RequestBody): Observable<BaseJson<PageData<NormalMessage>>>
}
