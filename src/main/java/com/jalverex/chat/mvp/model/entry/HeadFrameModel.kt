/*
 * Holds the same avatar frame fields as HeadFrame, but all read-only and without have(), so an
 * instance cannot change after creation.
 */
package com.jalverex.chat.mvp.model.entry

data class HeadFrameModel(
    val bounds: String,
    val defaultFlag: String,
    val headPortraitFrameId: String,
    val headPortraitFrameKey: String,
    val headPortraitFrameName: String,
    val headPortraitFrameType: String,
    val isHave: String,
    val key: String,
    val seKey: String

)
