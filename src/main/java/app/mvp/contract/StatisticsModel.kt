package app.mvp.contract

import com.jess.arms.mvp.IModel

/**
 * This interface declares no members beyond what IModel already gives it.
 */
interface StatisticsModel : IModel
