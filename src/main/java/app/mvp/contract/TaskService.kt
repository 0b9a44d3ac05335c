package app.mvp.contract

import com.jess.arms.mvp.IModel

/**
 * Has no members of its own beyond those inherited from IModel.
 */
interface TaskService : IModel {
}
