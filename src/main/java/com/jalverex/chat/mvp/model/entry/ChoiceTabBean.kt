package com.jalverex.chat.mvp.model.entry

/**
 * itemIndexTab defaults to 0 when only indexTab is given.
 */
data class ChoiceTabBean(val indexTab: Int, val itemIndexTab: Int = 0)

/**
 * The tab indexes under the accessor names the main screen calls them by.
 */
fun ChoiceTabBean.getIndexTab(): Int = indexTab

fun ChoiceTabBean.getItemIndexTab(): Int = itemIndexTab
