/*
 * Declares one callback taking topics and a flag marking a load-more page.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.Topic
import com.jess.arms.mvp.IView

interface TopicListView : IView {
    fun showTopics(topics: List<Topic>, isLoadMore: Boolean)
}
