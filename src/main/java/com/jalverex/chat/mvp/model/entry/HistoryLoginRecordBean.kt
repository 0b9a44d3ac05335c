/*
 * Pairs a phone number with that number's list of login history entries.
 */
package com.jalverex.chat.mvp.model.entry

data class HistoryLoginRecordBean(
        val loginHistory: List<LoginHistoryBean>,
        val phone: String
)
