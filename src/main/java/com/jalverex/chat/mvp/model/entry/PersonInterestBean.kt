package com.jalverex.chat.mvp.model.entry

/**
 * The list may be null, so check it before iterating.
 */
data class PersonInterestBean(
    val tag: String,//简言
    val tagSrc: Int,//图标
    val color: Int,//文字颜色
    val itemBg: Int,//背景
    val list: List<AddLabelBean>?//链接列表
)
