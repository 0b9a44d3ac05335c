/*
 * Uploads a batch of media beans to Qiniu storage under an integer tag and reports the successful
 * and failed beans to one listener. requestUploadToken stores the batch in pendingBeans and
 * fetches a token from the chat API. compressAndUpload then skips beans that already have an ok
 * result, compresses eligible images into the cache folder and hands each file to the
 * UploadManager. Qiniu reports back through progress and complete using the bean's key. complete
 * posts to the main thread, where onFileUploaded records an UploadResult by path and calls the
 * listener once every bean of that tag has one. The cancel methods and reset dispose the
 * subscriptions, raise the per-bean cancel flags and clear the stored state.
 */
package app.chat.media

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.api.ChatApiService
import app.chat.upload.ImageCompressor
import app.chat.upload.JsonBody
import app.chat.upload.MediaStorage
import app.common.RxUtils
import logging.core.Logger
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.MediaBean
import com.jalverex.chat.mvp.model.entry.UploadResult
import com.jalverex.love.R
import com.qiniu.android.common.FixedZone
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UpProgressHandler
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import com.jess.arms.utils.ArmsUtils
import org.json.JSONObject

/**
 * 媒体文件上传
 */
class MediaUploader : UpProgressHandler, UpCompletionHandler {
    /**
     * Built lazily by initUploadManager and kept afterwards, so its scheme and zone come from the
     * uploadHost in effect at the first upload.
     */
    private var uploadManager: UploadManager? = null
    /**
     * Calls are skipped while this is null, and reset sets it to null, so results arriving after a
     * reset are not reported.
     */
    private var listener: UploadListener? = null

    /** 压缩文件缓存路径 */
    private var cacheDir: String = ""

    // The upload host from the upload_host setting, e.g. http://127.0.0.1:9310/upload
    private var uploadHost: String = ""

    /** 待上传的数据 */
    private val pendingBeans: MutableMap<Int, List<MediaBean>> = mutableMapOf()

    /** token请求订阅 */
    private val requestSubscriptions: MutableMap<Int, Disposable> = mutableMapOf()

    /** 压缩与上传订阅 */
    private val pendingSubscriptions: MutableMap<Int, Disposable> = mutableMapOf()

    /** 压缩后的文件 */
    private val compressedFiles: MutableMap<MediaBean, File> = ConcurrentHashMap()

    /** 取消上传标记 */
    private val cancelFlags: MutableMap<MediaBean, CancelFlag> = ConcurrentHashMap()

    /** 上传结果 */
    private val uploadResults = mutableListOf<UploadResult>()

    /**
     * Bound to the main looper so that listener calls made from Qiniu callbacks run on the main
     * thread; reset removes any posts still queued here.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * 上传结果回调
     */
    interface UploadListener {
        /**
         * 完成回调
         * @param success 上传成功的数据
         * @param failed 上传失败的数据
         */
        fun onUploadFinished(tag: Int, success: List<MediaBean>, failed: List<MediaBean>)

        /**
         * 上传进度回调
         */
        fun onProgress(tag: Int, bean: MediaBean, percent: Double)
    }

    /***********************************************************************************************
     * UpProgressHandler, UpCompletionHandler 回调
     ***********************************************************************************************/
    /**
     * 上传进度
     */
    override fun progress(key: String?, percent: Double) {
        Logger.debug("upload progress key:$key ====>$percent")
        // Progress for a key that matches no pending bean, for example after cancelUploads has
        // emptied pendingBeans, is dropped.
        if (!key.isNullOrEmpty()) {
            val triple = findBeanByKey(key)
            if (triple != null) {
                // The tag and bean are looked up on the calling thread, and only the listener call
                // is posted.
                mainHandler.post {
                    listener?.onProgress(triple.first, triple.second, percent)
                }
            }
        }
    }

    /**
     * 上传完成，成功或失败
     */
    override fun complete(key: String?, info: ResponseInfo?, response: JSONObject?) {
        Logger.info("upload complete ====>key:$key")
        Logger.info("upload complete ====>info:$info")
        Logger.info("upload complete ====>response:$response")
        // With no key or no response info, no UploadResult is recorded for the bean.
        if (key.isNullOrEmpty() || info == null) {
            return
        }

        // Qiniu answers a refused file (an empty recording) at once on the uploading thread, and
        // an uploaded one on the main thread; the listener is always answered on the main thread.
        mainHandler.post { onFileUploaded(key, info) }
    }

