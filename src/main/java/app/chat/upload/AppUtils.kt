package app.chat.upload

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.common.util.ChatSocketClient
import app.common.util.CoordinateConverter
import app.database.NormalMessageStore
import app.user.UserPrefs
import com.jalverex.chat.database.table.NormalMessage
import com.jalverex.chat.mvp.model.entry.Bank
import com.jalverex.chat.mvp.ui.activity.BindingActivity
import com.jalverex.chat.mvp.ui.activity.CodeLoginActivity
import com.jalverex.love.R
import com.luck.picture.lib.tools.PictureFileUtils
import okhttp3.internal.and
import org.simple.eventbus.EventBus
import java.security.MessageDigest
import java.util.Locale

object AppUtils {
    /**
     * Lowercase hex MD5 of the UTF-8 bytes, always 32 characters. If the digest throws, the input
     * comes back unchanged.
     */
    fun md5(content: String): String {
        try {
            val digest = MessageDigest.getInstance("MD5")
            val bytes = digest.digest(content.toByteArray())
            val builder = StringBuilder()
            for (b in bytes) {
                // The mask stops sign extension: byte -1 would give "ffffffff" instead of "ff".
                var s = Integer.toHexString(b and 0xff)
                // Pads single digits: byte 0x0a yields "a", which is stored as "0a".
                if (s.length == 1) {
                    s = "0$s"
                }
                builder.append(s)
            }
            return builder.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return content
    }

    fun logout(context: Context) {
        val client = ChatSocketClient.getInstance()
        // The socket goes down before the stored token is wiped.
        client?.destroy()
        val prefs = UserPrefs(context)
        // Only "APP_DATA" is cleared. Commit is used rather than apply so the login screen never
        // reads the old token.
        prefs.clear()
            .commit()
        val intent = Intent(context, CodeLoginActivity::class.java)
        // Needed because context need not be an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        com.jess.arms.integration.AppManager.getAppManager().startActivity(intent)
        com.jess.arms.integration.AppManager.getAppManager().killAll(CodeLoginActivity::class.java)
    }


    fun clearCache(context: Context) {
        PictureFileUtils.deleteAllCacheDirFile(context)
        val file = MediaStorage.getCacheDirectory(context)
        MediaStorage.deleteRecursively(file)
    }

    fun dispatchMessage(normalMessage: NormalMessage) {
        // Every incoming message is stored unread before listeners are told.
        normalMessage.hadRead = false
        NormalMessageStore.getInstance().insert(normalMessage)
        timber.log.Timber.d(normalMessage.toString())
        // The first matching type wins, so a message with several flags goes to only one channel.
        if (normalMessage.isMovementLikeMessage) {
            EventBus.getDefault().post(normalMessage, "REFRESH_ACTION_MESSAGE")
        } else if (normalMessage.isMovementCommentMessage) {
            EventBus.getDefault().post(normalMessage, "REFRESH_ACTION_MESSAGE")
        } else if (normalMessage.isFansMessage) {
            EventBus.getDefault().post(normalMessage, "REFRESH_ACTION_MESSAGE")
        } else if (normalMessage.isPlatformMessage) {
            EventBus.getDefault().post(normalMessage, "REFRESH_SYSTEM_MESSAGE")
        } else if (normalMessage.isServiceMessage) {
            EventBus.getDefault().post(normalMessage, "REFRESH_SYSTEM_MESSAGE")
        } else if (normalMessage.isWalletMessage) {
            EventBus.getDefault().post(normalMessage, "REFRESH_SYSTEM_MESSAGE")
        } else if (normalMessage.isApplyMessage) {
            EventBus.getDefault().post(normalMessage, "REFRESH_SYSTEM_MESSAGE")
        } else {
            EventBus.getDefault().post(normalMessage, "REFRESH_OTHER_MESSAGE")
        }
        // Fans messages post twice: once for the list and once to refresh user info.
        if (normalMessage.isFansMessage) {
            EventBus.getDefault().post(true, "userInfoRefresh")
        }
    }

    /**
     * Lat and lon go into the URI as given. startActivity throws ActivityNotFoundException if the
     * package is absent, so call the matching isXInstalled check first. The same holds for the
     * other open methods.
     */
    fun openAmap(context: Context, title: String, lat: Double, lon: Double) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setPackage("com.autonavi.minimap")
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        val appName = context.getString(R.string.app_name)
        intent.data =
            Uri.parse("androidamap://viewMap?sourceApplication=$appName&poiname=$title&lat=$lat&lon=$lon&dev=0")

        context.startActivity(intent)
    }

    fun openTencentMap(context: Context, title: String, lat: Double, lon: Double) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setPackage("com.tencent.map")
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.data =
            Uri.parse("qqmap://map/marker?marker=coord:$lat,$lon;title:$title;addr:address&referer=YOUR_TENCENT_MAP_KEY")

