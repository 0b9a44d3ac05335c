/*
 * Callbacks that add or remove a single ImageWall item and toggle an empty-state view.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.ImageWall
import com.jess.arms.mvp.IView

interface ImageView2 : IView {

    fun showImageItem(imageWall: ImageWall)

    fun showEmptyImages()

    fun hideEmptyImages()

    fun removeImage(imageWall: ImageWall)
}
