/*
 * View contract with one callback that receives a PersonalPermission to display.
 */
package app.chat.mvp.contract

import com.jalverex.chat.mvp.model.entry.PersonalPermission
import com.jess.arms.mvp.IView

interface PermissionView : IView {
    fun showPermission(permission: PersonalPermission)
}
