/*
 * View contract that receives a single MediaBean to display.
 */
package app.mvp.contract

import com.jess.arms.mvp.IView
import com.jalverex.chat.mvp.model.entry.MediaBean

interface MediaView2 : IView {
    fun showMedia(bean: MediaBean)
}
