package app.jobs

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A user's tap: a touch at the middle of the view's place on screen, given to its window's root as
 * the device gives it, so it reaches the view only where the view is shown there, with a size and
 * with nothing over it. Screens are laid out first (one display frame), as before a user sees them;
 * a view below the fold is scrolled to first, as the user scrolls a list or page to reach it.
 */
fun tap(view: View) {
    settle(view)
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

/** Display frames pass (one at least, a second at most) until the view's window has no layout pending, as a user waits for a screen to be drawn. */
fun settle(view: View) {
    var frame = 0
    do shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) while (++frame < 50 && view.rootView.isLayoutRequested)
}

/**
 * The row at that position of a list laid out at the window's size, scrolled to as a user scrolls to it;
 * frames pass (a second at most) until the list has no change pending and is at rest, as a user waits for it.
 */
fun row(list: androidx.recyclerview.widget.RecyclerView, position: Int): View {
    list.scrollToPosition(position)
    var frame = 0
    do shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    while (++frame < 50 && (list.hasPendingAdapterUpdates() || list.isLayoutRequested || list.isAnimating || list.findViewHolderForAdapterPosition(position) == null))
    return checkNotNull(list.findViewHolderForAdapterPosition(position)) { "no row $position shown in the list" }.itemView
}

/**
 * A user's finger held on the view: down at its middle (dy below it), held for holdMs while whileHeld
 * runs, then lifted there; given to its window's root as the device gives it, as app.jobs.tap does.
 */
fun press(view: View, holdMs: Long = 20, dy: Float = 0f, whileHeld: () -> Unit = {}) {
    val looper = shadowOf(Looper.getMainLooper())
    settle(view)
    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
    looper.idleFor(Duration.ofMillis(20))
    check(view.isShown && view.width > 0 && view.height > 0) { "$view is not shown with a size (${view.width} x ${view.height})" }
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val down = SystemClock.uptimeMillis()
    fun send(action: Int) {
        val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at[0] + view.width / 2f, at[1] + view.height / 2f + dy, 0)
        view.rootView.dispatchTouchEvent(event)
        event.recycle()
    }
    send(MotionEvent.ACTION_DOWN)
    whileHeld()
    repeat((holdMs / 10).toInt()) { looper.idleFor(Duration.ofMillis(10)) } // the time passes, not at once
    send(MotionEvent.ACTION_UP)
    looper.idleFor(Duration.ofMillis(20))
}

/** A user's long press on the view, held past the long-press time. */
fun longPress(view: View) = press(view, ViewConfiguration.getLongPressTimeout() + 100L)

/**
 * Display frames passing: the window is drawn every 16 ms for about a second, as the device draws
 * it, so what moves on as it is drawn (a pager sliding to a tapped tab) comes to rest.
 */
fun frames(view: View) {
    val root = view.rootView
    val canvas = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888))
    repeat(60) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        root.draw(canvas)
    }
}

/** The entry of a bottom menu (its stacked rows) that shows these words. */
fun entry(menu: View, words: String): View {
    val rows = menu.findViewById<ViewGroup>(com.jalverex.love.R.id.ll_dialog_operation)
    return (0 until rows.childCount).map(rows::getChildAt).first { it is TextView && it.text.toString() == words }
}

/**
 * A user's drag: a finger put down at the middle of the view, moved by dy pixels (up when
 * negative) in small steps, held still and lifted, each touch given to the window's root as tap
 * does; then the frames for the view to settle pass.
 */
fun drag(view: View, dy: Float) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    check(view.isShown && view.width > 0 && view.height > 0) { "the view to drag is not shown with a size" }
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val x = at[0] + view.width / 2f
    val y = at[1] + view.height / 2f
    val down = SystemClock.uptimeMillis()
    fun send(action: Int, time: Long, dy: Float) {
        val event = MotionEvent.obtain(down, time, action, x, y + dy, 0)
        view.rootView.dispatchTouchEvent(event)
        event.recycle()
    }
    send(MotionEvent.ACTION_DOWN, down, 0f)
    for (step in 1..20) send(MotionEvent.ACTION_MOVE, down + step * 16L, dy * step / 20)
    // Held still before lifting, so the wheel settles where it was left, not flung on.
    send(MotionEvent.ACTION_MOVE, down + 500, dy)
    send(MotionEvent.ACTION_UP, down + 520, dy)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
}
