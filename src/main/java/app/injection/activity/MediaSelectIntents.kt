package app.injection.activity

import android.content.Context
import android.content.Intent
import com.jalverex.chat.mvp.model.entry.MediaBean
import com.jalverex.chat.mvp.ui.activity.MediaSelectActivity

/**
 * Intents that open [MediaSelectActivity] for one kind of pick. The operation codes are the
 * activity's: 1 camera photo, 2 camera video, 3 camera photo or video, 4 album pictures,
 * 5 album videos, 6 album pictures and videos, 9 album pictures and videos listed for the camera;
 * a second digit 1 asks for a rectangular crop in the given ratio. Whatever a call does not name
 * keeps the activity's own default. The choice comes back on the event bus with tag. A fragment
 * passes its context, which must be attached.
 */
object MediaSelectIntents {

    private const val MIN_DURATION = 1000L
    private const val MAX_DURATION = 15000L
    private const val IMAGE_MAX = 9
    private const val VIDEO_MAX = 1
    private const val IMAGE_SIZE_MAX = 5242880L
    private const val VIDEO_SIZE_MAX = 52428800L

    private fun intent(
        context: Context?, choiceData: List<MediaBean> = ArrayList(), minDuration: Long = MIN_DURATION,
        maxDuration: Long = MAX_DURATION, selectImageMax: Int = IMAGE_MAX, selectVideoMax: Int = VIDEO_MAX,
        couldSelectLongImage: Boolean = false, imageSizeMax: Long = IMAGE_SIZE_MAX,
        videoSizeMax: Long = VIDEO_SIZE_MAX, cropScaleWidth: Int = 0, cropScaleHeight: Int = 0,
        tag: Int, operation: Int
    ): Intent = MediaSelectActivity.newIntent(
        context!!, ArrayList(choiceData), minDuration, maxDuration, selectImageMax, selectVideoMax,
        couldSelectLongImage, imageSizeMax, videoSizeMax, cropScaleWidth, cropScaleHeight, tag, operation
    )

    fun createTakePhotoIntent(context: Context?, maxSize: Long, tag: Int) =
        intent(context, imageSizeMax = maxSize, tag = tag, operation = 1)

    fun pickWithFlag(context: Context?, couldSelectLongImage: Boolean, maxSize: Long, tag: Int) =
        intent(context, couldSelectLongImage = couldSelectLongImage, imageSizeMax = maxSize, tag = tag, operation = 1)

    fun pickEmpty(context: Context?, minDuration: Long, maxDuration: Long, maxSize: Long, tag: Int) =
        intent(context, minDuration = minDuration, maxDuration = maxDuration, videoSizeMax = maxSize, tag = tag, operation = 2)

    fun pickTimeRange(context: Context?, minDuration: Long, maxDuration: Long, imageSizeMax: Long, videoSizeMax: Long, tag: Int) =
        intent(context, minDuration = minDuration, maxDuration = maxDuration, imageSizeMax = imageSizeMax,
            videoSizeMax = videoSizeMax, tag = tag, operation = 3)

    fun createTakeMediaIntent(context: Context?, maxSize: Long, cropScaleWidth: Int, cropScaleHeight: Int, tag: Int) =
        intent(context, imageSizeMax = maxSize, cropScaleWidth = cropScaleWidth, cropScaleHeight = cropScaleHeight,
            tag = tag, operation = 11)

    fun createAlbumImageIntent(context: Context?, maxSize: Long, tag: Int) =
        intent(context, imageSizeMax = maxSize, tag = tag, operation = 4)

    fun pickChoices(context: Context?, choiceData: List<MediaBean>, selectImageMax: Int, couldSelectLongImage: Boolean, maxSize: Long, tag: Int) =
        intent(context, choiceData, selectImageMax = selectImageMax, couldSelectLongImage = couldSelectLongImage,
            imageSizeMax = maxSize, tag = tag, operation = 4)

    fun createAlbumMediaIntent(context: Context?, maxSize: Long, cropScaleWidth: Int, cropScaleHeight: Int, tag: Int) =
        intent(context, imageSizeMax = maxSize, cropScaleWidth = cropScaleWidth, cropScaleHeight = cropScaleHeight,
            tag = tag, operation = 41)

    fun pickRangeChoices(context: Context?, choiceData: List<MediaBean>, minDuration: Long, maxDuration: Long, selectVideoMax: Int,
                         couldSelectLongImage: Boolean, maxSize: Long, tag: Int) =
        intent(context, choiceData, minDuration, maxDuration, selectVideoMax = selectVideoMax,
            couldSelectLongImage = couldSelectLongImage, videoSizeMax = maxSize, tag = tag, operation = 5)

    /**
     * isCameraMode lists the album for the camera (9) instead of for a plain pick (6).
     */
    fun pickFullChoices(activity: Context?, disallowTypes: List<MediaBean>, minDurationInMs: Long, maxDurationInMs: Long,
                        maxPhoto: Int, maxVideo: Int, isCameraMode: Boolean, maxPhotoSize: Long, maxVideoSize: Long, requestCode: Int) =
        intent(activity, disallowTypes, minDurationInMs, maxDurationInMs, maxPhoto, maxVideo,
            imageSizeMax = maxPhotoSize, videoSizeMax = maxVideoSize, tag = requestCode, operation = if (isCameraMode) 9 else 6)
}
