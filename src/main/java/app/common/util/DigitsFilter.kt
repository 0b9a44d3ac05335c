/*
 * Accepts inserted text only when every character is a digit.
 */
package app.common.util

import java.util.regex.Pattern

/**
 * 按正则过滤
 */
class DigitsFilter : RegexInputFilter() {
    override val pattern: Pattern = Pattern.compile("^\\d+$")
}
