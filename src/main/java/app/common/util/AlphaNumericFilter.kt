/*
 * Accepts inserted text only if it is made entirely of CJK ideographs, ASCII letters and digits.
 */
package app.common.util

import java.util.regex.Pattern

class AlphaNumericFilter : RegexInputFilter() {
    override val pattern: Pattern = Pattern.compile("^[\\u4e00-\\u9FFFa-zA-Z0-9]+$")
}
