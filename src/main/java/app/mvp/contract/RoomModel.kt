package app.mvp.contract

import com.jess.arms.mvp.IModel

/**
 * Declares no methods of its own; everything comes from IModel.
 */
interface RoomModel : IModel
