package app.chat.upload

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.database.DownloadStore
import com.jalverex.chat.database.table.DownloadInfo
import io.reactivex.schedulers.Schedulers
import org.simple.eventbus.EventBus
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads files (gift animations, videos, pictures) off the main thread, records each one in
 * [DownloadStore] and reports the record on the main thread.
 */
class GiftDownloader {

    interface DownloadListener {
        fun onDownloadFinished(downInfo: DownloadInfo)
    }

    private var listener: DownloadListener? = null

    fun setDownloadListener(listener: DownloadListener?) {
        this.listener = listener
    }

    /**
     * Writes url to path/fileName.mimeType. A failed download is recorded with no downloaded
     * length, so it does not count as a success.
     */
    fun download(url: String, fileName: String, path: String, mimeType: String) {
        fetch(DownloadInfo(url, fileName, path, mimeType)) { listener?.onDownloadFinished(it) }
    }

    /**
     * Saves the picture at url to the gallery and posts Pair(url, saved) under "SAVE_RESULT".
     */
    fun download(context: Context, url: String) {
        val app = context.applicationContext
        val info = DownloadInfo(url, AppUtils.md5(url), MediaStorage.getPicturePath(app), MediaStorage.getFileExtension(url, "jpg"))
        fetch(info) {
            val saved = it.isSuccess && MediaStorage.copyFileToGallery(app, File(it.absolutePath))
            EventBus.getDefault().post(Pair(url, saved), "SAVE_RESULT")
        }
    }

    private fun fetch(info: DownloadInfo, done: (DownloadInfo) -> Unit) {
        Schedulers.io().scheduleDirect {
            try {
                // A picture on this device (the publish preview's) is copied, not fetched.
                val local = File(info.url)
                if (local.isFile) {
                    File(info.path).mkdirs()
                    info.length = local.copyTo(File(info.absolutePath), true).length()
                    info.downloadLength = info.length
                } else {
                    val connection = URL(info.url).openConnection() as HttpURLConnection
                    try {
                        if (connection.responseCode !in 200..299) throw IOException("HTTP " + connection.responseCode)
                        info.length = connection.contentLengthLong
                        File(info.path).mkdirs()
                        connection.inputStream.use { input ->
                            FileOutputStream(info.absolutePath).use { output -> info.downloadLength = input.copyTo(output) }
                        }
                        // A body of unknown length is complete once it has been read to its end.
                        if (info.length <= 0) info.length = info.downloadLength
                    } finally {
                        connection.disconnect()
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
                info.setFail()
            }
            DownloadStore.insert(info)
            Handler(Looper.getMainLooper()).post { done(info) }
        }
    }
}
