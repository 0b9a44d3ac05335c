/*
 * Plays a queue of SVGA gift animations one after another in a single SVGAImageView. download
 * looks up an already stored file for a gift and either appends its path to filePaths or, if none
 * is stored, hands the remote address to GiftDownloader without queueing anything. startPlayback
 * opens the file at an index and asks the parser to decode it. onComplete shows the decoded
 * animation, while onFinished or a decode error moves on to currentIndex + 1. reset clears the
 * queue and hides the view, and release also drops the view and parser.
 */
package app.gift.svga

import android.view.View
import app.chat.upload.GiftDownloader
import app.chat.upload.MediaStorage
import app.common.RxUtils
import app.database.DownloadStore
import timber.log.Timber
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.utils.log.SVGALogger
import java.io.File
import java.io.FileInputStream

class GiftPlayer(giftImageView: SVGAImageView) : SVGAParser.ParseCompletion, SVGACallback {
    private var svgaView: SVGAImageView? = giftImageView
    private var parser: SVGAParser?
    private val downloader: GiftDownloader = GiftDownloader()
    private val cacheDir: String

    // 下载任务集合
    private val disposables: MutableList<Disposable> = ArrayList()

    // 动画路径列表
    private val filePaths: MutableList<String> = mutableListOf()

    // 当前播放索引
    private var currentIndex = 0
    private var currentStream: FileInputStream? = null

    init {
        SVGALogger.setLogEnabled(false)
        parser = SVGAParser.shareParser()
        parser?.init(giftImageView.context)
        // Tapping the view clears the whole queue and hides it.
        svgaView?.setOnClickListener { reset() }
        svgaView?.setCallback(this)
        cacheDir = MediaStorage.getGiftPath(giftImageView.context)
    }

    override fun onComplete(videoItem: SVGAVideoEntity) {
        showEntity(videoItem)
    }

    override fun onError() {
        playNext()
    }

    override fun onStep(frame: Int, percentage: Double) {
    }

    override fun onRepeat() {
    }

    override fun onPause() {
    }

    /** 关闭任务 */
    fun disposeTask(disposable: Disposable) {
        if (!disposable.isDisposed) {
            disposable.dispose()
        }
    }

    fun disposeAll() {
        for (disposable in disposables) {
            disposeTask(disposable)
        }
        disposables.clear()
    }

    private fun closeStream() {
        currentStream?.close()
        currentStream = null
    }

    fun release() {
        disposeAll()
        reset()
        svgaView = null
        parser = null
    }

    /** 播放指定index动画 */
    fun startPlayback(index: Int) {
        // currentIndex is set before the range check, so running past the end leaves it one beyond
        // the last path; download relies on this to resume playback.
        currentIndex = index
        val filesSize = filePaths.size
        if (index < 0 || filesSize <= index) {
            return
        }
        hideView()
        closeStream()
        currentStream = FileInputStream(File(filePaths[index]))
        parser?.let {
            it.decodeFromInputStream(currentStream!!, "gift", this, true)
        }
    }

    // 显示动画
    private fun showEntity(videoItem: SVGAVideoEntity) {
        svgaView?.visibility = View.VISIBLE
        svgaView?.setVideoItem(videoItem)
        svgaView?.stepToFrame(0, true)
    }

    // 播放下一个
    private fun playNext() {
        startPlayback(currentIndex + 1)
    }

    fun download(remoteUrl: String, fileName: String, waiting: Boolean) {
        Timber.d(remoteUrl)
        Timber.d(fileName)

        // Without waiting, pending lookups are cancelled and the queue is cleared, so this gift
        // replaces whatever was queued or playing.
        if (!waiting) {
            disposeAll()
            reset()
        }

        val disposable: Disposable = RxUtils.subscribeIoMain(
            cacheDir,
            Function {
                val list = DownloadStore
                    .queryByPathFileNameMimeType(cacheDir, fileName, "svga")
                Timber.d(list.toString())
                if (list.isNotEmpty() && File(list[0].absolutePath).exists()) {
                    list[0].absolutePath
                } else {
                    ""
                }
            },
            Consumer { path: String ->
                when {
                    path.isNullOrEmpty() -> {
                        downloader.download(remoteUrl, fileName, cacheDir, "svga")
                    }
                    waiting -> {
                        filePaths.add(path)
                        // Starts only when the player sits idle at the new slot. With [a] playing,
                        // currentIndex is 0 and adding b makes lastIndex 1, so b waits for
                        // onFinished. Once a has ended, currentIndex is already 1 and b starts at
                        // once. An empty queue also starts, since 0 equals 0.
                        if (currentIndex == filePaths.lastIndex) {
                            startPlayback(currentIndex)
                        }
                    }
                    else -> {
                        filePaths.add(path)
                        startPlayback(0)
                    }
                }
            }, Consumer {
                it.printStackTrace()
                // A failed lookup enqueues nothing, so the queue and current playback are left as they are.
            }
        )
        // Entries leave this list only through disposeAll.
        disposables.add(disposable)
    }

    override fun onFinished() {
        hideView()
        playNext()
    }

    fun reset() {
        filePaths.clear()
        currentIndex = 0
        hideView()
    }

    fun hideView() {
        // The animation is stopped and cleared before the view is hidden, so the next gift shown
        // in this view starts without a leftover frame.
        svgaView?.stopAnimation(true)
        svgaView?.clear()
        svgaView?.visibility = View.GONE
    }
}
