/*
 * Same back-key click handling, used for the lin_left view in ToolbarLifecycleCallbacks.
 */
package app.image

import android.app.Activity
import android.view.View

class LinBackClickListener(private val activity: Activity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
