/*
 * View contract with one callback receiving a list of Notify items.
 */
package app.chat.mvp.contract

import com.jalverex.chat.mvp.model.entry.Notify
import com.jess.arms.mvp.IView

interface NotifyView : IView {
    fun showNotifies(notifies: List<Notify>)
}
