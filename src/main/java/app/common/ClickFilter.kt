/*
 * Filters out rapid repeat clicks per view by storing the last accepted click time in the view's
 * tag under R.id.last_click_time.
 */
package app.common

import android.view.View
import com.jalverex.love.R

object ClickFilter {

    fun isNotDoubleClick(target: View): Boolean {
        return isNotDoubleClickWithin(target, 1000L)
    }

    fun isNotDoubleClickWithin(target: View, intervalMillis: Long): Boolean {
        val now = System.currentTimeMillis()
        val last = target.getTag(R.id.last_click_time) as Long?
        if (last == null) {
            target.setTag(R.id.last_click_time, now)
            return true
        }
        val isRapidClick = now - last < intervalMillis
        // A rejected click leaves the stored time unchanged, so a burst of fast taps does not keep
        // extending the block.
        if (!isRapidClick) {
            target.setTag(R.id.last_click_time, now)
        }
        return !isRapidClick
    }
}
