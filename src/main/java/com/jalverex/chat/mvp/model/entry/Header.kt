/*
 * Holds one head portrait record as seven string fields, with no behaviour of its own.
 */
package com.jalverex.chat.mvp.model.entry

data class Header(
        val bounds: String,
        val defaultFlag: String,
        val headPortraitId: String,
        val headPortraitKey: String,
        val headPortraitName: String,
        val headPortraitType: String,
        val isHave: String
)
