/*
 * Lets the user pick or capture images and videos, checks them against size, duration and
 * long-image limits, optionally crops one, and posts the result on EventBus with the caller's tag.
 * newIntent packs the settings as extras, and initData reads them, builds the grid and requests
 * storage permission. On success, some operation codes open the camera at once, while the rest ask
 * the presenter to load media, which comes back through showMediaList. The confirm button and the
 * camera result (request 909) both validate, then either start a system crop (request 1) or call
 * finishWithResult. The operation code decides the camera media type, the buttons, circular
 * cropping and the add item.
 */
package com.jalverex.chat.mvp.ui.activity

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager

import app.di.component2.MediaSelectComponent
import app.di.factory.MediaSelectModule
import app.mvp.contract.MediaListView
import com.jalverex.chat.mvp.model.entry.EventBusMsgMediaSelectResult
import com.jalverex.chat.mvp.model.entry.MediaBean
import com.jalverex.chat.mvp.presenter.MediaSelectPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.mvp.ui.adapter.PictureVideoAdapter
import com.jalverex.chat.mvp.ui.adapter.PictureVideoChoiceAdapter
import app.chat.upload.GlideImageEngine
import app.image.ImageLoader
import app.chat.upload.MediaStorage
import app.chat.upload.TextFormatter
import com.jalverex.love.R
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.PermissionUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.tbruyelle.rxpermissions2.RxPermissions

import java.io.File

import javax.inject.Inject

import logging.core.Logger

import kotlin.math.min

import kotlinx.android.synthetic.main.activity_media_select.*

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import org.simple.eventbus.EventBus

