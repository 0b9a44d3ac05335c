/*
 * Launches media selection for a chat screen in two ways: it opens the PictureSelector gallery or
 * camera UI and later turns the returned items into MediaBean objects, or it queries MediaStore
 * directly for images and/or videos on an IO thread. Each entry point records a requestCode and an
 * integer pickType, keeps a SoftReference to the context, creates the selector and asks for camera
 * and storage permissions (the fragment path only when the fragment has an activity).
 * onRequestPermissionSuccess then uses pickType to choose the action, and the crop, round-crop,
 * camera-tile and mime-type helpers all read that same field. Selector results arrive only when
 * the host forwards onActivityResult to handleActivityResult, which filters video durations,
 * converts off the main thread and hands the list to the callback with the stored requestCode. The
 * host sets the callback before results arrive and calls release when done.
 */
package app.chat.media

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.chat.upload.GlideImageEngine
import app.chat.upload.MediaStorage
import com.jalverex.chat.mvp.model.entry.MediaBean
import com.jalverex.love.R
import com.jess.arms.mvp.IView
import com.luck.picture.lib.PictureSelectionModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import com.jess.arms.utils.PermissionUtil
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import java.io.File
import java.lang.ref.SoftReference
import java.util.Collections

/**
 * Holds the state of one pick at a time: every init call overwrites requestCode, pickType, context
 * and selector, so two overlapping picks on one instance share these fields, and a late result is
 * reported with the newest requestCode.
 */
class MediaPicker: PermissionUtil.RequestPermission {
    /**
     * A soft reference lets the context be collected; isContextAlive checks it before a MediaStore
     * load starts, and release clears it.
     */
    private var contextRef: SoftReference<Context>? = null
    private var pictureSelector: PictureSelector? = null
    /**
     * loadImages and loadVideos store their cursors here so that releaseCursors can also close
     * them; each query's own finally block closes its cursor after the scan.
     */
    private var imageCursor: Cursor? = null
    private var videoCursor: Cursor? = null
    private var audioCursor: Cursor? = null
    /**
     * Subscription of the running MediaStore load. cancelAndRelease disposes it before a new load
     * starts and on release. The selector-result conversion in convertAndDeliver is not stored
     * here.
     */
    private var disposable: Disposable? = null
    private var callback: MediaCallback? = null
    /**
     * Selects the action and is -1 until an init call. The public pick methods set 1, 2, 3, 5, 11,
     * 12, 111, 112, 1111, 1112 or 1113. The switches also handle 4, 14 and 114, but no method in
     * this class sets those values.
     */
    private var pickType = -1
    private var cachePath = ""
    private var storagePath = ""
    /**
     * Passed to the selector as the upper selection limit; nothing in this class changes it from
     * 1.
     */
    private var maxSelectNum = 1
    private var cropRatioX = 1
    private var cropRatioY = 1
    /**
     * Passed back to the callback with each result list.
     */
    private var requestCode = -1
    companion object {
        /**
         * All three are requested together on every init, including the direct MediaStore loads.
         */
        val requiredPermissions = arrayOf(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)

        /**
         * Request codes given to forResult. handleActivityResult matches on them to accept only
         * selector results, so the host's own request codes must not use these values.
         */
        private const val RESULT_CODE_PICK_MEDIA = 188
        private const val RESULT_CODE_CAMERA = 909
    }

    /**
     * Called on the main thread. From the selector path the list is never empty. A MediaStore load
     * delivers its list even when nothing matched.
     */
    interface MediaCallback{
        fun onMediaLoaded(requestCode:Int, list:List<MediaBean>)
    }

    /**
     * Clears the callback first so a load finishing during teardown has no listener. It then
     * disposes the load and closes the cursors. After this, a new init call is needed before the
     * instance is used again.
     */
    fun release(){
        callback = null
        cancelAndRelease()
        contextRef = null
        pictureSelector = null
    }

    /**
     * True only while release has not run and the soft-referenced context has not been collected.
     */
    fun isContextAlive():Boolean{
        return contextRef != null && contextRef!!.get() != null
    }

