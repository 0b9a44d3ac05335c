/*
 * Declares one paged keyword search whose Observable emits a BaseJson holding a SearchResult of
 * Topic, with Int page arguments.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.SearchResult
import com.jalverex.chat.mvp.model.entry.Topic
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

interface TopicSearchService : IModel {
    fun searchTopics(
        page: Int,
        pageSize: Int,
        keyword: String
    ): Observable<BaseJson<SearchResult<Topic>>>
}
