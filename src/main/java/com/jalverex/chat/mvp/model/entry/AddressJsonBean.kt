/*
 * Models a three-level address tree of entries, cities and areas, each carrying a name and code.
 */
package com.jalverex.chat.mvp.model.entry

import com.contrarywind.interfaces.IPickerViewData

data class AddressJsonBean(
        val name: String,
        val code: String,
        val list: MutableList<CityBean>) : IPickerViewData {

    /**
     * Only this top level supplies picker text, its name.
     */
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