        context.startActivity(intent)
    }

    fun openGoogleMaps(context: Context, title: String, gLat: Double, gLon: Double) {
        // Google Maps gets WGS-84, so the GCJ-02 input is converted first. title is not used here.
        val gpS = CoordinateConverter.gcjToWgs84(gLat, gLon)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.setPackage("com.google.android.apps.maps")
        intent.data = Uri.parse("geo:" + gpS.latitude + "," + gpS.longitude)
        context.startActivity(intent)
    }

    fun openBaiduMap(context: Context, title: String, gLat: Double, gLon: Double) {
        // Baidu receives the coordinates only after addOffset.
        val gpS = CoordinateConverter.addOffset(gLat, gLon)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setPackage("com.baidu.BaiduMap")
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.data =
            Uri.parse("baidumap://map/marker?location=${gpS.latitude},${gpS.longitude}&title=$title&traffic=on&src=com.jalverex.love")
        context.startActivity(intent)
    }

    /**
     * [1, 2, 3] gives "1,2,3". An empty array gives "".
     */
    fun joinTypes(types: IntArray): String {
        val builder = StringBuilder()
        for (i in types.indices) {
            builder.append(types[i])
            if (i != types.lastIndex) {
                builder.append(",")
            }
        }
        return builder.toString()
    }

    fun isAmapInstalled(context: Context): Boolean {
        return isInstalled(context, "com.autonavi.minimap")
    }

    fun isBaiduMapInstalled(context: Context): Boolean {
        return isInstalled(context, "com.baidu.BaiduMap")
    }

    fun isGoogleMapsInstalled(context: Context): Boolean {
        return isInstalled(context, "com.google.android.apps.maps")
    }

    fun isTencentMapInstalled(context: Context): Boolean {
        return isInstalled(context, "com.tencent.map")
    }

    /**
     * Exact package-name match against every installed package.
     */
    fun isInstalled(context: Context, packName: String): Boolean {
        val packageManager = context.packageManager
        var b = false
        //获取到所有安装App的信息
        val installedPackages = packageManager
            .getInstalledPackages(0)
        var packageName: String
        //用于存储所有已安装程序包名的集合
        val packageNames = ArrayList<String>()
        //将包名逐一取出，放入packageNames中
        for (i in installedPackages.indices) {
            val pn = installedPackages[i]
            packageName = pn.packageName
            packageNames.add(packageName)
        }
        //判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
        if (packageNames.contains(packName)) {
            b = true
        }
        return b
    }

    /**
     * Stops at the first map app found.
     */
    fun isAnyMapInstalled(context: Context): Boolean {
        return isAmapInstalled(context) ||
                isBaiduMapInstalled(context) ||
                isTencentMapInstalled(context) ||
                isGoogleMapsInstalled(context)
    }

    fun isEnglishLocale(context: Context): Boolean {
        // Compares language only, so en-GB also counts as English.
        return context.resources.configuration.locale.language == Locale.US.language
    }

    /**
     * Priority: if any bank is in approval, the first of those opens. Otherwise, if the last
     * failed bank is also the last entry of data, the first failed bank is reopened. Otherwise a
     * new binding starts with Bank.EMPTY.
     */
    fun showBankBinding(context: Context, data: List<Bank>) {
        val successList = ArrayList<Bank>()
        val failList = ArrayList<Bank>()
        val inList = ArrayList<Bank>()
        // The three checks are independent, so one bank may land in several lists.
        for (bank in data) {
            if (bank.isApprovalSuccess) {
                successList.add(bank)
            }
            if (bank.isApprovalFail) {
                failList.add(bank)
            }
            if (bank.isInApproval) {
                inList.add(bank)
            }
        }

        if (inList.isNotEmpty()) {
            val message = context.getString(R.string.bank_recharge_withdraw_notice_wait_approval)
            Toast.makeText(
                context,
                message,
                Toast.LENGTH_SHORT
            )
                .show()
            context.startActivity(
                BindingActivity.newIntent(
                    context,
                    inList[0]
                )
            )
        } else if (failList.isNotEmpty() && data.indexOf(failList.last()) == data.lastIndex) {
            val message = context.getString(R.string.bank_recharge_withdraw_notice_again_add_bank)
            Toast.makeText(
                context,
                message,
                Toast.LENGTH_SHORT
            )
                .show()
            context.startActivity(
                BindingActivity.newIntent(
                    context,
                    failList[0]
                )
            )
        } else {
            val message = context.getString(R.string.bank_recharge_withdraw_notice_add_bank)
            Toast.makeText(
                context,
                message,
                Toast.LENGTH_SHORT
            )
                .show()
            context.startActivity(BindingActivity.newIntent(context, Bank.EMPTY))
        }
    }
}
