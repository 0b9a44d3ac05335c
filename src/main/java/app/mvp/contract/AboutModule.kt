package app.mvp.contract

import com.jess.arms.mvp.IModel

/**
 * This interface adds no members; it only extends IModel under its own name.
 */
interface AboutModule : IModel
