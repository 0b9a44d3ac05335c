/*
 * Wraps the Leto SDK calls that initialise it with an app id and open its game center.
 */
package app.game

import android.app.Application
import android.content.Context
import com.ledong.lib.leto.Leto

object LetoHelper {

    fun init(application : Application,appid : String){
        Leto.init(application,appid)
    }

    fun openGameCenter(context: Context)
    {
        Leto.getInstance().startGameCenter(context)
    }
}
