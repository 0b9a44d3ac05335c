package com.jalverex.barragelibrary.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import barrage.config.BarrageConfig
import barrage.model.BarrageItem
import barrage.view.BarrageView2
import com.jalverex.love.R
import kotlin.random.Random

/**
 * Shows the items of a [BarrageView2] adapter running from the right edge to the left one, each
 * on a line of this view. Views that have crossed are kept and handed back for the next item of
 * the same type.
 */
class BarrageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), BarrageConfig {

    /**
     * gravity: the thirds of the height items may run in, 1 top, 2 middle, 4 bottom, added up.
     * interval: pause between items, in steps of 20 ms. speed: dp per second, varied by up to
     * waveValue either way. model 1 picks a random line, any other takes the lines in turn.
     * repeat: passes over the items, -1 without end. clickable: items take taps.
     */
    class Options {
        var gravity = GRAVITY_TOP or GRAVITY_CENTER or GRAVITY_BOTTOM
        var interval = 0L
        var speed = 100
        var waveValue = 0
        var model = MODEL_RANDOM
        var repeat = 1
        var clickable = true

        fun setGravity(gravity: Int) = apply { this.gravity = gravity }
        fun setInterval(interval: Long) = apply { this.interval = interval }
        fun setSpeed(speed: Int, waveValue: Int) = apply { this.speed = speed; this.waveValue = waveValue }
        fun setModel(model: Int) = apply { this.model = model }
        fun setRepeat(repeat: Int) = apply { this.repeat = repeat }
        fun setClickable(clickable: Boolean) = apply { this.clickable = clickable }
    }

    private var options = Options()
    private val idleViews = mutableListOf<View>()
    private var nextLine = 0

    fun setOptions(options: Options) {
        this.options = options
    }

    /**
     * Set the options first: the adapter reads interval and repeat from this view here.
     */
    fun setAdapter(adapter: BarrageView2<*>) {
        adapter.setConfig(this)
    }

    override fun getViewByType(type: Int): View? {
        val view = idleViews.firstOrNull { typeOf(it) == type } ?: return null
        idleViews.remove(view)
        return view
    }

    override fun onItemViewCreated(viewByType: View) {
        if (viewByType.parent == null) addView(viewByType, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        viewByType.isClickable = options.clickable
        if (width == 0) post { run(viewByType) } else run(viewByType)
    }

    override fun getRepeat(): Int = options.repeat

    override fun getInterval(): Long = options.interval

    private fun run(view: View) {
        view.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
        view.translationY = lineTop(view.measuredHeight).toFloat()
        val density = resources.displayMetrics.density
        val dpPerSecond = (options.speed + if (options.waveValue > 0) Random.nextInt(-options.waveValue, options.waveValue + 1) else 0)
            .coerceAtLeast(1)
        val distance = width + view.measuredWidth
        ObjectAnimator.ofFloat(view, View.TRANSLATION_X, width.toFloat(), -view.measuredWidth.toFloat()).apply {
            duration = (distance * 1000L / (dpPerSecond * density)).toLong()
            interpolator = LinearInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    view.visibility = View.INVISIBLE
                    idleViews.add(view)
                }
            })
            view.visibility = View.VISIBLE
            start()
        }
    }

    /**
     * Top of a line of itemHeight inside the thirds that gravity allows.
     */
    private fun lineTop(itemHeight: Int): Int {
        if (itemHeight <= 0 || height <= itemHeight) return 0
        val third = height / 3
        val lines = mutableListOf<Int>()
        listOf(GRAVITY_TOP, GRAVITY_CENTER, GRAVITY_BOTTOM).forEachIndexed { i, band ->
            if (options.gravity and band != 0) {
                var top = i * third
                while (top + itemHeight <= minOf((i + 1) * third, height)) {
                    lines.add(top)
                    top += itemHeight
                }
            }
        }
        if (lines.isEmpty()) return 0
        return if (options.model == MODEL_RANDOM) lines[Random.nextInt(lines.size)] else lines[nextLine++ % lines.size]
    }

    private fun typeOf(view: View): Int? =
        ((view.getTag(R.id.barrage_view_holder) as? BarrageView2.BarrageViewHolder<*>)?.item as? BarrageItem)?.type

    companion object {
        const val GRAVITY_TOP = 1
        const val GRAVITY_CENTER = 2
        const val GRAVITY_BOTTOM = 4
        const val MODEL_RANDOM = 1
    }
}
