/*
 * Detects a double tap on the layout, answers it with a heart image that pops in, floats up and
 * fades out, and notifies an optional OnLikeListener. onTouchEvent counts quick taps that end near
 * where they began, using lastTapTime, clickCount and touchBounds, which the down and up events
 * share. Every second counted tap calls showLikeIcon, which adds a temporary ImageView and
 * animates it. The image is removed when the animation ends or is cancelled.
 */
package com.jalverex.chat.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import com.jalverex.love.R
import kotlin.random.Random

class MyLikeRelativeLayout : RelativeLayout {
    /**
     * Candidate rotations in degrees; the heart's start and end angles are each drawn at random
     * from this table.
     */
    private var rotationAngles = floatArrayOf(-30f, -20f, 0f, 20f, 30f)
    private val touchBounds = RectF()
    private var lastTapTime : Long = 0
    private var downX = 0f
    private var downY = 0f
    private var clickCount = 0
    private var listener : OnLikeListener?= null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y

                // A 100 by 100 box around the press point; a lift outside it is not counted as a
                // tap.
                touchBounds.left = downX - 50
                touchBounds.top = downY - 50
                touchBounds.right = downX + 50
                touchBounds.bottom = downY + 50
                // More than 150 ms since the previous down or up restarts the count, so a chain of
                // taps needs gaps of at most 150 ms.
                if (lastTapTime == 0L || System.currentTimeMillis() - lastTapTime > 150) {
                    clickCount = 0
                }
                lastTapTime = System.currentTimeMillis()
            }
            MotionEvent.ACTION_UP -> {
                if (touchBounds.contains(event.x, event.y)) {
                    // Worked example: a down at 0 ms and an up at 80 count 1; a down at 200 keeps
                    // the count, and the up at 260 makes it 2, which is even and shows a heart.
                    if (System.currentTimeMillis() - lastTapTime <= 150) {
                        if (++clickCount % 2 == 0) {
                            // The 300 px image is offset so it is centred horizontally on the
                            // finger, with its bottom edge at the touch point.
                            showLikeIcon((event.x - 150).toInt(), (event.y - 300).toInt())
                            listener?.onLike()
                        }
                    }
                }
                lastTapTime = System.currentTimeMillis()
            }
        }

        return super.onTouchEvent(event)
    }

    private fun showLikeIcon(x : Int, y : Int) {
        // 心形图标
        val image = ImageView(context)
        val param = LayoutParams(300, 300)
        param.leftMargin = x
        param.topMargin = y
        image.setImageResource(R.mipmap.icon_like)
        image.layoutParams = param

        addView(image)

        // 属性动画
        val animatorSet = AnimatorSet()
        // All the animators start together, and their delays stagger them. The heart shrinks from
        // 2x to 0.9x and fades in over the first 100 ms, then settles to 1x between 150 and 200
        // ms. From 400 ms it rises 600 px over 800 ms, fades out by 700 ms and grows to 3x by 1100
        // ms.
        animatorSet.play(createPropertyAnimator(image, "scaleX", 2f, 0.9f, 100, 0))
            .with(createPropertyAnimator(image, "scaleY", 2f, 0.9f, 100, 0))
            .with(createRotationAnimator(image, 0, 0, rotationAngles[Random.nextInt(rotationAngles.size)], rotationAngles[Random.nextInt(rotationAngles.size)]))
            .with(createAlphaAnimator(image, 0f, 1f, 100, 0))
            .with(createPropertyAnimator(image, "scaleX", 0.9f, 1f, 50, 150))
            .with(createPropertyAnimator(image, "scaleY", 0.9f, 1f, 50, 150))
            .with(createTranslationYAnimator(image, 0f, -600f, 800, 400))
            .with(createAlphaAnimator(image, 1f, 0f, 300, 400))
            .with(createPropertyAnimator(image, "scaleX", 1f, 3f, 700, 400))
            .with(createPropertyAnimator(image, "scaleY", 1f, 3f, 700, 400))

        animatorSet.start()
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator?) {
                super.onAnimationCancel(animation)
                // removeViewInLayout detaches the image without requesting a new layout pass.
                removeViewInLayout(image)
            }

            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                removeViewInLayout(image)
            }
        })

    }

    private fun createPropertyAnimator(target: Any, propertyName: String?, start: Float, end: Float, duration : Long, delay: Long) : ObjectAnimator {
        return ObjectAnimator.ofFloat(target, propertyName, start, end).apply {
            interpolator = LinearInterpolator()
            startDelay = delay
            setDuration(duration)
        }
    }

    /**
     * With the duration of 0 used by showLikeIcon, the view jumps to the end angle as soon as the
     * set starts.
     */
    private fun createRotationAnimator(target: Any, duration : Long, delay: Long, start: Float, end: Float) : ObjectAnimator {
        val animator = ObjectAnimator.ofFloat(target, "rotation", start, end)
        animator.setDuration(duration)
        animator.startDelay = delay
        // 使用不做任何事情的插值器
        animator.interpolator = TimeInterpolator { it }
        return animator
    }

    private fun createAlphaAnimator(target: Any, start: Float, end: Float, duration: Long, delay: Long) : ObjectAnimator {
        return ObjectAnimator.ofFloat(target, "alpha", start, end).apply {
            interpolator = LinearInterpolator()
            startDelay = delay
            setDuration(duration)
        }
    }

    private fun createTranslationYAnimator(target: Any, start: Float, end: Float, duration: Long, delay: Long) : ObjectAnimator {
        return ObjectAnimator.ofFloat(target, "translationY", start, end).apply {
            interpolator = LinearInterpolator()
            startDelay = delay
            setDuration(duration)
        }
    }

    interface OnLikeListener {
        fun onLike()
    }

    /**
     * Passing null stops the callbacks, but hearts are still shown.
     */
    fun setOnListener(listener: OnLikeListener?) {
        this.listener = listener
    }

    fun getOnListener() : OnLikeListener? {
        return listener
    }
}
