/*
 * Subclasses supply display text and pinyin; pinYinFirst gives the uppercased first letter, so
 * "zhang" gives "Z", or "#" when pinyin is empty.
 */
package com.jalverex.chat.mvp.model.entry

abstract class ChoiceBean {

    abstract val showContent: String

    abstract val pinYin: String

    val pinYinFirst get() = (if (pinYin.isEmpty()) "#" else pinYin[0].toString()).toUpperCase()

}
