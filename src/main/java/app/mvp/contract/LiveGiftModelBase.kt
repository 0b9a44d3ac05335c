package app.mvp.contract

import com.jess.arms.mvp.IModel

/**
 * Has an empty body and so adds nothing to IModel.
 */
interface LiveGiftModelBase : IModel {
}
