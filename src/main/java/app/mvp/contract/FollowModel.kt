package app.mvp.contract

import com.jess.arms.mvp.IModel

/**
 * This interface declares nothing itself; all it has comes from extending IModel.
 */
interface FollowModel : IModel
