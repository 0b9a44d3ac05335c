package app.chat.media

import android.app.Activity
import carrier.onekey.CarrierLoginService

/**
 * Asks the carrier one-key login service for a login token for this phone's number. The answer
 * reaches the callback once per startLogin; after release no answer is delivered.
 */
class OneKeyLoginHelper(private var activity: Activity?, private var callback: LoginCallback?) :
    CarrierLoginService.Listener {

    interface LoginCallback {
        fun onTokenReceived(token: String)
        fun onLoginFailed()
        fun onOtherLoginClick()
    }

    fun startLogin() {
        val context = activity ?: return
        CarrierLoginService.requestToken(context, this)
    }

    fun release() {
        CarrierLoginService.cancel(this)
        callback = null
        activity = null
    }

    override fun onToken(token: String) {
        callback?.onTokenReceived(token)
    }

    override fun onUnavailable(code: Int, message: String) {
        callback?.onLoginFailed()
    }
}
