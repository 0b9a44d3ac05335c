/*
 * Builds the gallery list for MediaListView by querying MediaStore for images and videos and
 * turning each usable row into a MediaBean. loadMedia maps a numeric type code to images, videos,
 * both, or nothing. It runs the query inside RxUtils.subscribeWithErrorHandling, sends the result
 * to showMediaList, and sends an empty list on error. Each query records its cursor in the shared
 * cursors list and closes it in a finally block. onDestroy closes any cursor that is still open.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import android.database.Cursor
import android.provider.MediaStore
import app.common.RxUtils
import app.chat.upload.MediaStorage
import app.mvp.contract.AuthApi
import app.mvp.contract.MediaListView
import timber.log.Timber
import com.jalverex.chat.mvp.model.entry.MediaBean
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import io.reactivex.functions.Function
import java.io.File
import javax.inject.Inject
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class MediaSelectPresenter @Inject
constructor(model: AuthApi, rootView: MediaListView) : BasePresenter<AuthApi, MediaListView>(model, rootView) {
    @Inject
    lateinit internal var mErrorHandler: RxErrorHandler
    @Inject
    lateinit internal var mApplication: Application
    @Inject
    lateinit internal var mImageLoader: ImageLoader
    @Inject
    lateinit internal var mAppManager: AppManager

    // Holds every cursor opened by queryImages and queryVideos so onDestroy can close any left
    // open; cleared there.
    private val cursors = ArrayList<Cursor>()

    /**
     * Loads images, videos or both (newest first), depending on the type code.
     */
    fun loadMedia(type: Int) {
        // The type code is the input value of the mapping function. For example, 61 falls in the
        // third group: the image and video lists are joined and re-sorted newest first. Any code
        // outside the three groups, such as 3, yields an empty list.
        RxUtils.subscribeWithErrorHandling<Int, List<MediaBean>>(type, Function<Int, List<MediaBean>> {
            if (it == 4 || it == 41 || it == 42 || it == 7 || it == 71 || it == 72) {
                return@Function queryImages()
            } else if (it == 5 || it == 51 || it == 52 || it == 8 || it == 81 || it == 82) {
                return@Function queryVideos()
            } else if (it == 6 || it == 61 || it == 62 || it == 9 || it == 91 || it == 92) {
                // Each query is already sorted by DATE_MODIFIED desc, but joining two sorted lists
                // is not sorted, so the joined list is sorted again by ModifiedDescComparator.
                return@Function (queryImages() + queryVideos()).sortedWith(ModifiedDescComparator)
            } else {
                return@Function ArrayList()
            }
        }, mRootView, true, object : ErrorHandleSubscriber<List<MediaBean>>(mErrorHandler) {
            override fun onNext(t: List<MediaBean>) {
                mRootView!!.showMediaList(t)
            }

            override fun onError(t: Throwable) {
                super.onError(t)
                // After the error handler runs, the view still gets an empty list instead of
                // keeping a stale or missing one.
                mRootView!!.showMediaList(ArrayList())
            }
        })
    }

    fun queryImages(): List<MediaBean> {
        val images = ArrayList<MediaBean>()
        val contentResolver = mApplication.contentResolver
        val imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT, MediaStore.Images.Media.DATE_MODIFIED)
        // Filters rows to JPEG, PNG or GIF by MIME type; the three "?" slots are filled in order
        // from selectionArgsJpg.
        val selectionAll = MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?"
        val selectionArgsJpg = arrayOf("image/jpeg", "image/png", "image/gif")
        val imageCursor = contentResolver.query(imageUri, projection, selectionAll, selectionArgsJpg, MediaStore.Images.Media.DATE_MODIFIED + " desc")
        if (imageCursor != null) {
            // Registered before reading so the cursor can be found and closed from onDestroy even
            // if this loop is still running.
            cursors.add(imageCursor)

            try {
                while (imageCursor.moveToNext()) {
                    val path = imageCursor.getString(imageCursor.getColumnIndex(MediaStore.Images.Media.DATA))
                    val file = File(path)
                    // MediaStore can list paths whose file is gone; such rows are skipped.
                    if (!file.exists()) {
                        continue
                    }

                    if (!file.name.contains(".")) {
                        continue
                    }
                    // The suffix is the text after the last dot, so "a.b.png" gives "png". Names
                    // without a dot were already skipped, so lastIndexOf never returns -1 here.
                    val suffix = file.name.substring(file.name.lastIndexOf(".") + 1)
                    if (!MediaStorage.isImageType(suffix)) {
                        continue
                    }

                    val width = imageCursor.getInt(imageCursor.getColumnIndex(MediaStore.Images.Media.WIDTH))
                    val height = imageCursor.getInt(imageCursor.getColumnIndex(MediaStore.Images.Media.HEIGHT))
                    val modifiedTime = imageCursor.getLong(imageCursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED))

                    val item = MediaBean.newPictureInstance(mApplication, file, width, height)
                    // DATE_MODIFIED is stored on the item because ModifiedDescComparator orders by
                    // this field when lists are merged.
                    item.modified = modifiedTime
                    images.add(item)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Rethrown after printing, so the failure reaches the subscriber's onError in
                // loadMedia, which shows an empty list; finally still closes the cursor.
                throw e
            } finally {
                imageCursor!!.close()
            }
        }
        return images
    }

    fun queryVideos(): List<MediaBean> {
        val videos = ArrayList<MediaBean>()
        val contentResolver = mApplication.contentResolver
        val videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(MediaStore.Video.Media.DATA, MediaStore.Video.Media.SIZE, MediaStore.Video.Media.WIDTH, MediaStore.Video.Media.HEIGHT, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.DATE_MODIFIED)
        val selectionAll = MediaStore.Video.Media.MIME_TYPE + "=?"
        // Only rows with MIME type video/mp4 are returned; the suffix check below filters further
        // through MediaStorage.isVideoType.
        val selectionArgsMp4 = arrayOf("video/mp4")
        val videoCursor = contentResolver.query(videoUri, projection, selectionAll, selectionArgsMp4, MediaStore.Video.Media.DATE_MODIFIED + " desc")
        if (videoCursor != null) {
            cursors.add(videoCursor)

            try {
                while (videoCursor.moveToNext()) {
                    val path = videoCursor.getString(videoCursor.getColumnIndex(MediaStore.Video.Media.DATA))
                    val file = File(path)
                    if (!file.exists()) {
                        continue
                    }
                    if (!file.name.contains(".")) {
                        continue
                    }
                    val suffix = file.name.substring(file.name.lastIndexOf(".") + 1)
                    if (!MediaStorage.isVideoType(suffix)) {
                        continue
                    }

                    // The DURATION column is read as a long and passed unchanged to
                    // newVideoInstance.
                    val second = videoCursor.getLong(videoCursor.getColumnIndex(MediaStore.Video.Media.DURATION))
                    Timber.d("duration:" + second)
                    val width = videoCursor.getInt(videoCursor.getColumnIndex(MediaStore.Video.Media.WIDTH))
                    val height = videoCursor.getInt(videoCursor.getColumnIndex(MediaStore.Video.Media.HEIGHT))
                    val modifiedTime = videoCursor.getLong(videoCursor.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED))

                    val item = MediaBean.newVideoInstance(mApplication, file, second, width, height)
                    item.modified = modifiedTime
                    videos.add(item)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                throw e
            } finally {
                videoCursor.close()
            }
        }
        return videos
    }

    override fun onDestroy() {
        // Cursors closed by the finally blocks are skipped; only ones still open are closed, and
        // the list is emptied before BasePresenter tears down.
        for (cursor in cursors) {
            if (!cursor.isClosed) {
                cursor.close()
            }
        }
        cursors.clear()
        super.onDestroy()
    }
}
