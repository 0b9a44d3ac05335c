/*
 * Keeps an inserted chunk only if all of it matches the subclass pattern, and inserts nothing
 * otherwise. Deletions still go through, because their empty source already yields the empty
 * string.
 */
package app.common.util

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

abstract class RegexInputFilter : InputFilter {
    protected abstract val pattern: Pattern

    override fun filter(
        source: CharSequence?, start: Int, end: Int,
        dest: Spanned?, dstart: Int, dend: Int
    ): CharSequence {
        if (source == null) {
            return ""
        }
        return if (pattern.matcher(source).matches()) {
            source
        } else {
            ""
        }
    }
}
