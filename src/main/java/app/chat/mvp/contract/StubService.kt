package app.chat.mvp.contract

import app.core.mvp.base.BaseModel

/**
 * Declares no members; everything a caller can use comes from BaseModel.
 */
interface StubService : BaseModel
