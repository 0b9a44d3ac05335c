/*
 * View contract that receives one PermissionBean to display.
 */
package app.mvp.contract

import com.jess.arms.mvp.IView
import com.jalverex.chat.mvp.model.entry.PermissionBean

interface PermissionView : IView {
    fun showPermission(permissionBean: PermissionBean)
}
