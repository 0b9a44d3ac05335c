/*
 * Restyles all tab titles when a tab is tapped, marking the tapped position as selected; tapping
 * the current tab again does nothing.
 */
package com.jalverex.chat.widget.dialog

import com.flyco.tablayout.listener.OnTabSelectListener

class TabSelectListener(
    private val titles: Array<String>,
    private val dialog: GiftBoxDialog
) : OnTabSelectListener {
    override fun onTabReselect(position: Int) {
    }

    override fun onTabSelect(position: Int) {
        for (index in titles.indices) {
            dialog.setTabStyle(index, position)
        }
    }
}
