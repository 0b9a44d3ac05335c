/*
 * Immutable set of publish request fields: text content, address and coordinates held as strings,
 * visibility, subject list and TrendsAppendix attachments.
 */
package com.jalverex.chat.mvp.model.entry

class PublishRequestParam(
    val content: String,
    val addressName: String,
    val detailAddress: String,
    val lat: String,
    val lng: String,
    val source: Int,
    val selfVisible: Boolean,
    val subjectList: List<String>,
    val trendsAppendixList: List<TrendsAppendix>,
    val type: Int
)
