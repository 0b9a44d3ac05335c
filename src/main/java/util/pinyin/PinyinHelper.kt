package util.pinyin

import android.icu.text.Transliterator

/**
 * Chinese text to its pinyin in plain ASCII letters, for sorting and index letters; other text
 * comes back unchanged.
 */
object PinyinHelper {

    private val hanToAscii: Transliterator by lazy { Transliterator.getInstance("Han-Latin; Latin-ASCII") }

    fun toPinyin(text: String): String = hanToAscii.transliterate(text)
}
