package app.chat.upload

import android.content.Context
import android.widget.Toast
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.ImageWall
import com.jalverex.chat.mvp.model.entry.MediaBean
import com.jalverex.chat.mvp.model.entry.UploadImageWallInfo
import com.jalverex.chat.mvp.model.entry.UploadMovementInfo
import com.jalverex.love.R
import com.jess.arms.utils.ArmsUtils
import app.api.ChatApiService
import app.chat.upload.JsonBody as RequestParams
import app.chat.media.MediaUploader
import logging.core.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.EventBus

/**
 * Singleton that tracks in-flight image-wall and movement uploads. Each flow first uploads media
 * through MediaUploader, then submits the metadata to ChatApiService.
 */
object UploadManager2 {

    /**
     * Holds each image-wall uploader from the start of its upload until onUploadFinished removes
     * it.
     */
    private val imageWallTasks = mutableMapOf<UploadImageWallInfo, MediaUploader>()

    /**
     * Filled in onSubscribe and removed in onNext or onError, so it holds only pending submit
     * requests.
     */
    private val imageWallDisposables = mutableMapOf<UploadImageWallInfo, Disposable>()

    private val movementTasks = mutableMapOf<UploadMovementInfo, MediaUploader>()

    private val movementDisposables = mutableMapOf<UploadMovementInfo, Disposable>()

    /**
     * Set when an upload starts and cleared once a result is posted. A new call replaces it.
     */
    var currentImageWall: UploadImageWallInfo? = null
        private set

    var currentMovement: UploadMovementInfo? = null
        private set

    /**
     * Uploads a single source; index 0 starts the upload at the first list item.
     */
    fun uploadImageWallMedia(context: Context, uploadImageWallInfo: UploadImageWallInfo) {
        currentImageWall = uploadImageWallInfo
        uploadImageWallInfo.inUpload()
        val uploader = MediaUploader()
        imageWallTasks[uploadImageWallInfo] = uploader
        uploader.setUploadListener(UploadImageWallListener(uploadImageWallInfo, context, uploader))
        uploader.requestUploadToken(context, listOf(uploadImageWallInfo.source), 0)
    }

    private class UploadImageWallListener(
        private val info: UploadImageWallInfo,
        private val context: Context,
        private val uploader: MediaUploader,
    ) : MediaUploader.UploadListener {

        /**
         * With one source, an empty success list means that source failed, so nothing is
         * submitted.
         */
        override fun onUploadFinished(
            index: Int,
            success: List<MediaBean>,
            fail: List<MediaBean>,
        ) {
            Logger.info("success:$success")
            imageWallTasks.remove(info)
            if (success.isNotEmpty()) {
                submitImageWall(context, info)
            } else {
                Toast.makeText(context, context.getString(R.string.upload_fail), Toast.LENGTH_SHORT)
                    .show()
                info.resultFail()
                EventBus.getDefault().post(info, "OPERATION_IMAGE_WALL_RESULT")
                currentImageWall = null
            }
            // Runs on both branches, so the uploader is reset whether or not the submit starts.
            uploader.reset()
        }

        override fun onProgress(index: Int, media: MediaBean, progress: Double) {
        }
    }

