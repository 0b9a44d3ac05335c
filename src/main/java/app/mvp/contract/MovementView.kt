/*
 * Shows one Movement and, separately, an Int reply count.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.Movement
import com.jess.arms.mvp.IView

interface MovementView : IView {

    fun showCount(replyCount: Int)

    fun showMovement(movement: Movement)
}
