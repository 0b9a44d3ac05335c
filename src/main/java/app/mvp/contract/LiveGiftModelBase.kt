package app.mvp.contract

import app.mvp.base.BaseModel2

/**
 * Has an empty body and so adds nothing to BaseModel2.
 */
interface LiveGiftModelBase : BaseModel2 {
}
