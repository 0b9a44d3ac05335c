/*
 * Posts true under the LIVE_BROADCAST_SWITCH_CAMERA tag on the default EventBus for every click.
 */
package com.jalverex.chat.mvp.ui.fragment

import android.view.View
import org.simple.eventbus.EventBus

object SwitchCameraClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        EventBus.getDefault().post(true, "LIVE_BROADCAST_SWITCH_CAMERA")
    }
}
