package app.mvp.contract

import com.jess.arms.mvp.IModel

/**
 * Declares no calls of its own beyond those inherited from IModel.
 */
interface FeedService : IModel {
}
