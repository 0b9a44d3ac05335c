package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.ImageWall
import m.m.a.e.d

interface ImageView2 : d {

    fun showImageItem(imageWall: ImageWall)

    /**
     * The empty state is toggled by showEmptyImages and hideEmptyImages as a pair.
     */
    fun showEmptyImages()

    fun hideEmptyImages()

    fun removeImage(imageWall: ImageWall)
}
