/*
 * Gives BaseMediaAdapter each MediaBean's URL and its video flag straight from the bean.
 */
package com.jalverex.chat.mvp.ui.adapter

import com.jalverex.chat.mvp.model.entry.MediaBean

class ShowMediaAdapter : BaseMediaAdapter<MediaBean>() {
    override fun getUrl(item: MediaBean): String {
        return item.url
    }

    override fun isVideo(item: MediaBean): Boolean {
        return item.isVideo
    }
}
