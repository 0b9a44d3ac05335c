/*
 * Stateless helpers for launching the dialer, deleting the chat screenshot directory, setting up a
 * RecyclerView, turning a date into a localized zodiac name, reading the app version, measuring
 * the screen, and mapping integer codes onto SmartRefreshLayout finish calls. getZodiacSign relies
 * on formatDate's zero-padded yyyy-MM-dd output, and clearCache relies on deleteRecursively. The
 * object holds no state of its own, so its methods can be called in any order.
 */
package app.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.DisplayMetrics
import android.view.Window
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import app.chat.upload.MediaStorage
import com.jalverex.love.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import com.jess.arms.utils.ArmsUtils

/**
 * 通用工具集合。
 * 用途：简化常见操作（拨号、清理缓存、版本信息、RecyclerView 初始化与星座计算等）。
 */
object AppUtils {


    /**
     * ACTION_DIAL only opens the dialer with the number filled in and does not place the call. The
     * number goes into the tel: URI unescaped, and ArmsUtils.startActivity launches it, so the
     * caller passes no Context.
     */
    fun dialPhone( phoneNum:String) {
        val intent =  Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:$phoneNum")
        intent.setData(data)
        ArmsUtils.startActivity(intent)
    }

    /**
     * Deletes the chat screenshot directory from MediaStorage, including the directory itself. The
     * Boolean from deleteRecursively is dropped, so a partial deletion is not reported.
     */
    fun clearCache(context: Context) {
        val f =  File(MediaStorage.getChatScreenshotDir(context))
        deleteRecursively(f)
    }

    fun setupRecyclerView(rv: RecyclerView, manager: RecyclerView.LayoutManager) {
        rv.layoutManager = manager
        // False lets the RecyclerView re-measure itself when adapter changes alter its content
        // size.
        rv.setHasFixedSize(false)
        rv.itemAnimator = DefaultItemAnimator()
    }

    /**
     * 日期转星座
     */
    fun getZodiacSign( birthDate: Date,context: Context):String {
        // Stays empty when the month matches no branch below, and that empty string is what gets
        // returned.
        var constellation:String = ""
        // For example, 1995-03-21 formats to "1995-03-21" and splits into ["1995","03","21"],
        // giving month "03" and day "21".
        var splitBirth:List<String> = formatDate(birthDate).split("-")
        // Returns early instead of indexing past the end if the formatted text has fewer than
        // three dash-separated parts.
        if (splitBirth.size < 3 ){return ""}
        var month:String = splitBirth[1];
        var strDay:String = splitBirth[2];
        // 与各星座分界日比较（两位日期字符串按字典序比较）
        var minRindex = strDay.compareTo("19")
        var minOrindex = strDay.compareTo("20")
        var maxLindex = strDay.compareTo("21")
        var maxOrindex = strDay.compareTo("22")
        var day23index = strDay.compareTo("23")
        var day24index = strDay.compareTo("24")
        // Each month checks one cutoff day: on or after it gives the later sign, before it the
        // earlier one. For March, day "21" gives maxLindex 0 and so Aries, while "20" gives -1 and
        // so Pisces. This string comparison matches numeric order only because days are two-digit
        // zero-padded.
        if (month=="01"){
            if( minOrindex>=0) {
                constellation  =  context.applicationContext!!.resources.getString(R.string.aquarius);
            }else{
                constellation  =  context.applicationContext.resources.getString(R.string.the_magic_capricorn);
            }
        }
        if (month=="02"){
            if( minRindex>=0) {
                constellation  =  context.applicationContext!!.resources.getString(R.string.pisces);
            }else{
                constellation  =  context.applicationContext!!.resources.getString(R.string.aquarius);
            }
        }
        if (month=="03"){
            if( maxLindex>=0) {
                constellation  =  context.applicationContext!!.resources.getString(R.string.aries);
            }else{
                constellation  =  context.applicationContext!!.resources.getString(R.string.pisces);
            }
        }
        if (month=="04"){
            if( minOrindex>=0) {
                constellation  =  context.applicationContext!!.resources.getString(R.string.taurus);
            }else{
                constellation  =  context.applicationContext!!.resources.getString(R.string.aries);
            }
        }
        if (month=="05"){
            if( maxLindex>=0) {
                constellation  =  context.applicationContext!!.resources.getString(R.string.gemini);
            }else{
                constellation  =  context.applicationContext!!.resources.getString(R.string.taurus);
            }
        }
        if (month=="06"){
            if( maxOrindex>=0) {
                constellation  =  context.applicationContext!!.resources.getString(R.string.cancer);
            }else{
                constellation  =  context.applicationContext!!.resources.getString(R.string.gemini);
            }
        }
        if (month=="07"){
            if( day23index>=0) {
                constellation  =  context.applicationContext!!.resources.getString(R.string.leo);
            }else{
                constellation  =  context.applicationContext!!.resources.getString(R.string.cancer);
            }
        }
        if (month=="08"){
            if( day23index>=0) {
                constellation  =  context.applicationContext!!.resources.getString(R.string.virgo);
            }else{
                constellation  =  context.applicationContext!!.resources.getString(R.string.leo);
            }
        }
        if (month=="09"){
            if( day23index>=0) {
                constellation  =  context.applicationContext!!.resources.getString(R.string.libra);
            }else{
                constellation  =  context.applicationContext!!.resources.getString(R.string.virgo);
            }
        }
        if (month=="10"){
            if( day24index>=0) {
                constellation  =  context.applicationContext!!.resources.getString(R.string.scorpio);
            }else{
                constellation  =  context.applicationContext!!.resources.getString(R.string.libra);
            }
        }
        if (month=="11"){
            if( day23index>=0) {
                constellation  =  context.applicationContext!!.resources.getString(R.string.sagittarius);
            }else{
                constellation  =  context.applicationContext!!.resources.getString(R.string.scorpio);
            }
        }
        if (month=="12"){
            if( maxOrindex>=0) {
                constellation  =  context.applicationContext!!.resources.getString(R.string.the_magic_capricorn);
            }else{
                constellation  =  context.applicationContext!!.resources.getString(R.string.sagittarius);
            }
        }
        return constellation;

    }

