package app.mvp.contract

import com.jess.arms.mvp.IModel

/**
 * This interface adds nothing of its own beyond extending IModel.
 */
interface ScheduleModel : IModel