    private fun submitImageWall(context: Context, info: UploadImageWallInfo) {
        info.inSet()
        val component = ArmsUtils.obtainAppComponentFromContext(context)
        val service = component.repositoryManager().obtainRetrofitService(ChatApiService::class.java)
        val errorHandler = component.rxErrorHandler()
        val mediaInfo = info.source
        val mediaKeyType = mediaInfo.photoKeyType
        val params = RequestParams()
        params.put("duration", mediaInfo.duration.toString())
        // Sent as "width,height", for example "1080,1920".
        params.put("widthHeight", "${mediaInfo.width},${mediaInfo.height}")
        params.put("photoKey", mediaInfo.key)
        params.put("photoKeyType", mediaKeyType)
        params.put("size", mediaInfo.size.toString())

        // A null or empty oldPhotoId adds a new photo. Otherwise the photo is resaved, with
        // photoId added to the params.
        val observable = if (info.oldPhotoId.isNullOrEmpty()) {
            service.addPhoto(params.toRequestBody())
        } else {
            params.put("photoId", info.oldPhotoId)
            service.resavePhoto(params.toRequestBody())
        }
        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ImageWallUploadSubscriber(info, context, errorHandler, errorHandler))
    }

    private class ImageWallUploadSubscriber(
        private val info: UploadImageWallInfo,
        private val context: Context,
        errorHandler: RxErrorHandler,
        rxErrorHandler: RxErrorHandler
    ) : ErrorHandleSubscriber<BaseJson<ImageWall>>(rxErrorHandler) {

        /**
         * A non-success response still posts the result event and clears the current item. The
         * server message is shown in both cases.
         */
        override fun onNext(result: BaseJson<ImageWall>) {
            imageWallDisposables.remove(info)
            if (result.isSuccess) {
                info.resultOk()
            } else {
                info.resultFail()
            }
            Toast.makeText(context, result.message, Toast.LENGTH_SHORT).show()
            EventBus.getDefault().post(info, "OPERATION_IMAGE_WALL_RESULT")
            currentImageWall = null
        }

        override fun onError(t: Throwable) {
            // super.onError first hands the error to RxErrorHandler; the local failure state is
            // set afterwards.
            super.onError(t)
            imageWallDisposables.remove(info)
            info.resultFail()
            EventBus.getDefault().post(info, "OPERATION_IMAGE_WALL_RESULT")
            currentImageWall = null
        }

        override fun onSubscribe(d: Disposable) {
            super.onSubscribe(d)
            imageWallDisposables[info] = d
        }
    }

    fun publishMovement(
        context: Context,
        source: List<MediaBean>?,
        content: String?,
        addressName: String,
        detailAddress: String,
        lat: String,
        lng: String,
        isPay: Int,
        isPaid: Boolean,
        subjectList: List<String>
    ) {
        // Returns with no event when there is neither media nor text.
        if (source.isNullOrEmpty() && content.isNullOrEmpty()) return
        currentMovement = UploadMovementInfo(
            source,
            content,
            addressName,
            detailAddress,
            lat,
            lng,
            isPay,
            isPaid,
            subjectList
        )
        currentMovement?.inUpload()
        // The start event is posted before any upload, so observers see the movement in its
        // in-upload state.
        EventBus.getDefault().post(currentMovement!!, "UPLOAD_MOVEMENT_START")

        // Text-only movements skip the media upload and submit at once.
        if (source.isNullOrEmpty()) {
            submitMovement(context, currentMovement!!)
            return
        }

        val uploader = MediaUploader()
        movementTasks[currentMovement!!] = uploader
        uploader.setUploadListener(UploadMovementListener(context, uploader))
        uploader.requestUploadToken(context, source, 0)
    }

    private fun submitMovement(context: Context, info: UploadMovementInfo) {
        info.inSet()
        val component = ArmsUtils.obtainAppComponentFromContext(context)
        val service = component.repositoryManager().obtainRetrofitService(ChatApiService::class.java)
        val errorHandler = component.rxErrorHandler()
        val source = info.convertToRequestParam()
        val params = RequestParams()
        service.publishTrends(params.toJsonRequestBody(source))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(MovementUploadSubscriber(info, context, errorHandler, errorHandler))
    }

    private class MovementUploadSubscriber(
        private val info: UploadMovementInfo,
        private val context: Context,
        errorHandler: RxErrorHandler,
        rxErrorHandler: RxErrorHandler
    ) : ErrorHandleSubscriber<BaseJson<Any>>(rxErrorHandler) {

        override fun onNext(result: BaseJson<Any>) {
            movementDisposables.remove(info)
            if (result.isSuccess) {
                info.resultOk()
            } else {
                info.resultFail()
            }
            Toast.makeText(context, result.message, Toast.LENGTH_SHORT).show()
            EventBus.getDefault().post(info, "UPLOAD_MOVEMENT_RESULT")
            currentMovement = null
        }

        override fun onError(t: Throwable) {
            super.onError(t)
            movementDisposables.remove(info)
            info.resultFail()
            EventBus.getDefault().post(info, "UPLOAD_MOVEMENT_RESULT")
            currentMovement = null
        }

        override fun onSubscribe(d: Disposable) {
            super.onSubscribe(d)
            movementDisposables[info] = d
        }
    }

    private class UploadMovementListener(
        private val context: Context,
        private val uploader: MediaUploader
    ) : MediaUploader.UploadListener {

        /**
         * Reads the shared currentMovement instead of a captured info, so it must still be
         * non-null here or the !! throws.
         */
        override fun onUploadFinished(
            index: Int,
            success: List<MediaBean>,
            fail: List<MediaBean>
        ) {
            movementTasks.remove(currentMovement!!)
            if (success.isNotEmpty()) {
                // Only the successfully uploaded media are submitted; failed ones are dropped.
                currentMovement?.success = ArrayList(success)
                submitMovement(context, currentMovement!!)
            } else {
                Toast.makeText(context, context.getString(R.string.upload_fail), Toast.LENGTH_SHORT)
                    .show()
                currentMovement?.resultFail()
                EventBus.getDefault().post(currentMovement!!, "UPLOAD_MOVEMENT_RESULT")
                currentMovement = null
            }
            uploader.reset()
        }

        override fun onProgress(index: Int, media: MediaBean, progress: Double) {
        }
    }

}
