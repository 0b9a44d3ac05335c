/*
 * Scrolls the recycler view to its last adapter position when run; an adapter must be attached, or
 * the !! throws.
 */
package com.jalverex.chat.mvp.ui.fragment

import com.jalverex.chat.widget.MyRecyclerView

class ScrollToBottomRunnable(private val view: MyRecyclerView) : Runnable {

    override fun run() {
        view.scrollToPosition(view.adapter!!.itemCount - 1)
    }
}
