package app.mvp.contract

import com.jess.arms.mvp.IModel

/**
 * This interface declares no members; it only extends IModel.
 */
interface CollectModel : IModel
