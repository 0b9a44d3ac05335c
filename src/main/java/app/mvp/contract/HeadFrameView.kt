/*
 * Declares view callbacks for head frames: the full list, one frame used or selected, a MediaBean
 * and onEmpty.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.HeadFrame
import com.jalverex.chat.mvp.model.entry.MediaBean
import com.jess.arms.mvp.IView

interface HeadFrameView : IView {
    fun showHeadFrames(frames: List<HeadFrame>)
    fun showHeadFrameUsed(frame: HeadFrame)
    fun showMedia(media: MediaBean)
    fun showHeadFrameSelected(frame: HeadFrame)
    fun onEmpty()
}
