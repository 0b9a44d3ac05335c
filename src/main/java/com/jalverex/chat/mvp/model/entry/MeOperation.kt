/*
 * Pairs a resource id and name with a hot flag.
 */
package com.jalverex.chat.mvp.model.entry

data class MeOperation(
    val resourceId: Int,
    val name: String,
    val isHot: Boolean
)
