/*
 * Shows a list of ImageWall entries, or an empty state instead.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.ImageWall
import com.jess.arms.mvp.IView

interface ImageWallView : IView {

    fun showImages(images: List<ImageWall>)

    fun showEmpty()
}
