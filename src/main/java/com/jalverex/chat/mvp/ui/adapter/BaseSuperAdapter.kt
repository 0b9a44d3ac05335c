package com.jalverex.chat.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * **描述:** 基础适配器，简化使用.
 */
abstract class BaseSuperAdapter<T, K : BaseViewHolder>(
    layoutResId: Int, data: MutableList<T>? = null
) :
    BaseQuickAdapter<T, K>(layoutResId, data)
