package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.MediaBean
import m.m.a.e.d

interface MediaListView : d {

    /**
     * Takes a list of MediaBean, unlike MediaView.showMedia, which takes one.
     */
    fun showMediaList(media: List<MediaBean>)
}
