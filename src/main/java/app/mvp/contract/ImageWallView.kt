package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.ImageWall
import m.m.a.e.d

interface ImageWallView : d {

    fun showImages(images: List<ImageWall>)

    /**
     * The empty state has its own call here, apart from showImages.
     */
    fun showEmpty()
}
