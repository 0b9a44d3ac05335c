package com.jalverex.chat.mvp.model.entry

/**
 * itemIndexTab defaults to 0 when only indexTab is given.
 */
data class ChoiceTabBean(val indexTab: Int, val itemIndexTab: Int = 0)
