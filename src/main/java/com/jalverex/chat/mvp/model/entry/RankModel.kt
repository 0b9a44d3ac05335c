/*
 * A head-title record with non-null strings, plus flag and key fields and an integer type; unlike
 * Rank, it does not implement Parcelable.
 */
package com.jalverex.chat.mvp.model.entry

data class RankModel(
    val bounds: String,
    val defaultFlag: String,
    val headTitleDescription: String,
    val headTitleIconKey: String,
    val headTitleId: String,
    val headTitleName: String,
    val headTitleSpecialEffectsKey: String,
    val isHave: String,
    val key: String,
    val seKey: String,
    val type: Int
)
