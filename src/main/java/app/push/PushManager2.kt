/*
 * Registers the device for push on a channel chosen by its ROM. register stores the listener in a
 * process-wide field and binds each of the listener's tags through PushTags. If a network is up,
 * it then calls the matching register method. With no network, it registers a MyNetReceiver for
 * connectivity broadcasts instead. release only clears the stored listener.
 */
package app.push

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import app.push.util.NetworkUtils
import app.push.util.PushTags
import app.push.util.RomUtils
import com.jalverex.pushlibrary.receiver.MyMeiZuPushMsgReceiver
import com.jalverex.pushlibrary.receiver.MyNetReceiver
import com.jalverex.pushlibrary.receiver.MyTencentMessageReceiver
import com.jalverex.pushlibrary.receiver.MyVivoPushMessageReceiver
import com.jalverex.pushlibrary.receiver.MyXiaoMiMessageReceiver
import com.jalverex.pushlibrary.service.MyHuaWeiPushService
import com.jalverex.pushlibrary.service.MyOppoPushMessageService

object PushManager2
{
    // This field is shared by every caller of this object, so the most recent register call wins
    // and release sets it back to null.
    var pushListener : PushListener? = null

    private fun bindTags(context: Context,tags: Map<String, String>){
        tags.forEach {
            PushTags.setTag(context, it.key, it.value)
        }
    }

    fun register(context: Context, onPushListener : PushListener){
        this.pushListener = onPushListener

        bindTags(context,onPushListener.getTags())

        // Pick the vendor push channel that matches the current ROM
        if (NetworkUtils.isNetworkConnected(context)) {
            // The checks run in this order and only the first match registers. RomUtils caches the
            // detected name, so the later checks compare against that cached value.
            if (RomUtils.isEmui()) {
                MyHuaWeiPushService.register(context)
            } else if (RomUtils.isMiui()) {
                MyXiaoMiMessageReceiver.register(context)
            } else if (RomUtils.isOppo()) {
                MyOppoPushMessageService.register(context)
            } else if (RomUtils.isVivo()) {
                MyVivoPushMessageReceiver.register(context)
            } else if (RomUtils.isFlyme()) {
                MyMeiZuPushMsgReceiver.register(context)
            } else {
                MyTencentMessageReceiver.register(context)
            }
        } else {
            val myNetReceiver = MyNetReceiver()
            val mIntentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            context.registerReceiver(myNetReceiver, mIntentFilter)
        }
    }

    fun release(){
        this.pushListener = null
    }
}
