package com.jalverex.chat.mvp.model.entry

/**
 * id and sort are strings; createTime, sort and updateTime may be null.
 */
data class NovelType(
        val createTime: String?,
        val createUserId: Int,
        val id: String,
        val name: String,
        val sort: String?,
        val updateTime: String?,
        val updateUserId: Long,
        val workDirection: String
)
