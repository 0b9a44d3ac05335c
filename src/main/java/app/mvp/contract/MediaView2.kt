package app.mvp.contract

import app.mvp.base.IView
import com.jalverex.chat.mvp.model.entry.MediaBean

/**
 * Single callback delivering one MediaBean.
 */
interface MediaView2 : IView {
    fun setMedia(bean: MediaBean)
}