class MediaSelectActivity : BaseActivity<MediaSelectPresenter>(), MediaListView, PermissionUtil.RequestPermission,
    PictureVideoAdapter.OnItemClickListener<MediaBean>, PictureVideoChoiceAdapter.ChoiceChangeListener,
    PictureVideoAdapter.OnChildClickListener<MediaBean>, PictureVideoAdapter.OnAddClickListener<MediaBean> {
    @Inject
    lateinit var rxErrorHandler: RxErrorHandler
    /**
     * Created in initView; every use goes through ?., so calls made before initView do nothing.
     */
    private var choiceAdapter: PictureVideoChoiceAdapter? = null
    /**
     * Used with cropScaleHeight as the crop aspect ratio; cropping is on only when both are
     * non-zero, e.g. 3 and 4 for a 3:4 frame.
     */
    private var cropScaleWidth=0
    private var cropScaleHeight=0
    /**
     * Set by startCrop before the crop activity starts and read with !! when request 1 returns OK,
     * so that result must follow a startCrop call.
     */
    private var croppedBean: MediaBean?=null
    /**
     * When false, the confirm button refuses any chosen file that ImageLoader.isLongImage reports
     * as long.
     */
    private var couldSelectLongImage=false
    /**
     * 操作标识
     */
    private var operation: Int=-1
    /**
     * Durations are in milliseconds; maxDuration / 1000 becomes the camera's record limit in whole
     * seconds, so 15000 gives 15.
     */
    private var minDuration=1000L
    private var maxDuration=15000L
    /**
     * Both maxima go to the choice adapter and are shown as the denominator of the selection
     * counter.
     */
    private var selectImageMax=9
    private var selectVideoMax=1
    /**
     * Byte limits. On confirm they apply only when the original checkbox is unchecked, but camera
     * results are always checked against them.
     */
    private var imageSizeMax=5242880L//5MB
    private var videoSizeMax=52428800L//50MB
    /**
     * Echoed back unchanged in the result event so the caller can tell its own requests apart.
     */
    private var tag=-1
    private val isNeedCrop:Boolean
        get() = cropScaleWidth != 0 && cropScaleHeight != 0
    // Operations that list the media without the add item and stay open when the camera is cancelled
    private val isCameraOperation: Boolean
        get() = when (operation) {
            7, 8, 9, 71, 72, 81, 82, 91, 92 -> true
            else -> false
        }
    // Operations whose crop uses a circular frame
    private val isNeedCropCircle: Boolean
        get() = when (operation) {
            // A circular crop also needs isNeedCrop; operation 12 with a 0x0 crop ratio gives
            // false.
            12, 22, 32, 42, 52, 62, 72, 82, 92 -> isNeedCrop
            else -> false
        }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_media_select
    }

    /**
     * Each extra falls back to the field's current default when absent. initView runs before the
     * permission request so the adapter already exists when the success path loads media into it.
     */
    override fun initData(savedInstanceState: Bundle?) {
        operation = intent.getIntExtra("operation", operation)
        minDuration=intent.getLongExtra("minDuration",minDuration)
        maxDuration=intent.getLongExtra("maxDuration",maxDuration)
        selectImageMax=intent.getIntExtra("selectImageMax",selectImageMax)
        selectVideoMax=intent.getIntExtra("selectVideoMax",selectVideoMax)
        couldSelectLongImage=intent.getBooleanExtra("couldSelectLongImage",couldSelectLongImage)
        imageSizeMax=intent.getLongExtra("imageSizeMax",imageSizeMax)
        videoSizeMax=intent.getLongExtra("videoSizeMax",videoSizeMax)
        cropScaleWidth=intent.getIntExtra("cropScaleWidth",cropScaleWidth)
        cropScaleHeight=intent.getIntExtra("cropScaleHeight",cropScaleHeight)
        tag=intent.getIntExtra("tag",tag)
        initView()
        val rxPermissions=RxPermissions(this)
        // The outcome arrives through the PermissionUtil.RequestPermission callbacks this activity
        // implements.
        PermissionUtil.externalStorage(this,rxPermissions,rxErrorHandler)
    }

    override fun onRequestPermissionSuccess() {
        when(operation){
            // These codes go straight to the camera without loading the grid. Any other code loads
            // media through the presenter, which replies via showMediaList.
            1, 2, 3, 11, 12, 21, 22, 31, 32 -> openPictureSelector()
            else->{
                presenter.loadMedia(operation)
            }
        }
    }

    override fun onRequestPermissionFailure(permissions: List<String>?) {
    }

    override fun onRequestPermissionFailureWithAskNeverAgain(permissions: List<String>?) {
    }

    override fun showMediaList(list: List<MediaBean>) {
        // setNewData replaces the list, so each load re-adds the add item and re-applies the
        // caller's preselected choices from the intent.
        choiceAdapter?.setNewData(list)
        if (!isCameraOperation) {
            choiceAdapter?.showAddItem()
        }
        val choiceData:ArrayList<MediaBean>? =intent.getParcelableArrayListExtra<MediaBean>("choiceData")
        if (choiceData!=null){
            choiceAdapter?.setChoiceData(choiceData)
        }
    }

    /**
     * The denominator follows the first chosen item: an empty list or an image uses
     * selectImageMax, a video uses selectVideoMax. So two images with a maximum of 9 show "2/9".
     * If the first item is neither type, the text is left unchanged.
     */
    private fun updateChoiceCount(){
        choiceAdapter?.let {
            val list=it.getChoiceData()
            if (list.isEmpty()||MediaStorage.isImageType(list[0].mimeType)) {
                tv_choice_count.text = "${it.getChoiceCount()}/$selectImageMax"
            }
            if (list.isNotEmpty()&&MediaStorage.isVideoType(list[0].mimeType)) {
                tv_choice_count.text = "${it.getChoiceCount()}/$selectVideoMax"
            }
        }
    }

    /**
     * needCompress is the inverse of the original checkbox. The event is posted under the tag
     * "MEDIA_SELECT_RESULT", so subscribers must use that tag. An empty list is still posted.
     */
    private fun finishWithResult(list: ArrayList<MediaBean>){
        list.forEach {
            it.needCompress = !cb_original.isChecked
        }
        val event=EventBusMsgMediaSelectResult(list,tag)
        EventBus.getDefault().post(event,"MEDIA_SELECT_RESULT")
        finish()
    }

    override fun onAddClick(adapter: PictureVideoAdapter<MediaBean>) {
        openPictureSelector()
    }

    private fun openPictureSelector() {
        // The flags are read once so the logged values match what the builder receives.
        val needCrop = isNeedCrop
        val needCropCircle = isNeedCropCircle
        Logger.debug("needCrop:$needCrop")
        Logger.debug("needCropCircle:$needCropCircle")
        Logger.debug("cropScaleWidth:$cropScaleWidth")
        Logger.debug("cropScaleHeight:$cropScaleHeight")
        // The media type and buttons come from the operation code. Crop ratio 0,0 is passed
        // through when cropping is off. A circular crop hides the frame and grid. forResult(909)
        // is the code matched in onActivityResult.
        PictureSelector.create(this)
            .openCamera(getMediaType())
            .theme(R.style.PictureSelector_style)
            .imageEngine(GlideImageEngine.createGlideEngine())
            .isUseCustomCamera(true)
            .setButtonFeatures(getButtonFeatures())
            .recordVideoSecond((maxDuration / 1000).toInt())
            .videoQuality(1)
            .isEnableCrop(needCrop)
            .withAspectRatio(cropScaleWidth, cropScaleHeight)
            .circleDimmedLayer(needCropCircle)
            .showCropFrame(!needCropCircle)
            .showCropGrid(!needCropCircle)
            .rotateEnabled(false)
            .scaleEnabled(false)
            .isDragFrame(false)
            .freeStyleCropEnabled(false)
            .forResult(909)
    }

    override fun onItemClick(adapter: PictureVideoAdapter<MediaBean>, position: Int, data: MediaBean) {

    }

    override fun onChildClick(adapter: PictureVideoAdapter<MediaBean>, position: Int, childPosition: Int, data: MediaBean) {

    }

    /**
     * Fills rxErrorHandler, which initData reads when requesting permission.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        MediaSelectComponent.builder().appComponent(appComponent).mediaSelectModule(MediaSelectModule(this)).build().inject(this)
    }

    private fun initView(){
        // A three-column grid. updateChoiceCount below shows "0/selectImageMax" before any data
        // arrives.
        ArmsUtils.configRecyclerView(rv_media, GridLayoutManager(this, 3))
        choiceAdapter= PictureVideoChoiceAdapter(selectImageMax, selectVideoMax)
        choiceAdapter?.setItemClickListener(this)
        choiceAdapter?.setChoiceListener(this)
        choiceAdapter?.setAddClickListener(this)
        rv_media.adapter = choiceAdapter
        updateChoiceCount()
        iv_exit.setOnClickListener {
            finish()
        }
        // Each chosen item is checked in order, long image first, then limits. The first failure
        // shows a message and aborts the whole confirm, so nothing is returned.
        tv_operation.setOnClickListener {
            choiceAdapter?.let { adapter->
                val list=adapter.getChoiceData()
                list.forEach {mediaBean->
                    if (!couldSelectLongImage&&ImageLoader.isLongImage(File(mediaBean.path))){
                        val warning = getString(R.string.could_not_select_long_image)
                        showMessage(warning)
                        return@setOnClickListener
                    }
                    // Ticking the original checkbox skips the size and duration checks here.
                    if (!cb_original.isChecked){
                        if (!checkMediaLimits(mediaBean)){
                            return@setOnClickListener
                        }
                    }
                }
                // Only the first chosen item is cropped, and on success it is returned alone. With
                // nothing chosen, an empty list is posted.
                if (isNeedCrop && list.isNotEmpty()){
                    startCrop(list[0])
                }else{
                    finishWithResult(list)
                }
            }
        }
    }

    override fun onChoiceChanged(data: MediaBean, isChecked: Boolean) {
        updateChoiceCount()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When the camera ran with cropping enabled, cropping happened inside the picker, so this
        // path never calls startCrop.
        if (requestCode==909){
            if (resultCode== RESULT_OK){
                val selectList =PictureSelector.obtainMultipleResult(data)
                val mediaBeanList=ArrayList<MediaBean>()
                if (selectList!=null) {
                    for (media in selectList) {
                        // cutPath is used only for a crop that was not compressed; a compressed
                        // result uses compressPath even if it was also cut; otherwise the plain
                        // path is used.
                        var realPath:String?= if (media.isCut&&!media.isCompressed){
                            media.cutPath
                        }else if (media.isCompressed){
                            media.compressPath
                        }else{
                            media.path
                        }
                        // Only an untouched original path that is a content URI is turned into a
                        // file path. If that yields null or empty, the item is skipped just below.
                        if (PictureMimeType.isContent(realPath)&&!media.isCut&&!media.isCompressed) {
                            realPath = MediaStorage.getRealPathFromUri(this, Uri.parse(realPath))
                        }
                        Logger.debug("路径:$realPath")
                        if (realPath.isNullOrEmpty()){
                            continue
                        }
                        val currentMedia=File(realPath)
                        // The type is the text after the last dot, e.g. "/x/a.jpg" gives "jpg". A
                        // path with no dot yields the whole string. A type matching neither branch
                        // is dropped.
                        val type=realPath.substring(realPath.lastIndexOf(".")+1)
                        Logger.debug("type:$type")
                        if (MediaStorage.isImageType(type)) {
                            // Width and height come from the picker result, not from reading the
                            // file.
                            val mediaInfo=MediaBean.newPictureInstance(this,currentMedia,media.width,media.height)
                            mediaBeanList.add(mediaInfo)
                        }
                        if (MediaStorage.isVideoType(type)) {
                            val mediaInfo=MediaBean.newVideoInstance(this,currentMedia,media.duration,media.width,media.height)
                            mediaBeanList.add(mediaInfo)
                        }
                    }
                }
                for (mediaBean in mediaBeanList){
                    // The first failing item shows its message and returns before finishing,
                    // leaving the activity open. These checks ignore the original checkbox.
                    if (!checkMediaLimits(mediaBean)){
                        return
                    }
                }
                finishWithResult(mediaBeanList)
            }else{
                // Operations that load the media grid keep it open behind the camera, so cancelling
                // returns to it. Those that open the camera at once have nothing to return to and close.
                when (operation) {
                    1, 2, 3, 11, 12, 21, 22, 31, 32 -> finish()
                }
            }
        }
        // Request 1 is the system crop from startCrop. Cancelling it closes the activity without
        // posting any result.
        if (requestCode==1){
            if (resultCode== RESULT_OK){
                finishWithResult(arrayListOf(croppedBean!!))
            }else{
                finish()
            }
        }
    }
    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun killMyself() {
        finish()
    }

    override fun showLoading() {
        progressDialog?.show()
    }

    override fun hideLoading() {
        progressDialog?.dismiss()
    }

    private fun startCrop(mediaBean: MediaBean){
        // The crop reads from parent plus name, while croppedBean points at a new file in the
        // compress folder.
        val originFile=File(mediaBean.parent,mediaBean.name)
        val outputX: Int
        val outputY: Int
        //裁剪的宽高较小值

        val liveAspectRatio = min(mediaBean.width.toFloat() / cropScaleWidth, mediaBean.height.toFloat() / cropScaleHeight)
        // The scale factor is min(width / ratioW, height / ratioH), truncated before multiplying.
        // For 1080x1920 at 3:4: min(360, 480) = 360, giving 1080x1440. An image narrower than the
        // ratio, such as width 2 at ratio 3, gets factor 0 and a 0x0 output.
        outputX = cropScaleWidth * liveAspectRatio.toInt()

        outputY = cropScaleHeight * liveAspectRatio.toInt()
        Logger.debug("outputWidth:${outputX}")
        Logger.debug("outputHeight:${outputY}")
        val originFileUri=MediaStorage.getFileUri(this,originFile)
        val cropFolder=MediaStorage.getCompressFirstPath(this)
        // Named by the current time in milliseconds, with mimeType appended after a dot.
        val cropFileName="${System.currentTimeMillis()}.${mediaBean.mimeType}"
        val cropFile=File(cropFolder, cropFileName)
        Logger.debug("cropFile:$cropFile")
        // Built before the crop runs, using the computed output size. onActivityResult returns it
        // as-is once the crop reports OK.
        croppedBean = MediaBean.newPictureInstance(this, cropFile, outputX, outputY)
        val intent = Intent("com.android.camera.action.CROP")
        intent.setDataAndType(originFileUri,"image/*")
        intent.putExtra("crop","true")
        // aspectX , aspectY :宽高的比例
        intent.putExtra("aspectX", cropScaleWidth)
        intent.putExtra("aspectY", cropScaleHeight)
        intent.putExtra("outputX", outputX)
        intent.putExtra("outputY", outputY)
        intent.putExtra("scale",true)
        val cropFileUri =MediaStorage.getFileUri(this,cropFile)
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.N){
            //临时赋予权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            // The grant flags cover URIs in clipData as well as the data URI, so the crop app can
            // also write to the output file.
            intent.clipData=ClipData.newRawUri(MediaStore.EXTRA_OUTPUT,cropFileUri)
        }
        // Also put as a plain extra on every version, since the crop app reads the output location
        // from this key.
        intent.putExtra(MediaStore.EXTRA_OUTPUT,cropFileUri)
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
        intent.putExtra("return-data", false)
        intent.putExtra("noFaceDetection", true)
        // Request code 1 is the one handled in onActivityResult.
        startActivityForResult(intent, 1)
    }

    // 257: capture only, 258: record only, 259: capture and record
    private fun getButtonFeatures(): Int{
        // The operation groups here match getMediaType exactly; changing one list without the
        // other would pair, say, video-only buttons with an image-only picker.
        return when(operation) {
            1, 7, 11, 12, 71, 72 -> 257
            2, 8, 21, 22, 81, 82 -> 258
            else -> 259
        }
    }

    private fun getMediaType(): Int{
        return when(operation) {
            1, 7, 11, 12, 71, 72 -> PictureMimeType.ofImage()
            2, 8, 21, 22, 81, 82 -> PictureMimeType.ofVideo()
            else -> PictureMimeType.ofAll()
        }
    }

    /**
     * Images are checked only for size. Videos are checked for size, then minimum, then maximum
     * duration, and the first failure shows its message. "*" in the size and maximum-duration
     * messages is replaced, e.g. 15000 ms becomes "15". A missing file has length 0 and passes the
     * size check.
     */
    private fun checkMediaLimits(mediaBean: MediaBean): Boolean{
        val mediaFile=File(mediaBean.path)
        val mimeType=mediaBean.mimeType
        if (MediaStorage.isImageType(mimeType)){
            if (mediaFile.length()>imageSizeMax){
                val imageSizeMaxString=TextFormatter.formatFileSize(imageSizeMax)
                val warning = getString(R.string.picture_size_limit).replace("*",imageSizeMaxString)
                showMessage(warning)
                return false
            }
        }
        if (MediaStorage.isVideoType(mimeType)){
            if (mediaFile.length()>videoSizeMax){
                val videoSizeMaxString=TextFormatter.formatFileSize(videoSizeMax)
                val warning=getString(R.string.video_size_limit).replace("*",videoSizeMaxString)
                showMessage(warning)
                return false
            }
            if (mediaBean.duration<minDuration){
                val warning=getString(R.string.video_duration_min_limit)
                showMessage(warning)
                return false
            }
            if (mediaBean.duration>maxDuration){
                val warning=getString(R.string.video_duration_max_limit).replace("*",(maxDuration/1000L).toString())
                showMessage(warning)
                return false
            }
        }
        return true
    }

    companion object{
        /**
         * The extra keys must match those read in initData. Every setting is written here, so the
         * defaults in initData apply only to intents built some other way.
         */
        fun newIntent(context: Context,choiceData: ArrayList<MediaBean>,minDuration:Long,maxDuration:Long,selectImageMax:Int,selectVideoMax:Int,
        couldSelectLongImage:Boolean,imageSizeMax:Long,videoSizeMax:Long,cropScaleWidth:Int,cropScaleHeight:Int,tag:Int,operation:Int): Intent {
            val intent=Intent(context,MediaSelectActivity::class.java)
            intent.putExtra("choiceData",choiceData)
            intent.putExtra("minDuration",minDuration)
            intent.putExtra("maxDuration",maxDuration)
            intent.putExtra("selectImageMax",selectImageMax)
            intent.putExtra("selectVideoMax",selectVideoMax)
            intent.putExtra("couldSelectLongImage",couldSelectLongImage)
            intent.putExtra("imageSizeMax",imageSizeMax)
            intent.putExtra("videoSizeMax",videoSizeMax)
            intent.putExtra("cropScaleWidth",cropScaleWidth)
            intent.putExtra("cropScaleHeight",cropScaleHeight)
            intent.putExtra("tag",tag)
            intent.putExtra("operation",operation)
            return intent
        }
    }
}
