/*
 * Detects the device's ROM once and caches its name and version in two process-wide fields. The
 * first call to isRom or to a getter reads system properties in a fixed order, then falls back to
 * Build.DISPLAY and Build.MANUFACTURER. Every later call just compares the cached name with the
 * label it is given.
 */
package app.push.util

import android.os.Build
import android.text.TextUtils
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Locale

object RomUtils {

    private var romName: String? = null

    private var romVersion: String? = null

    fun getRomName(): String? {
        // Calling isRom with an empty label is done only for its side effect of filling both
        // caches; its result is ignored.
        if (romName == null) {
            isRom("")
        }
        return romName
    }

    fun getRomVersion(): String? {
        if (romVersion == null) {
            isRom("")
        }
        return romVersion
    }

    fun isEmui(): Boolean {
        return isRom("EMUI")
    }

    fun isFlyme(): Boolean {
        return isRom("FLYME")
    }

    fun isMiui(): Boolean {
        return isRom("MIUI")
    }

    fun isOppo(): Boolean {
        return isRom("OPPO")
    }

    fun isVivo(): Boolean {
        return isRom("VIVO")
    }

    /**
     * 判断是否为某个ROM
     */
    fun isRom(prop: String): Boolean {
        // Once a name is cached, this short-circuits detection, so properties are read only while
        // romName is still null.
        if (romName != null) return romName == prop


        // Order matters: the first property with a non-empty value decides the name, and that
        // value becomes the version.
        romVersion = readSystemProperty("ro.miui.ui.version.name")
        if (!TextUtils.isEmpty(romVersion)) {
            romName = "MIUI"
            return romName == prop
        }

        romVersion = readSystemProperty("ro.build.version.emui")
        if (!TextUtils.isEmpty(romVersion)) {
            romName = "EMUI"
            return romName == prop
        }

        romVersion = readSystemProperty("ro.build.version.opporom")
        if (!TextUtils.isEmpty(romVersion)) {
            romName = "OPPO"
            return romName == prop
        }

        romVersion = readSystemProperty("ro.vivo.os.version")
        if (!TextUtils.isEmpty(romVersion)) {
            romName = "VIVO"
            return romName == prop
        }

        romVersion = readSystemProperty("ro.smartisan.version")
        if (!TextUtils.isEmpty(romVersion)) {
            romName = "SMARTISAN"
            return romName == prop
        }

        // Reached when no known property is set. A display id containing FLYME in any case selects
        // that name. Otherwise the version is "unknown" and the upper-cased manufacturer becomes
        // the name, e.g. "abc" yields "ABC".
        romVersion = Build.DISPLAY
        if (romVersion!!.uppercase(Locale.getDefault()).contains("FLYME")) {
            romName = "FLYME"
        } else {
            romVersion = "unknown"
            romName = Build.MANUFACTURER.uppercase(Locale.ROOT)
        }
        return romName == prop
    }


    private fun readSystemProperty(propName: String): String? {
        val line: String?
        var input: BufferedReader? = null
        try {
            // Only the first output line is returned. An IOException yields null, after a call to
            // logError.
            val p = Runtime.getRuntime().exec("getprop $propName")
            input = BufferedReader(InputStreamReader(p.inputStream), 1024)
            line = input.readLine()
            input.close()
            return line
        } catch (ex: IOException) {
            PushLog.logError("Unable to read prop $propName")
            return null
        } finally {
            if (input != null) {
                try {
                    input.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
        }
    }
}
