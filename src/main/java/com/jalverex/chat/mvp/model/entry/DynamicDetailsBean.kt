/*
 * Wraps a comment as a multi-type list item, where itemType tells the adapter which view type to
 * use, ADVERTISING or NOT_ADVERTISING.
 */
package com.jalverex.chat.mvp.model.entry

import com.chad.library.adapter.base.entity.MultiItemEntity

data class DynamicDetailsBean(
        override val itemType: Int,
        val commentBean: CommentBean
) : MultiItemEntity {
    companion object {
        const val ADVERTISING = 1//广告
        const val NOT_ADVERTISING = 2//非广告
    }
}
