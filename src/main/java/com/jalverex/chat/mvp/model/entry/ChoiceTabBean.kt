package com.jalverex.chat.mvp.model.entry

/**
 * itemIndexTab defaults to 0 when only indexTab is given.
 */
data class ChoiceTabBean(private val indexTab: Int, private val itemIndexTab: Int = 0) {
    fun getIndexTab() = indexTab

    fun getItemIndexTab() = itemIndexTab
}
