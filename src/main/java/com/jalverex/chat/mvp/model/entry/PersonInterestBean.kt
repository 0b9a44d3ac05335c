package com.jalverex.chat.mvp.model.entry

/**
 * The list may be null, so check it before iterating.
 */
data class PersonInterestBean(
    val title: String,//简言
    val iconResId: Int,//图标
    val iconColor: Int,//文字颜色
    val titleColor: Int,//背景
    val content: List<AddLabelBean>?//链接列表
)
