package com.jalverex.chat.widget.dialog

import m.g.a.a.b_2

/**
 * Restyles every title on a tab tap so only the tapped one stands out.
 */
class TabSelectListener(
    private val titles: Array<String>,
    private val dialog: GiftBoxDialog
) : b_2 {
    override fun onTabReselect(position: Int) {
    }

    override fun onTabSelect(position: Int) {
        for (index in titles.indices) {
            dialog.setTabStyle(index, position)
        }
    }
}
