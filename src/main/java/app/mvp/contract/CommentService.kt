package app.mvp.contract

import com.jess.arms.mvp.IModel

/**
 * Adds no calls to IModel; it is a distinct type only.
 */
interface CommentService : IModel {
}
