/*
 * Reads and writes app settings in the APP_SET preference file on top of the string storage in
 * PrefsBase. Per-user flags use md5(userId) plus a suffix as the key, so each user keeps separate
 * guide and agreement flags. Each setter calls apply, so writes reach disk asynchronously. time
 * holds epoch milliseconds from updateTime, or 0 if never set.
 */
package app.user

import android.content.Context
import app.chat.upload.AppUtils

class AppSetPrefs(context: Context) : PrefsBase(context, "APP_SET") {

    val time: Long
        get() = getLong("time", 0L)

    val latitude: String?
        get() = getString("latitude", "")

    val longitude: String?
        get() = getString("longitude", "")


    /**
     * False until setGuideSet has been called with the same userId; a different id hashes to a
     * different key.
     */
    fun hasGuideSet(userId: String): Boolean {
        return getBoolean(AppUtils.md5(userId) + "guideSet", false)
    }

    fun hasGuideNotice(userId: String): Boolean {
        return getBoolean(AppUtils.md5(userId) + "guideNotice", false)
    }

    fun hasReadAgreement(): Boolean {
        return getBoolean("read_agreement", false)
    }

    fun hasReadLiveBroadcastAgreement(userId: String): Boolean {
        return getBoolean(AppUtils.md5(userId) + "readLiveBroadcastAgreement", false)
    }

    fun setLatitude(lat: String) {
        putString("latitude", lat).apply()
    }

    fun setLongitude(lon: String) {
        putString("longitude", lon).apply()
    }

    fun setReadAgreement(read: Boolean) {
        putBoolean("read_agreement", read).apply()
    }

    fun setGuideSet(userId: String) {
        putBoolean(AppUtils.md5(userId) + "guideSet", true).apply()
    }

    fun setGuideNotice(userId: String) {
        putBoolean(AppUtils.md5(userId) + "guideNotice", true).apply()
    }

    fun setReadLiveBroadcastAgreement(userId: String) {
        putBoolean(AppUtils.md5(userId) + "readLiveBroadcastAgreement", true).apply()
    }

    fun updateTime(){
        putLong("time", System.currentTimeMillis()).apply()
    }


}
