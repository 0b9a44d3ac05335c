/*
 * A single callback that receives a list of MediaBean to display.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.MediaBean
import com.jess.arms.mvp.IView

interface MediaListView : IView {

    fun showMediaList(media: List<MediaBean>)
}
