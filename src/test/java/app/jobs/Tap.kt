package app.jobs

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A user's tap: a touch at the middle of the view's place on screen, given to its window's root as
 * the device gives it, so it reaches the view only where the view is shown there, with a size and
 * with nothing over it. Screens are laid out first (one display frame), as before a user sees them;
 * a view below the fold is scrolled to first, as the user scrolls a list or page to reach it.
 */
fun tap(view: View) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.javaClass.simpleName)
    check(view.isShown && view.width > 0 && view.height > 0) { "$name is not shown with a size (${view.width} x ${view.height})" }
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val x = at[0] + view.width / 2f
    val y = at[1] + view.height / 2f
    val time = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        val event = MotionEvent.obtain(time, time + 20, action, x, y, 0)
        view.rootView.dispatchTouchEvent(event)
        event.recycle()
    }
    // A layout still pending holds the click until the next frame
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
}

/** The row at that position of a list laid out at the window's size, scrolled to as a user scrolls to it. */
fun row(list: androidx.recyclerview.widget.RecyclerView, position: Int): View {
    list.scrollToPosition(position)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    return list.findViewHolderForAdapterPosition(position)!!.itemView
}
