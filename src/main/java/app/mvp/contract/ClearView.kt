/*
 * View contract with one callback, onDataCleared, beyond the inherited IView members.
 */
package app.mvp.contract

import com.jess.arms.mvp.IView

interface ClearView : IView {

    fun onDataCleared()
}