    /**
     * Does nothing when the fragment has no activity, so neither a permission prompt nor a
     * callback follows.
     */
    fun initWithFragment(f:Fragment, requestCode:Int, pickType:Int){
        val context = f.activity
        // The request code, context, paths and selector must all be set before requestPermissions.
        // The action chosen by onRequestPermissionSuccess reads them.
        if(context != null) {
            this.requestCode = requestCode
            this.contextRef = SoftReference(context)
            this.cachePath = MediaStorage.getCompressFirstPath(context)
            this.storagePath = MediaStorage.getCompressSecondPath(context)
            this.pictureSelector = PictureSelector.create(f)
            val permissionRequester = RxPermissions(f)
            // The error handler comes from the app component reachable through this context and is
            // passed on to the permission request.
            val rxErrorHandler = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler()
            this.pickType = pickType
            requestPermissions(permissionRequester, rxErrorHandler)
        }
    }

    /**
     * Same setup as initWithFragment but without a null check. The selector and permission
     * requester are bound to the activity, so its onActivityResult must forward to
     * handleActivityResult.
     */
    fun initWithActivity(c:FragmentActivity, requestCode:Int, pickType:Int){
        this.requestCode = requestCode
        this.contextRef = SoftReference(c)
        this.cachePath = MediaStorage.getCompressFirstPath(c)
        this.storagePath = MediaStorage.getCompressSecondPath(c)
        this.pictureSelector = PictureSelector.create(c)
        val permissionRequester = RxPermissions(c)
        val rxErrorHandler = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(c).rxErrorHandler()
        this.pickType = pickType
        requestPermissions(permissionRequester, rxErrorHandler)
    }

    /**
     * Spreads the companion array into the vararg. On success, the library calls back
     * onRequestPermissionSuccess on this listener.
     */
    private fun requestPermissions(permissionRequester: RxPermissions, rxErrorHandler: RxErrorHandler) {
        PermissionUtil.requestPermission(this, permissionRequester, rxErrorHandler, *requiredPermissions)
    }
    override fun onRequestPermissionFailureWithAskNeverAgain(permissions: List<String>) {

    }

    override fun onRequestPermissionFailure(permissions: List<String>) {
    }

