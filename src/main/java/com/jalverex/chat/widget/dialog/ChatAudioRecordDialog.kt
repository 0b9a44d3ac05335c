/*
 * Shows a full-width overlay with the chat_audio image, anchored to the top of the screen and
 * sized to leave a strip of the given height uncovered at the bottom.
 */
package com.jalverex.chat.widget.dialog

import android.view.Gravity
import app.image.ImageLoader
import com.jalverex.love.R
import kotlinx.android.synthetic.main.dialog_chat_audio_record.*
import com.jess.arms.utils.ArmsUtils

class ChatAudioRecordDialog : MyBaseDialogFragment
{
    // This value is passed to ArmsUtils.dip2px. At the default of 0 the window uses the full screen height.
    private var bottomOffset: Float = 0f
    override fun getLayoutId(): Int
    {
        return R.layout.dialog_chat_audio_record
    }

    override fun initViews()
    {
        ImageLoader.loadImage(iv_audio, R.mipmap.chat_audio)
    }

    override fun isFullScreen(): Boolean
    {
        return true
    }

    // The height is the screen height in pixels less bottomOffset in pixels. On a 2400px screen at
    // density 3, an offset of 60 is about 180px, which leaves a height near 2220px. Nothing is
    // applied when there is no context.
    override fun onStart()
    {
        super.onStart()
        context?.let {
            val bottomOffsetPx = ArmsUtils.dip2px(it, bottomOffset)
            val height = it.resources.displayMetrics.heightPixels - bottomOffsetPx
            setWindowSize(it.resources.displayMetrics.widthPixels, height)
            setWindowGravity(Gravity.TOP, 0, 0)
            applyWindowAttributes()
        }
    }

    constructor()

    // bottomOffset is in dp and is converted to pixels in onStart.
    constructor(bottomOffset: Float) : this()
    {
        this.bottomOffset = bottomOffset
    }

}
