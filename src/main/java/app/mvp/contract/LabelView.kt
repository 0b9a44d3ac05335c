/*
 * View contract receiving tag lists, label pages and label lists, plus a refresh-complete
 * callback.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.Label
import com.jalverex.chat.mvp.model.entry.LabelBean
import com.jalverex.chat.mvp.model.entry.PageData
import com.jalverex.chat.mvp.model.entry.TagBean
import com.jess.arms.mvp.IView

interface LabelView : IView {
    fun showTagList(data: ArrayList<TagBean>)
    fun showLabelPage(page: PageData<Label>)

    /**
     * Takes LabelBean items, a type distinct from the Label inside showLabelPage.
     */
    fun showLabelList(data: ArrayList<LabelBean>)
    fun onRefreshComplete()
}
