package cn.jzvd.customjzvd

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import cn.jzvd.JzvdStd

/**
 * The app's player: rows that show a picture or a video in the same player switch its play
 * button and bottom controls off for a picture, leaving its taps to the page that holds it, and a list
 * row can leave all touches to the row.
 */
class MyJzvdStd @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JzvdStd(context, attrs) {

    private var couldTouch = true
    private var showStartButton = true
    private var showBottomControls = true

    /**
     * With false the player takes no touches; they go to the views behind it.
     */
    fun setCouldTouch(couldTouch: Boolean) {
        this.couldTouch = couldTouch
    }

    /**
     * The play button shows only while isVideo is true, in every player state.
     */
    fun G0(isVideo: Boolean) {
        showStartButton = isVideo
        startButton.visibility = if (isVideo) View.VISIBLE else View.INVISIBLE
    }

    /**
     * The bottom bar and progress line show only while isVideo is true, in every player state.
     */
    fun H0(isVideo: Boolean) {
        showBottomControls = isVideo
        if (!isVideo) {
            bottomContainer.visibility = View.INVISIBLE
            bottomProgressBar.visibility = View.INVISIBLE
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean = couldTouch && super.dispatchTouchEvent(ev)

    /** A picture (no play button) keeps taps from the poster and surface, so the page's own click gets them. */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = !showStartButton || super.onInterceptTouchEvent(ev)

    override fun setAllControlsVisiblity(topCon: Int, bottomCon: Int, startBtn: Int, loadingPro: Int, posterImg: Int, bottomPro: Int, retryLayout: Int) {
        super.setAllControlsVisiblity(
            topCon, if (showBottomControls) bottomCon else View.INVISIBLE, if (showStartButton) startBtn else View.INVISIBLE,
            loadingPro, posterImg, if (showBottomControls) bottomPro else View.INVISIBLE, retryLayout
        )
    }
}
