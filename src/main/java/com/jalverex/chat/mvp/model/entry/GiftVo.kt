package com.jalverex.chat.mvp.model.entry

/**
 * Flags such as isHot and isPutaway are Strings, not Booleans, and recipientArrivalPrice is a
 * String unlike the Int giftPrice, so callers convert before comparing or doing arithmetic.
 */
data class GiftVo(
    val beckonValue:Int,//召唤值
    val displayMode:String, //显示方式
    val donorCharmIncreases:Int,//赠送者魅力增加
    val donorWealthIncreases:Int,//赠送者财富增加
    val effectsIsAi:String, //是否使用AI
    val giftEffects:String, //礼物效果
    val giftEffectsFileName:String,//礼物效果文件名
    val giftId:String, //礼物ID
    val giftImage:String, //礼物图片
    val giftIntroduce:String, //礼物介绍
    val giftName:String, //礼物名称
    val giftPrice:Int, //礼物价格
    val giftType:String,//礼物类型
    val isHave:String,//是否包含
    val isHot:String,//热门
    val isProp:String,//是否为道具
    val isPutaway:String, //是否上架
    val propBuffId:String, //道具BUFFID
    val recipientArrivalPrice:String, //接收者到账价格
    val recipientCharmIncreases:Int, //接收者魅力增加
    val recipientWealthIncreases:Int, //接收者财富增加
    val sortNumber:Int, //排序序号
    val unlockCondition:Int, //解锁条件
    val usageScenarioIdList:List<Any>
)
