/*
 * Combines a list of FansVos entries with an integer followNumber.
 */
package com.jalverex.chat.mvp.model.entry

data class FansBean(
    val fansListVos: List<FansVos>,
    val followNumber: Int
)
