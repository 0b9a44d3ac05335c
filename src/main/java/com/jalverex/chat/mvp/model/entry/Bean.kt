/*
 * Immutable record of one item, passable between Android components as a Parcelable.
 */
package com.jalverex.chat.mvp.model.entry

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel code from these constructor properties.
 */
@Parcelize
data class Bean(
        val _id: String,
        val createdAt: String,
        val desc: String, // 简介
        val publishedAt: String,
        val source: String,
        val type: String, // 类型
        val url: String,
        val used: Boolean,
        val who: String
) : Parcelable
