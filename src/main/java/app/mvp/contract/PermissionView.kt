package app.mvp.contract

import app.mvp.base.IView
import com.jalverex.chat.mvp.model.entry.PermissionBean

/**
 * Single callback delivering one PermissionBean.
 */
interface PermissionView : IView {
    fun setPermission(permissionBean: PermissionBean)
}
