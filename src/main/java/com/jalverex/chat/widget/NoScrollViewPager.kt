/*
 * Gives a ViewPager that ignores swipes and switches pages only from code, without scroll
 * animation.
 */
package com.jalverex.chat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * 禁止滑动的viewpager
 */
class NoScrollViewPager : ViewPager {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    /**
     * Always passes false for smoothScroll, so pages switch instantly.
     */
    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item, false) //覆写带平滑切换效果的滑动方法，直接瞬移到指定的页面
    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        return false // 禁止viewpager滑动:不拦截触摸事件
    }

    /**
     * Touches are neither intercepted nor consumed, so swiping never pages.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return false
    }
}
