/*
 * Passes a click to onDebouncedClick only if 500 ms have passed since the last accepted click;
 * clicks at 1000, 1300 and 1600 ms fire at 1000 and 1600.
 */
package app.common.util

import android.view.View

/**
 * 防重复点击
 */
abstract class DebouncedClickListener : View.OnClickListener {
    private var lastClickTime: Long = 0

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        // 短快速连续点击间隔时间
        val delay: Long = 500
        if (currentTime - lastClickTime < delay) {
            return
        }
        lastClickTime = currentTime
        onDebouncedClick()
    }

    abstract fun onDebouncedClick()
}
