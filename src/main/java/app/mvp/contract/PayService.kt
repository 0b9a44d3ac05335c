package app.mvp.contract

import com.jess.arms.mvp.IModel

/**
 * Adds no calls to IModel, so it carries no requests of its own.
 */
interface PayService : IModel {
}