    /**
     * Cancels any earlier load first, so only the newest result reaches the callback. The context
     * is read once on the calling thread and captured. The queries run on an IO thread, and the
     * list is delivered on the main thread. Errors are only printed, and the callback is not
     * called.
     */
    private fun loadSelectedMedia(){
        cancelAndRelease()
        if(isContextAlive() == false){
            return
        }
        val context = contextRef!!.get()!!
        disposable = Observable.create(ObservableOnSubscribe<Context> {
            it.onNext(context)
            it.onComplete()
        }).map {
            // 1111 loads images only, 1112 videos only, and 1113 both merged. Any other value
            // yields an empty list, which is still delivered.
            val result = when(pickType){
                1111->{
                    loadImages(it)
                }
                1112->{
                    loadVideos(it)
                }
                1113->{
                    val images = loadImages(it)
                    val videos = loadVideos(it)
                    // Each query already sorts by date descending, but the merged list needs a
                    // second sort. Example: an image modified at 200 and a video modified at 300
                    // end up as video, then image.
                    val mediaList = ArrayList<MediaBean>()
                    mediaList.addAll(images)
                    mediaList.addAll(videos)
                    // Newest first
                    Collections.sort(mediaList,
                            Comparator<MediaBean> { lhs, rhs -> (rhs.modified - lhs.modified).toInt() })
                    mediaList
                }
                else->{
                    ArrayList<MediaBean>()
                }
            }
            result
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<List<MediaBean>> {
                // If release has run, the callback is null and the result is dropped.
                callback?.onMediaLoaded(requestCode, it)
            }, Consumer { th->
                th.printStackTrace()
            })
    }
    /**
     * Queries external images whose MIME type is jpeg, png or gif, newest first. It keeps only
     * rows whose file still exists and whose extension MediaStorage accepts as an image. A row
     * whose DATA path is null fails inside the per-row try and is skipped.
     */
    private fun loadImages(context:Context):List<MediaBean>{
        val result:MutableList<MediaBean> = ArrayList()
        val resolver = context.contentResolver
        if(resolver != null){
            val contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val projection = arrayOf(MediaStore.Images.Media._ID
                    , MediaStore.Images.Media.DATA
                    , MediaStore.Images.Media.WIDTH
                    , MediaStore.Images.Media.HEIGHT
                    , MediaStore.Images.Media.DATE_MODIFIED)
            val selection = MediaStore.Images.Media.MIME_TYPE + "=? or " +
                    MediaStore.Images.Media.MIME_TYPE + "=? or " +
                    MediaStore.Images.Media.MIME_TYPE + "=?"
            val selectionArgs = arrayOf("image/jpeg"
                    , "image/png"
                    , "image/gif")
            val sortOrder = MediaStore.Images.Media.DATE_MODIFIED + " desc"
            // Kept in the field so releaseCursors can close it as well; the finally below closes
            // it after the scan.
            imageCursor = resolver.query(contentUri, projection, selection, selectionArgs, sortOrder)
            val cursor = imageCursor
            if(cursor != null){
                try {
                    while(cursor.moveToNext()){
                        // A failing row is printed and skipped. The outer try stops the scan on a
                        // cursor-level failure, and finally closes the cursor in every case.
                        try {
                        val path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
                        val file = File(path)
                        if (file.exists()) {
                            if (file.getName().contains(".")) {
                                // Takes the text after the last dot, so "a.b.JPG" gives "JPG".
                                // Names without a dot were already skipped by the check above.
                                val extname = file.getName().substring(file.getName().lastIndexOf(".") + 1)
                                if (MediaStorage.isImageType(extname)) {
                                    val imageWidth = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.WIDTH))
                                    val imageHeight = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.HEIGHT))
                                    val modifiedDate = cursor.getLong(cursor.getColumnIndex(
                                            MediaStore.Images.Media.DATE_MODIFIED))
                                    val picture = MediaBean.newPictureInstance(context, file, imageWidth, imageHeight)
                                    picture.modified = modifiedDate
                                    result.add(picture)
                                }
                            }
                        }
                        }catch (e:Exception){
                            e.printStackTrace()
                        }
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
                finally {
                    cursor.close()
                }
            }
        }
        return result
    }
    /**
     * pickType 1111: a direct MediaStore load of images, delivered through the callback without
     * opening the selector UI.
     */
    fun pickImagesWithFragment(f:Fragment, requestCode:Int){
        initWithFragment(f, requestCode,1111)
    }
    fun pickImagesWithActivity(c:FragmentActivity, requestCode:Int){
        initWithActivity(c, requestCode,1111)
    }
    /**
     * pickType 1113: a direct load of images and videos merged newest first.
     */
    fun pickImagesAndVideosWithFragment(f:Fragment, requestCode:Int){
        initWithFragment(f, requestCode,1113)
    }
    fun pickImagesAndVideosWithActivity(c:FragmentActivity, requestCode:Int){
        initWithActivity(c, requestCode,1113)
    }
    /**
     * Works like loadImages but for video/mp4 rows only. It additionally drops videos whose
     * duration falls outside the 5 s to 10 min window.
     */
    private fun loadVideos(context:Context):List<MediaBean>{
        val result:MutableList<MediaBean> = ArrayList()
        val resolver = context.contentResolver
        if(resolver != null){
            val queryUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            val projection = arrayOf(MediaStore.Video.Media.DATA
                    , MediaStore.Video.Media.SIZE
                    , MediaStore.Video.Media.WIDTH
                    , MediaStore.Video.Media.HEIGHT
                    , MediaStore.Video.Media.DURATION
                    , MediaStore.Video.Media.DATE_MODIFIED)
            val selection = MediaStore.Video.Media.MIME_TYPE + "=?"
            val selectionArgs = arrayOf("video/mp4")
            val sortOrder = MediaStore.Video.Media.DATE_MODIFIED + " desc"
            videoCursor = resolver.query(queryUri, projection, selection, selectionArgs, sortOrder)
            val cursor = videoCursor
            if(cursor != null) {
                try
                {
                    while(cursor.moveToNext()){
                        try {
                        val path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA))
                        val file = File(path)
                        if (file.exists()) {
                            if (file.getName().contains(".")) {
                                val extname = file.getName().substring(file.getName().lastIndexOf(".") + 1)
                                if (MediaStorage.isVideoType(extname)) {
                                    // DURATION is compared in milliseconds: 4999 is dropped, while
                                    // 5000 and 600000 are both kept, since the bounds are
                                    // inclusive.
                                    val duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION))
                                    timber.log.Timber.d("duration:" + duration)
                                    // Only videos between 5 s and 10 min
                                    if (duration >= 5 * 1000L && duration <= 600 * 1000L) {
                                        val imageWidth = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.WIDTH))
                                        val imageHeight = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.HEIGHT))
                                        val modifiedDate = cursor.getLong(cursor.getColumnIndex(
                                                MediaStore.Images.Media.DATE_MODIFIED))
                                        val video = MediaBean.newVideoInstance(context, file, duration, imageWidth, imageHeight)
                                        video.modified = modifiedDate
                                        result.add(video)
                                    }
                                }
                            }
                        }
                        }catch (e:Exception){
                            e.printStackTrace()
                        }
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }finally {
                    cursor.close()
                }
            }
        }
        return result
    }

    /**
     * pickType 1112: a direct MediaStore load of videos within the duration window.
     */
    fun pickVideosWithFragment(f:Fragment, requestCode:Int){
        initWithFragment(f, requestCode,1112)
    }

    fun pickVideosWithActivity(c:FragmentActivity, requestCode:Int){
        initWithActivity(c, requestCode,1112)
    }

    /**
     * Both result paths read this field at delivery time, not when the pick starts.
     */
    fun setCallback(callback: MediaCallback?) {
        this.callback = callback
    }

    /**
     * pickType 1 opens the selector camera. getMediaType has no case for 1, so it falls to video.
     * Crop is off and the camera tile is shown.
     */
    fun pickMediaWithFragment(f:Fragment, requestCode:Int){
        initWithFragment(f, requestCode,1)
    }

    fun pickMediaWithActivity(c:FragmentActivity, requestCode:Int){
        initWithActivity(c, requestCode, 1)
    }

    /**
     * pickType 11 opens the camera for an image, cropped to cropRatioX:cropRatioY with a
     * rectangular frame and grid.
     */
    fun pickCroppedWithFragment(f:Fragment, requestCode:Int, cropRatioX:Int, cropRatioY:Int){
        this.cropRatioX = cropRatioX
        this.cropRatioY = cropRatioY
        initWithFragment(f, requestCode, 11)
    }

    fun pickCroppedWithActivity(c:FragmentActivity, requestCode:Int, cropRatioX:Int, cropRatioY:Int){
        this.cropRatioX = cropRatioX
        this.cropRatioY = cropRatioY
        initWithActivity(c, requestCode, 11)
    }

    /**
     * pickType 111 opens the camera for an image with a 1:1 circular crop.
     */
    fun takePhotoWithFragment(f:Fragment, requestCode:Int){
        cropRatioX = 1
        cropRatioY = 1
        initWithFragment(f, requestCode,111)
    }

    fun takePhotoWithActivity(c:FragmentActivity, requestCode:Int){
        cropRatioX = 1
        cropRatioY = 1
        initWithActivity(c, requestCode, 111)
    }
    /**
     * pickType 3 opens the camera. getMediaType has no case for 3, so it records video, and crop
     * is off.
     */
    fun pickFilteredWithFragment(f:Fragment, requestCode:Int){
        initWithFragment(f, requestCode, 3)
    }
    fun pickFilteredWithActivity(c:FragmentActivity, requestCode:Int){
        initWithActivity(c, requestCode, 3)
    }

    /**
     * pickType 2 opens the gallery for images only, with no camera tile and no crop.
     */
    fun pickImageWithFragment(f:Fragment, requestCode:Int){
        initWithFragment(f, requestCode,2)
    }

    fun pickImageWithActivity(c:FragmentActivity, requestCode:Int){
        initWithActivity(c, requestCode,2)
    }

    /**
     * pickType 12 opens the gallery for images with a rectangular crop at the given ratio and no
     * camera tile.
     */
    fun pickCroppedImageWithFragment(f:Fragment, requestCode:Int, cropRatioX:Int, cropRatioY:Int){
        this.cropRatioX = cropRatioX
        this.cropRatioY = cropRatioY
        initWithFragment(f, requestCode, 12)
    }

    fun pickCroppedImageWithActivity(c:FragmentActivity, requestCode:Int, cropRatioX:Int, cropRatioY:Int){
        this.cropRatioX = cropRatioX
        this.cropRatioY = cropRatioY
        initWithActivity(c, requestCode, 12)
    }

    /**
     * pickType 112 opens the gallery, not the camera, for images with a 1:1 circular crop and no
     * camera tile.
     */
    fun takeCroppedPhotoWithFragment(f:Fragment, requestCode:Int){
        cropRatioX = 1
        cropRatioY = 1
        initWithFragment(f, requestCode,112)
    }

    fun takeCroppedPhotoWithActivity(c:FragmentActivity, requestCode:Int){
        cropRatioX = 1
        cropRatioY = 1
        initWithActivity(c, requestCode,112)
    }

    /**
     * pickType 5 opens the gallery with images and videos, a camera tile and no crop.
     */
    fun pickAllWithFragment(f:Fragment, requestCode:Int){
        initWithFragment(f, requestCode,5)
    }

    fun pickAllWithActivity(c:FragmentActivity, requestCode:Int){
        initWithActivity(c, requestCode,5)
    }

    /**
     * Runs only after every requested permission is granted. 1, 3, 11 and 111 open the camera. 2,
     * 4, 5, 12, 14, 112 and 114 open the gallery. 1111 to 1113 start the direct MediaStore load.
     * Any other value, including -1, does nothing.
     */
    override fun onRequestPermissionSuccess(){
        when(pickType){
            1-> {
                openCamera()
            }
            2-> {
                openGallery2()
            }
            3->{
                openCamera()
            }
            4->{
                openGallery2()
            }
            5->{
                openGallery2()
            }
            11->{
                openCamera()
            }
            12->{
                openGallery2()
            }
            14->{
                openGallery2()
            }
            111->{
                openCamera()
            }
            112->{
                openGallery2()
            }
            114->{
                openGallery2()
            }
            1111->{
                loadSelectedMedia()
            }
            1112->{
                loadSelectedMedia()
            }
            1113->{
                loadSelectedMedia()
            }
        }
    }

    /**
     * Builds a gallery model for the current media type, applies the shared style and starts it
     * with RESULT_CODE_PICK_MEDIA. Does nothing if release has cleared the selector.
     */
    private fun openGallery2(){
        val model = pictureSelector?.openGallery(getMediaType())?.let { applyStyle(it) }
        model?.forResult(RESULT_CODE_PICK_MEDIA)
    }

    /**
     * Crop is on for every pickType except 1 to 5. This includes 1111 to 1113, although those
     * never reach the selector.
     */
    fun isCropEnabled():Boolean{
        return pickType != 1
                && pickType != 2
                && pickType != 3
                && pickType != 4
                && pickType != 5
    }

    /**
     * Same as openGallery2, but opens the camera and uses RESULT_CODE_CAMERA, so
     * handleActivityResult can tell the two apart.
     */
    private fun openCamera(){
        val model = pictureSelector?.openCamera(getMediaType())?.let { applyStyle(it) }
        model?.forResult(RESULT_CODE_CAMERA)
    }

    /**
     * Every pickType-dependent option is read from the helper flags at call time, so pickType and
     * the crop ratio must be set before this runs. The video limits of 5 s to 600 s match the
     * duration filters in loadVideos and handleSelection.
     */
    private fun applyStyle(model: PictureSelectionModel): PictureSelectionModel {
        val style = model.imageEngine(GlideImageEngine.getInstance())
            .theme(R.style.PictureSelector_style)
            .isWeChatStyle(true)
            .imageSpanCount(3)
            .isReturnEmpty(true)
            .setRecyclerAnimationMode(-1)
            .isMaxSelectEnabledMask(true)
            .isCamera(isCameraEnabled())
            .isUseCustomCamera(true)
            .setButtonFeatures(getButtonFeatures())
            .isWebp(false)
            .isBmp(false)

            .isPreviewImage(true)
            .isPreviewVideo(true)

            .recordVideoSecond(10*60)
            .videoQuality(1)
            .videoMinSecond(5)
            .videoMaxSecond(10*60)
            .minSelectNum(1)
            .maxSelectNum(maxSelectNum)
            .isEnableCrop(isCropEnabled())
            .withAspectRatio(cropRatioX, cropRatioY)
            .circleDimmedLayer(isRoundCrop())
            .showCropFrame(!isRoundCrop())
            .showCropGrid(!isRoundCrop())
            .rotateEnabled(false)
            .scaleEnabled(false)
            .isDragFrame(false)
            .freeStyleCropEnabled(false)
        return style
    }

    /**
     * Images only for 2, 11, 12, 14, 111, 112 and 114; all media for 5. Every other value,
     * including 1 and 3, yields video.
     */
    private fun getMediaType(): Int {
        return when(pickType){
            2->{
                PictureMimeType.ofImage()
            }
            5->{
                PictureMimeType.ofAll()
            }
            14->{
                PictureMimeType.ofImage()
            }
            114->{
                PictureMimeType.ofImage()
            }
            11->{
                PictureMimeType.ofImage()
            }
            12->{
                PictureMimeType.ofImage()
            }
            111->{
                PictureMimeType.ofImage()
            }
            112->{
                PictureMimeType.ofImage()
            }
            else->{
                PictureMimeType.ofVideo()
            }
        }
    }

    /**
     * Returns null after release or before setCallback.
     */
    fun getCallback(): MediaCallback?{
        return callback
    }
    /**
     * Round crop applies to 111, 112 and 114. applyStyle also hides the rectangular frame and grid
     * when it is on.
     */
    private fun isRoundCrop(): Boolean {
        return pickType == 111
                || pickType == 112
                || pickType == 114
    }

    /**
     * The camera tile is hidden only for the gallery image codes 2, 12 and 112.
     */
    private fun isCameraEnabled(): Boolean {
        return pickType != 2
                && pickType != 12
                && pickType != 112
    }

    /**
     * Codes 1, 11, 14, 111 and 114 get 257; every other pickType gets 259.
     */
    private fun getButtonFeatures(): Int {
        return if(pickType == 1
                || pickType == 11
                || pickType == 14
                || pickType == 111
                || pickType == 114) 257
            else
                259
    }
    /**
     * The host must call this from its onActivityResult. Only the two selector request codes with
     * RESULT_OK are handled. Anything else, including a cancelled pick, is ignored. Both codes
     * take the same path.
     */
    fun handleActivityResult(context:FragmentActivity, requestCode:Int, resultCode:Int, data:Intent?){
        timber.log.Timber.d("requestCode:$requestCode     resultCode:$resultCode")
        when(requestCode){
            RESULT_CODE_CAMERA->{
                if(resultCode == Activity.RESULT_OK){
                    handleSelection(context, data)
                }
            }
            RESULT_CODE_PICK_MEDIA->{
                if(resultCode == Activity.RESULT_OK){
                    handleSelection(context, data)
                }
            }
        }
    }
    /**
     * The context must implement IView, because messages and the loading indicator go through a
     * cast to it. A host that does not implement IView makes the cast throw ClassCastException.
     */
    private fun handleSelection(context:FragmentActivity, data:Intent?){
        if(data == null){
            timber.log.Timber.e("data is null")
            return
        }
        val result = PictureSelector.obtainMultipleResult(data)
        if(result.isEmpty()){
            timber.log.Timber.d("not data")
            return
        }
        // Drop videos shorter than 5 s or longer than 10 min
        val filterData = ArrayList<LocalMedia>()
        for(item in result){
            var isSelected = true
            val type = item.mimeType
            // Checked by MIME-type prefix, with duration in milliseconds: a 4000 ms video is
            // rejected with a message, while a 5000 ms one is kept. Each rejected video shows its
            // own message, and non-video items always pass.
            if(type.startsWith("video")){
                if(item.duration < 5 * 1000L){
                    isSelected = false
                    val notice = context.getString(R.string.notice_video_min_duration)
                    val rep = notice.replace("0", "5")
                    (context as IView).showMessage(rep)
                }else if(item.duration > 600 * 1000L){
                    isSelected = false
                    val notice = context.getString(R.string.notice_video_max_duration)
                    val rep = notice.replace("0", "600")
                    (context as IView).showMessage(rep)
                }
            }
            if(isSelected){
                filterData.add(item)
            }
        }
        // When every item was filtered out, no loading indicator is shown and nothing is
        // delivered.
        if(filterData.isNotEmpty()){
            (context as IView).showLoading()
            convertAndDeliver(context, filterData)
        }
    }
    /**
     * Converts each selected item to a MediaBean on an IO thread and delivers the list on the main
     * thread. Items whose path cannot be resolved, or whose extension is neither image nor video,
     * become MediaBean.EMPTY and are removed before delivery.
     */
    private fun convertAndDeliver(context:FragmentActivity, filterData:List<LocalMedia>){
        Observable.fromIterable(filterData).map {
            timber.log.Timber.d("path:$it")
            timber.log.Timber.d("是否压缩:${it.isCompressed}" )
            timber.log.Timber.d("压缩路径:${it.compressPath}")
            timber.log.Timber.d("原图:${it.path}")
            timber.log.Timber.d("是否裁剪:${it.isCut}")
            timber.log.Timber.d("裁剪:${it.cutPath}")
            timber.log.Timber.d("是否开启原图:${it.isOriginal}")
            timber.log.Timber.d("原图路径:${it.originalPath}")
            timber.log.Timber.d("Android Q 特有Path:${it.androidQToPath}")
            timber.log.Timber.d("宽高:${it.width} x ${it.height}")
            timber.log.Timber.d("Size:${it.size}")
            timber.log.Timber.d("文件名:${it.fileName}" )
            timber.log.Timber.d("文件类型:${it.mimeType}")
            timber.log.Timber.d("真实路径:${it.realPath}")
            timber.log.Timber.d("父类路径:${it.parentFolderName}")
            timber.log.Timber.d("bucketId:${it.bucketId}")
            timber.log.Timber.d("时长:${it.duration}")
            timber.log.Timber.d("方向:${it.orientation}")
            var media = MediaBean.EMPTY
            // The crop output is used only when the item is cut and not compressed. Otherwise the
            // compressed output is used if compressed, else the original path. Example: isCut=true
            // with isCompressed=true picks compressPath.
            var path = if(it.isCut && it.isCompressed == false) it.cutPath else (if(it.isCompressed) it.compressPath else it.path)
            // An untouched content:// item has no file path yet
            if(PictureMimeType.isContent(path) && !it.isCut && !it.isCompressed){
                val uri = Uri.parse(path)
                path = MediaStorage.getRealPathFromUri(context, uri)
            }
            timber.log.Timber.d("路径:${path}")
            if(path.isNullOrEmpty() == false) {
                val file = File(path)
                // Takes the text after the last dot. A path with no dot gives lastIndexOf -1, so
                // substring(0) returns the whole path, which then matches neither type.
                val extName = path.substring(path.lastIndexOf(".") + 1)
                timber.log.Timber.d("type:$extName")
                if (MediaStorage.isImageType(extName)) {
                    media = MediaBean.newPictureInstance(
                        context,
                        file,
                        it.width,
                        it.height
                    )
                }
                // This check runs after the image check, so an extension accepted by both checks
                // ends up as a video.
                if (MediaStorage.isVideoType(extName)) {
                    media = MediaBean.newVideoInstance(
                        context,
                        file,
                        it.duration,
                        it.width,
                        it.height
                    )
                }
            }
            media
        }
        .collect({ ArrayList<MediaBean>() }
        ) { t, u -> t.add(u) }.
        subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                (context as IView).hideLoading()
                // EMPTY entries are dropped here. If none remain, the user sees a failure message
                // and the callback is not called.
                val result = ArrayList<MediaBean>()
                for(item in it ){
                    if(item != MediaBean.EMPTY){
                        result.add(item)
                    }
                }
                timber.log.Timber.d("filter:$result")
                if(result.isNotEmpty()) {
                    // The requestCode field is read at delivery time, so an init call made during
                    // conversion changes the code reported here.
                    callback?.onMediaLoaded(requestCode, result)
                }else{
                    (context as IView).showMessage(context.getString(R.string.operation_fail))
                }
            }, {
                (context as IView).hideLoading()
                // On error the loading indicator is hidden and nothing is delivered.
                it.printStackTrace()
            })
    }

    /**
     * Can be called repeatedly: a null or already disposed subscription is skipped, and the fields
     * are nulled so later calls find nothing to release.
     */
    private fun cancelAndRelease(){
        val d = disposable
        if(d != null && d.isDisposed == false){
            d.dispose()
        }
        disposable = null
        releaseCursors()
    }

    /**
     * Closes each stored cursor and clears its field. A cursor already closed by its query's
     * finally block is skipped by closeCursor.
     */
    private fun releaseCursors(){
        val imageCursor = imageCursor
        if(imageCursor != null){
            closeCursor(imageCursor)
        }
        this.imageCursor = null
        val videoCursor = videoCursor
        if(videoCursor != null){
            closeCursor(videoCursor)
        }
        this.videoCursor = null
        val audioCursor = audioCursor
        if(audioCursor != null){
            closeCursor(audioCursor)
        }
        this.audioCursor = null
    }

    /**
     * The isClosed check makes a second close, after the query's own finally block, do nothing.
     */
    private fun closeCursor(cursor:Cursor){
        if(cursor.isClosed == false){
            cursor.close()
        }
    }
}
