/*
 * Serves a fixed list of fragments to a ViewPager, taking each title from the parallel array at
 * the same position, so titles must have at least as many entries as fragments.
 */
package com.jalverex.chat.widget.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class GiftPagerAdapter(
    private val fragments: ArrayList<Fragment>,
    private val titles: Array<String>,
    manager: FragmentManager,
    private val dialog: GiftBoxDialog
) : FragmentPagerAdapter(manager) {

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]
}
