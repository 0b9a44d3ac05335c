/*
 * Holds one profile visitor's details as plain strings, plus a computed male flag.
 */
package com.jalverex.chat.mvp.model.entry

data class Visitor(
    val age: String,
    val cityName: String,
    val nickname: String,
    val photoKey: String,
    val sex: String,//1:男
    val userId: String,
    val visitorTime: String
) {
    /**
     * True only when sex is exactly "1".
     */
    val isMan: Boolean
        get() {
            return sex == "1"
        }
}
