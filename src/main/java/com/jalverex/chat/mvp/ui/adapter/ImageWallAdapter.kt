/*
 * Adapter for ImageWall items on BaseSuperAdapter, built with layout id 0 and no initial data.
 */
package com.jalverex.chat.mvp.ui.adapter

import com.jalverex.chat.mvp.model.entry.ImageWall
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ImageWallAdapter protected constructor() : BaseSuperAdapter<ImageWall, BaseViewHolder>(0, null) {
    override fun convert(holder: BaseViewHolder, item: ImageWall) {
    }
}
