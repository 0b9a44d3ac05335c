/*
 * Holds one user's profile: identity, optional store and anchor flags, image keys, fan, like and
 * visitor counts, and lists of game, novel and live-room plates.
 */
package com.jalverex.chat.mvp.model.entry

/**
 * Omitting any of the three list arguments makes it an empty list.
 */
data class UserInfoV2(
    val userId:String,
    val isStore:String?,//是否为商户
    val isAnchor: String?,//是否为主播
    val sex: String?,
    val sid: String,
    val headPortrait: String?,
    val headFrame: String?,
    val nickname: String,
    val headTitleIconKey: String?,
    val fansNumber   : Int,//粉丝数量
    val praiseNumber:Int,//点赞数量
    val totalVisitor: Int,//访客总数
    val newVisitor: Int,//新增访客
    val heartCoin: String,
    val gameInfos: List<MePlateGame> = mutableListOf(),//游戏策划
    val novelInfos: List<MePlateNovel> = mutableListOf(),//小说策划
    val liveList: List<MePlateLiveBroadcast> = mutableListOf(),//直播间
    )
