package app.push.sdk.util

import android.content.Context
import androidx.core.app.NotificationManagerCompat

object NotificationUtils {

    /**
     * Whether the user lets this app post notifications.
     */
    fun isNotificationEnabled(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()
}