    /**
     * 请求上传令牌
     * 根据结果进行压缩或直接上传
     */
    fun requestUploadToken(context: Context, beans: List<MediaBean>, tag: Int) {
        // A later call with the same tag replaces the earlier list, and onFileUploaded then counts
        // results only against the new list.
        pendingBeans[tag] = beans
        cacheDir = MediaStorage.getCompressThirdPath(context)
        // This value is read only when the UploadManager is first built.
        uploadHost = context.getString(R.string.upload_host)

        val appComponent = ArmsUtils.obtainAppComponentFromContext(context)
        val rxErrorHandler: RxErrorHandler = appComponent.rxErrorHandler()

        // The token request runs on the IO scheduler and its callbacks run on the main thread, so
        // onNext and onError touch uploadResults and the listener there.
        appComponent.repositoryManager().obtainRetrofitService(ChatApiService::class.java)
            .gotoRefreshToken(JsonBody().toRequestBody())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ErrorHandleSubscriber<BaseJson<String>>(rxErrorHandler) {
                override fun onNext(baseJson: BaseJson<String>) {
                    if (baseJson.isSuccess) {
                        // Earlier failed results of these beans are dropped so the retry is awaited.
                        uploadResults.removeAll { r -> !r.isOk && beans.any { it.path == r.path } }
                        // The token is baseJson.obj, and the returned Disposable is kept per tag
                        // so that cancelPending can stop the work.
                        pendingSubscriptions[tag] = compressAndUpload(context, beans, baseJson.obj, tag)
                    } else {
                        // A non-success reply reports the whole batch as failed and uploads
                        // nothing.
                        listener?.onUploadFinished(tag, emptyList(), beans)
                    }
                }

                override fun onError(t: Throwable) {
                    // super.onError passes the error to the RxErrorHandler before the batch is
                    // reported as failed.
                    super.onError(t)
                    listener?.onUploadFinished(tag, emptyList(), beans)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    // Stored per tag so that cancelRequests can dispose a token call that is still
                    // in flight.
                    requestSubscriptions[tag] = d
                }
            })
    }

    /**
     * 压缩并上传
     */
    @Suppress("CheckResult")
    private fun compressAndUpload(
        context: Context,
        beans: List<MediaBean>,
        token: String,
        tag: Int
    ): Disposable {
        // The first block returns a Boolean, which the second block receives; the third block
        // receives any thrown error.
        return RxUtils.subscribeIoMain(token, {
            // A bean is uploaded again unless uploadResults holds an ok result for its path; with
            // three beans of which one succeeded earlier, only two are sent.
            val notUploadBeans = beans.filter { bean ->
                val result: UploadResult? = findResult(bean.path)
                result == null || !result.isOk
            }


            notUploadBeans.forEach {
                Logger.debug(it.toString())
                if (it.needCompress) {
                    val mimeType = it.mimeType.lowercase(Locale.getDefault())
                    // Compression needs needCompress, an image type according to MediaStorage, and
                    // a lowercased mime type equal to one of imageExtensions; any other bean is
                    // sent as its original file.
                    if (MediaStorage.isImageType(mimeType) && imageExtensions.contains(mimeType)) {
                        val compressedPath =
                            ImageCompressor.compress(context, it.path, cacheDir)
                        Logger.debug("压缩文件路径:${compressedPath}")
                        val compressed = File(compressedPath)
                        // The compressed file is remembered per bean until cancelPending clears
                        // the map.
                        compressedFiles[it] = compressed
                        // 上传压缩后的文件
                        Logger.debug("压缩后:${compressed.length()}")
                        uploadFile(token, it, compressed)
                    } else {
                        val original = File(it.path)
                        // 上传原文件
                        uploadFile(token, it, original)
                    }
                } else {
                    uploadFile(token, it, File(it.path))
                }



            }

            // This is true only when nothing needed sending, because every path already had an ok
            // result; otherwise the batch is finished later through complete.
            notUploadBeans.isEmpty()
        }, {
            if (it) {
                // Keys from the stored results are copied back onto the beans before all of them
                // are reported as successful.
                beans.map { bean ->
                    val result = findResult(bean.path)
                    if (result != null) {
                        bean.key = result.key
                    }
                }
                listener?.onUploadFinished(tag, beans, emptyList())
            }
        }, {
            Logger.info("compress and upload error:$it")
            // An error thrown while compressing or starting uploads reports the whole batch as
            // failed.
            listener?.onUploadFinished(tag, emptyList(), beans)
        })
    }

    /**
     * 上传文件
     */
    private fun uploadFile(token: String, bean: MediaBean, file: File) {
        initUploadManager()

        // The bean's key is the storage key and also the key that progress and complete report
        // back, so findBeanByKey and onFileUploaded match on it; two pending beans with the same
        // key cannot be told apart.
        val key = bean.key
        Logger.debug("key:$key")

        // A new flag per attempt replaces any earlier flag for the same bean, so cancelUploads
        // reaches only the latest attempt.
        val cancelFlag = CancelFlag()
        cancelFlags[bean] = cancelFlag

        val options = buildOptions(bean.mimeType, cancelFlag)

        // Results arrive later through progress and complete on this instance.
        uploadManager?.put(file, key, token, this@MediaUploader, options)
    }

    /**
     * 取消上传
     */
    fun cancelUploads() {
        // Qiniu reads each raised flag through that upload's CancelSignal.
        cancelFlags.values.forEach { it.cancelled = true }

        cancelFlags.clear()

        // With pendingBeans empty, later progress and completions find no tag and are ignored.
        pendingBeans.clear()
    }

    /**
     * 取消上传 token 请求
     */
    fun cancelRequests() {
        requestSubscriptions.forEach {
            if (!it.value.isDisposed) {
                it.value.dispose()
            }
        }
        requestSubscriptions.clear()
    }

    /**
     * 取消压缩
     */
    fun cancelPending() {
        pendingSubscriptions.forEach {
            if (!it.value.isDisposed) {
                it.value.dispose()
            }
        }
        pendingSubscriptions.clear()

        // Clearing the map does not delete the compressed files from the cache folder.
        compressedFiles.clear()
    }

    /**
     * 重置
     * 取消所有订阅，重置所有数据
     * 清除回调引用
     */
    fun reset() {

        // Token requests are disposed first, so a token reply can no longer start a new
        // compression step.
        cancelRequests()

        cancelPending()

        cancelUploads()

        // Removes progress and completion posts that have not yet run.
        mainHandler.removeCallbacksAndMessages(null)

        listener = null

        // Without stored results, a later request sends every bean again.
        uploadResults.clear()
    }

    /**
     * 获取回调
     */
    fun getUploadListener(): UploadListener? {
        return listener
    }

    /**
     * 设置回调
     */
    fun setUploadListener(listener: UploadListener?) {
        this.listener = listener
    }

    /**
     * 查找上传结果
     */
    private fun findResult(path: String): UploadResult? {
        // Results are matched by path, and the first match wins.
        return uploadResults.find { it.path == path }
    }

    /**
     * 文件上传完成回调
     */
    private fun onFileUploaded(key: String, info: ResponseInfo) {

        // Only the first tag whose list contains the key is handled.
        for ((tag, beans) in pendingBeans) {
            val targetIndex = beans.indexOfFirst { it.key == key }
            if (targetIndex >= 0) {
                val target = beans[targetIndex]
                Logger.debug("上传数据：$target")
                Logger.debug("上传key：${target.key}")
                Logger.debug("上传结果：${info.isOK}")

                // The result is stored under the bean's path, and info.isOK decides whether it
                // counts as a success.
                uploadResults.add(UploadResult(target.path, target.key, info.isOK))

                // For a tag of three beans, the first two completions return here, and the third
                // builds the success and failure lists.
                val notUploadedBean = beans.find { findResult(it.path) == null }
                if (notUploadedBean != null) {
                    Logger.debug("发现没有上传结果的数据：$notUploadedBean")
                    return
                }

                val successBeans = mutableListOf<MediaBean>()
                val failBeans = mutableListOf<MediaBean>()
                for (b in beans) {
                    // A result is always present here, because the check above found one for every
                    // bean.
                    val result = findResult(b.path)!!
                    if (result.isOk) {
                        b.key = result.key
                        successBeans.add(b)
                    } else {
                        failBeans.add(b)
                    }
                }

                listener?.onUploadFinished(tag, successBeans, failBeans)
                break
            }
        }
    }

    /**
     * 根据key查找上传数据
     */
    private fun findBeanByKey(key: String): Pair<Int, MediaBean>? {
        // The map key is the tag that is returned with the bean.
        for ((index, beans) in pendingBeans) {
            val target = beans.find { it.key == key }
            if (target != null) return index to target
        }
        return null
    }

    /**
     * cancelUploads sets this flag, and CancelSignal reads it.
     */
    class CancelFlag {
        var cancelled: Boolean = false
    }

    companion object {
        /**
         * Passed as the first UploadOptions argument; this class never adds entries to it.
         */
        private val params = hashMapOf<String, String>()

        /**
         * Compared against the lowercased mime type in compressAndUpload.
         */
        private val imageExtensions = arrayOf("jpeg", "jpg", "png")
        private val videoExtensions = arrayOf("mp4")
    }

    /**
     * The true argument turns on CRC checking, this instance receives progress, and the signal
     * wraps the flag of the bean's attempt.
     */
    private fun buildOptions(mimeType: String, cancelFlag: CancelFlag): UploadOptions {
        return UploadOptions(
            params,
            mimeType,
            true,
            this,
            CancelSignal(cancelFlag)
        )
    }

    /**
     * 初始化上传管理器
     */
    private fun initUploadManager() {
        if (uploadManager == null) {
            val config = Configuration.Builder()
                .connectTimeout(90) // 链接超时
                .useHttps(uploadHost.startsWith("https://"))                // 是否使用https上传域名
                .responseTimeout(90) // 服务器响应超时
                .zone(FixedZone(arrayOf(uploadHost.substringAfter("://")))) // 设置区域
                .build()

            uploadManager = UploadManager(config)
        }
    }
}

/**
 * The listener setter under the name the chat bar calls it by.
 */
fun MediaUploader.setListener(listener: MediaUploader.UploadListener?) = setUploadListener(listener)
