/*
 * Carries three nullable strings describing an upload tag.
 */
package com.jalverex.chat.mvp.model.entry

data class UploadTagBean(
    val labelId:String?,
    val isPlatform:String?,
    val groupId:String?
)
