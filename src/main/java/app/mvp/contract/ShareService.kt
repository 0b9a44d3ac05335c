package app.mvp.contract

import com.jess.arms.mvp.IModel

/**
 * Declares nothing beyond IModel; it is a separate type only.
 */
interface ShareService : IModel {
}
