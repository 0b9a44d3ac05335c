package com.jalverex.chat.mvp.model.entry

abstract class ChoiceBean {

    abstract fun getShowContent(): String

    abstract fun getPinYin(): String

    /**
     * Empty pinyin groups under "#". Otherwise the first character is uppercased, e.g. "beijing"
     * gives "B".
     */
    fun getPinYinFirst() = (if (getPinYin().isEmpty()) "#" else getPinYin()[0].toString()).toUpperCase()

}
