/*
 * Holds a matched user's profile as nullable strings, plus helpers that turn the "1" code fields
 * into booleans.
 */
package com.jalverex.chat.mvp.model.entry

data class MatchUser(
    val age: String?,
    val constellationName: String?,
    val defaultBackgroundWall: String?,
    val headFrame: String?,
    val headPortrait: String?,
    val headTitleDescription: String?,
    val isLike: String?,
    val jobName: String?,
    val nickname: String?,
    val photoKeyType: String?,
    val question: List<Answer>?,
    val sex: String?,
    val uau: String?,
    val userId: String
) {

    /**
     * True only when isLike is exactly "1"; null or any other value gives false, and sex and
     * photoKeyType work the same way.
     */
    fun isLikeMe() = isLike == "1"

    fun isMan() = sex == "1"

    fun isVideo() = photoKeyType == "1"

}
