package app.chat.mvp.contract

import com.jess.arms.mvp.IModel

/**
 * Declares no members; everything a caller can use comes from IModel.
 */
interface PlaceholderService : IModel