    /**
     * 日期转字符串
     */
    fun formatDate( date:Date):String {
        // A new formatter is built on each call. It uses the device's default time zone, so month
        // and day follow local time. The zero-padded MM-dd pattern is required by getZodiacSign's
        // comparisons.
        val sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd");
        return sdf. format(date);
    }

    /**
     * Works depth-first, because File.delete fails on a non-empty directory. It stops at the first
     * child that cannot be deleted and returns false, leaving the remaining entries in place. A
     * plain file skips the loop and is deleted directly, and null yields false.
     */
    fun deleteRecursively(dir: File?): Boolean {
        if (dir != null && dir.isDirectory) {
            for (child in dir.list()) {
                if (!deleteRecursively(File(dir, child))) return false
            }
        }
        return dir?.delete() ?: false
    }

    /**
     * Returns null when the package lookup throws or when versionName is unset.
     */
    fun getVersionName(context: Context): String? {
        return try {
            val pm = context.packageManager
            val pi = pm.getPackageInfo(context.packageName, 0)
            pi?.versionName
        } catch (e: Exception) { null }
    }

    // 获取真实屏幕分辨率 (宽度, 高度)
    fun getScreenSize(window: Window?): Array<Int?>? {
        if (window == null) return null
        val result = arrayOfNulls<Int>(2)
        val dm = DisplayMetrics()
        // On API 19 and later, getRealMetrics includes areas such as the navigation bar. Older
        // devices fall back to getMetrics, which excludes them, so the sizes can differ between
        // versions.
        if (Build.VERSION.SDK_INT >= 19) {
            window.windowManager.defaultDisplay.getRealMetrics(dm)
        } else {
            window.windowManager.defaultDisplay.getMetrics(dm)
        }
        result[0] = dm.widthPixels
        result[1] = dm.heightPixels
        return result
    }


     fun applyRefreshState(state: Int, smart: SmartRefreshLayout) {
        // Codes 1 and 2 end a refresh, with 1 disabling load-more and 2 re-enabling it. Codes 3
        // and 4 end a load-more, with or without the no-more-data footer. Code 5 ends both, and
        // codes 6 and 7 mark refresh or load-more as failed. Any other code does nothing.
        when (state) {
            1 -> {
                smart.finishRefresh()
                smart.setEnableLoadMore(false)
            }
            2 -> {
                smart.setEnableLoadMore(true)
                // Clears the flag that code 3 sets, so a freshly refreshed list can page again.
                smart.setNoMoreData(false)
                smart.finishRefresh()
            }
            3 -> smart.finishLoadMoreWithNoMoreData()
            4 -> smart.finishLoadMore()
            5 -> {
                smart.finishRefresh()
                smart.finishLoadMore()
            }
            6 -> smart.finishRefresh(false)
            7 -> smart.finishLoadMore(false)
            else -> { }
        }
    }
}
