/*
 * Declares a saved-movement callback and a getter for an Activity.
 */
package app.mvp.contract

import android.app.Activity
import com.jalverex.chat.mvp.model.entry.Movement
import com.jess.arms.mvp.IView

interface MovementSaveView : IView {
    fun getActivity(): Activity
    fun showMovementSaved(movement: Movement)
}
