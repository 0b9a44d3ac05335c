/*
 * Supplies BaseMediaAdapter with each TrendsAppendix's video flag and uses its appendixKey as the
 * media URL.
 */
package com.jalverex.chat.mvp.ui.adapter

import com.jalverex.chat.mvp.model.entry.TrendsAppendix

class TrendsAppendixAdapter : BaseMediaAdapter<TrendsAppendix>() {

    override fun isVideo(item: TrendsAppendix): Boolean {
        return item.isVideo()
    }

    override fun getUrl(item: TrendsAppendix): String {
        return item.appendixKey
    }

}
