/*
 * Reports whether any network is connected. Before API 21 it asks ConnectivityManager per network
 * type; from 21 on it checks every network.
 */
package app.push.util

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build

object NetworkUtils
{
    fun isNetworkConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Below API 21 only the mobile and Wi-Fi types are checked, and either one being connected
        // returns true.
        if (Build.VERSION.SDK_INT < 21) {
            val mobNetInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
            val wifiNetInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
            if (mobNetInfo != null && mobNetInfo.isConnected) {
                return true
            }
            if (wifiNetInfo != null && wifiNetInfo.isConnected) {
                return true
            }
        } else {
            val networks = cm.allNetworks
            for (network in networks) {
                val networkInfo = cm.getNetworkInfo(network)
                if (networkInfo != null && networkInfo.isConnected) {
                    return true
                }
            }
        }
        // Reached when nothing is connected, including when the network array is empty.
        return false
    }
}
