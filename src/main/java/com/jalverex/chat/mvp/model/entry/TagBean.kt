/*
 * Immutable nullable tag fields with two mutable flags, both defaulting to false.
 */
package com.jalverex.chat.mvp.model.entry

data class TagBean(
    val tagGroupId: String?,
    val tagId: String?,
    val tagName: String?,
    val tagType: String?,
    var isCustom: Boolean = false,
    var choice: Boolean = false
)
