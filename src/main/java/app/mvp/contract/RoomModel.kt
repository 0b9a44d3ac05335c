package app.mvp.contract

import app.mvp.base.BaseModel2

/**
 * Declares no methods of its own; everything comes from BaseModel2.
 */
interface RoomModel : BaseModel2
