/*
 * Plays a video in a JzvdStd player, preferring a finished local download over streaming the url.
 * playVideo cancels any earlier lookup on the same player, then runs DownloadedFileFunction
 * through RxUtils.subscribeIoMain and keeps the returned Disposable in player.tag so
 * cancelAndRelease can stop it later. Every outcome ends in FragmentHelper.playVideo: with the
 * local file path when one is found, or with the url when none is found or the lookup fails.
 */
package app.common.util

import android.content.Context
import app.chat.upload.AppUtils
import app.chat.upload.MediaStorage
import app.chat.upload.FragmentHelper
import app.common.RxUtils
import app.database.DownloadStore
import timber.log.Timber
import cn.jzvd.JzvdStd
import com.jalverex.chat.database.table.DownloadInfo
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import java.io.File

object VideoPlayHelper {

    /**
     * 取消任务，释放视频资源
     */
    fun cancelAndRelease(player: JzvdStd) {
        // Only a Disposable tag is disposed and cleared; any other tag is left alone, and reset()
        // runs either way.
        if (player.tag is Disposable) {
            val disposable = player.tag as Disposable
            if (!disposable.isDisposed) {
                (player.tag as Disposable).dispose()
            }
            player.tag = null
        }
        player.reset()
    }

    /**
     * 播放视频，先尝试从缓存中取，没有再播放url
     */
    fun playVideo(context: Context, player: JzvdStd, url: String) {
        cancelAndRelease(player)
        player.tag = RxUtils.subscribeIoMain(
            url,
            DownloadedFileFunction(context, url),
            PlayerFileConsumer(player, url),
            PlayerErrorConsumer(player, url)
        )
    }

    /**
     * 尝试在下载中查找视频
     */
    private class DownloadedFileFunction(private val context: Context, private val url: String) :
        Function<String, File?> {
        override fun apply(s: String): File? {
            val path: String = MediaStorage.getVideoPath(context)
            Timber.d("Download   path:$path")
            // The cache key drops the query string, so two addresses that differ only after '?'
            // map to the same md5 file name.
            val key = url.substringBefore("?")
            Timber.d("Download   key:$key")
            val fileName: String = AppUtils.md5(key)
            Timber.d("Download   fileName:$fileName")
            val list: List<DownloadInfo> = DownloadStore
                .queryByPathFileNameMimeType(path, fileName, "mp4")
            Timber.d("Download   list:$list")
            // Only the first matching record is checked: it must be marked successful and its file
            // must still exist on disk.
            if (list.isNotEmpty() && list[0].isSuccess && File(list[0].absolutePath).exists()) {
                return File(list[0].absolutePath)
            }
            return null
        }
    }

    /**
     * 成功收到视频，或者找不到则使用链接播放
     */
    private class PlayerFileConsumer(
        private val player:
        JzvdStd, private val url: String
    ) :
        Consumer<File?> {
        override fun accept(file: File?) {
            file?.let {
                FragmentHelper.playVideo(player, it.absolutePath)
            } ?: run {
                FragmentHelper.playVideo(player, url)
            }
        }
    }

    /**
     * 捕获错误用链接播放
     */
    private class PlayerErrorConsumer(private val player: JzvdStd, private val url: String) :
        Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            throwable.printStackTrace()
            FragmentHelper.playVideo(player, url)
        }
    }
}
