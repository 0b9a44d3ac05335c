package app.mvp.contract

import com.jess.arms.mvp.IModel

/**
 * Declares no members of its own; its whole contract comes from IModel.
 */
interface ShopApi : IModel {

}
