/*
 * Prefixes the caller's message with ROM, device and version-code lines and posts the result to
 * Bugly as a caught Throwable, whose stack trace points at this method rather than the caller.
 */
package app.chat.upload

import app.push.util.RomUtils
import com.tencent.bugly.crashreport.CrashReport

object CrashReporter {
    fun report(message: String) {
        var msg = ""
        msg += "RomName:" + RomUtils.getRomName() + "\n"
        msg += "RomVersion:" + RomUtils.getRomVersion() + "\n"
        msg += "DeviceVersion:" + ClipboardUtils.getDeviceVersion() + "\n"
        msg += "DeviceModel:" + ClipboardUtils.getDeviceModel() + "\n"
        msg += "DeviceBrand:" + ClipboardUtils.getDeviceBrand() + "\n"
        msg += "VersionCode:20210121\n"
        msg += message
        CrashReport.postCatchedException(Throwable(msg))
    }
}
