package app.mvp.contract

import com.jess.arms.mvp.IModel

/**
 * This interface adds no members of its own beyond those it inherits from IModel.
 */
interface ChatModel2 : IModel
