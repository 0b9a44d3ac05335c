package app.mvp.contract

import com.jess.arms.mvp.IModel

/**
 * This interface declares no members; all it has comes from IModel.
 */
interface ReadModel : IModel
