/*
 * Closes an activity by calling its finish; it does nothing more.
 */
package app.mvp.framework.utils

import android.app.Activity

object ActivityUtils {

    fun killActivity(activity: Activity) {
        activity.finish()
    }
}
