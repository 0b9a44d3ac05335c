package app.mvp.contract

import app.framework.mvp.BaseModel2

/**
 * Marker model that adds no members; only BaseModel2 applies.
 */
interface EmptyModel : BaseModel2
