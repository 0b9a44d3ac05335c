/*
 * Media adapter for ImageWall items: the URL is photoKey, and the item decides whether it is a
 * video.
 */
package com.jalverex.chat.mvp.ui.adapter

import com.jalverex.chat.mvp.model.entry.ImageWall

class ImageWallDetailAdapter : BaseMediaAdapter<ImageWall>(){
    override fun getUrl(item: ImageWall): String {
        return item.photoKey
    }

    override fun isVideo(item: ImageWall): Boolean {
        return item.isVideo()
    }
}
