/*
 * Carries one live broadcast's listing data, with the record and room ids required and
 * peopleNumber defaulting to "0", and maps it into a LocalLiveBroadcast.
 */
package com.jalverex.chat.mvp.model.entry

data class MePlateLiveBroadcast(
    val cover: String?,
    val title: String?,
    val userId: String?,
    val headPortrait: String?,
    val headFrame: String?,
    val nickname: String?,
    val playAddress: String?,
    val peopleNumber: String = "0",
    val liveBroadcastRecordId: String, //：直播记录id
    val liveBroadcastId: String, //：直播房间id
    //计算信息
    val distance: String?,//：与当前用户的距离
    val isHide: String?, //：是否开启匿身
    val isStore: String?, //：是否缓存
    val storeId: String?, //：如果被缓存的直播间id
) {
    fun convertTo(): LocalLiveBroadcast {
        // The arguments are positional, so their order must match LocalLiveBroadcast's
        // constructor; the second and last three slots get empty strings, and distance, isHide,
        // isStore and storeId are not passed on.
        return LocalLiveBroadcast(
            userId,
            "",
            playAddress,
            liveBroadcastId,
            liveBroadcastRecordId,
            title,
            cover,
            peopleNumber,
            nickname,
            headFrame,
            headPortrait,
            "",
            "",
            ""
        )
    }
}
