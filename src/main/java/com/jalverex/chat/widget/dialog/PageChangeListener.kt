/*
 * Restyles every tab title whenever the ViewPager settles on a new page, so the title at the
 * selected position turns large and bold and all the others revert.
 */
package com.jalverex.chat.widget.dialog

import androidx.viewpager.widget.ViewPager

class PageChangeListener(
    private val titles: Array<String>,
    private val dialog: GiftBoxDialog
) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        for (index in titles.indices) {
            dialog.setTabStyle(index, position)
        }
    }

}
