/*
 * Picker screen callbacks for showing ImageWall lists and items and for click and close events;
 * only the long click carries the ImageWall along with its View.
 */
package app.mvp.contract

import android.view.View
import com.jalverex.chat.mvp.model.entry.ImageWall
import com.jess.arms.mvp.IView

interface ImageWallPickView : IView {

    fun showImageList(mDatas: List<ImageWall>)

    fun showImageDetail(image: ImageWall)

    fun showImageAdded(image: ImageWall)

    fun onImageClick(imageView: View)

    fun onImageLongClick(imageView: View, imageWall: ImageWall)

    fun onClose()
}
