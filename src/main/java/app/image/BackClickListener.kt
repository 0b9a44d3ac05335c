/*
 * Makes a click act as the back key on the given activity.
 */
package app.image

import android.app.Activity
import android.view.View

class BackClickListener(private val activity: Activity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
