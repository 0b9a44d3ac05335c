package app.mvp.contract

import com.jess.arms.mvp.IModel

/**
 * Marker model that adds no members; only IModel applies.
 */
interface AuxModel2 : IModel
