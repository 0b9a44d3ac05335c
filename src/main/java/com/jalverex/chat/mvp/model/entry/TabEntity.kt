/*
 * Gives the tab layout a title and selected and unselected icon ids through CustomTabEntity,
 * reading the mutable fields on each call.
 */
package com.jalverex.chat.mvp.model.entry

import com.flyco.tablayout.listener.CustomTabEntity

class TabEntity(
    var title: String,
    var selectedIcon: Int,
    var unSelectedIcon: Int
) : CustomTabEntity {
    override fun getTabTitle(): String = title

    override fun getTabSelectedIcon(): Int = selectedIcon

    override fun getTabUnselectedIcon(): Int = unSelectedIcon
}
