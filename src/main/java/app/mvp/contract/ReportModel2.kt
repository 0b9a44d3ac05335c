package app.mvp.contract

import com.jess.arms.mvp.IModel

/**
 * This interface has no members of its own; it only extends IModel.
 */
interface ReportModel2 : IModel
