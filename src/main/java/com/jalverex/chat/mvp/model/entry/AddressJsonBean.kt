package com.jalverex.chat.mvp.model.entry

import picker.view.data.PickerViewItem

/**
 * Top level of a three-level address tree: each entry holds cities, each city holds areas.
 */
data class AddressJsonBean(
        val name: String,
        val code: String,
        val list: MutableList<CityBean>) : PickerViewItem {

    override fun getPickerViewText(): String? = name

    data class CityBean(
            val name: String,
            val code: String,
            var list: MutableList<AreaBean>
    )

    data class AreaBean(
            val name: String,
            val code: String
    )
}
