package app.mvp.contract

import com.jess.arms.mvp.IModel

/**
 *历史Model
 */
interface HistoryModel : IModel
