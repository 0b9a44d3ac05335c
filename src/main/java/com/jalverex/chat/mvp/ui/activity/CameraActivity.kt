/*
 * Hosts a three-entry menu that starts a camera capture, a single-item gallery pick or a code
 * scan, each under its own request code. Camera and gallery entries first ask for camera and
 * storage permission through RxPermissions, then launch the capture or picker. onActivityResult
 * routes each returned code to its handler. Capture relies on the shared media field, which
 * remembers the photo's uri and path between launching the camera and reading its result. The
 * dependency component must inject the adapter, layout manager and error handler before initData
 * touches them.
 */
package com.jalverex.chat.mvp.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import app.di.component2.CameraComponentImpl
import app.image.GlideImageLoader
import app.common.ImageCompressor
import app.image.loadImage
import app.mvp.contract.HostView

import logging.core.Logger

import com.jalverex.chat.di.module.CameraModule
import com.jalverex.chat.mvp.presenter.CameraPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter
import com.jalverex.love.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tbruyelle.rxpermissions2.RxPermissions
import com.yzq.zxinglibrary.android.CaptureActivity
import com.yzq.zxinglibrary.bean.ZxingConfig
import com.zhihu.matisse.MimeType

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_camera.*

import com.zhihu.matisse.Matisse
import com.zhihu.matisse.internal.entity.CaptureStrategy
import com.zhihu.matisse.internal.utils.MediaStoreCompat
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.PermissionUtil
import com.jess.arms.utils.ArmsUtils

import me.jessyan.rxerrorhandler.core.RxErrorHandler

class CameraActivity : BaseActivity<CameraPresenter>(), HostView {
    @Inject
    lateinit var adapter:BaseSuperAdapter<String, BaseViewHolder>
    /**
     * Holds the capture target between capturePhoto and the 102 result, so both must use this same
     * instance.
     */
    val media=MediaStoreCompat(this)
    @Inject
    lateinit var manger:LinearLayoutManager
    @Inject
    lateinit var mErrorHandler:RxErrorHandler
    override fun getLayoutId(savedInstanceState: Bundle?)= R.layout.activity_camera
    override fun initData(savedInstanceState: Bundle?) {
        ArmsUtils.configRecyclerView(caRv,manger)
        caRv.adapter=adapter
        // The click handler matches these exact labels, so renaming one here without changing the
        // when branches leaves that entry doing nothing.
        adapter.replaceData(listOf("camera","matisse","扫码"))
        // The lambda's adapter parameter shadows the injected field; position indexes the list
        // just set, e.g. 1 selects the gallery picker.
        adapter!!.setOnItemClickListener { adapter, _, position ->
            when(adapter.data[position]){
                "camera"->capturePhoto()
                "matisse"->pickFromGallery()
                "扫码"->GuideToScanner()
            }
        }
    }

    override fun showLoading() {
    }
    override fun hideLoading() {
    }

    override fun showMessage(message: String) {
        ArmsUtils.showToast(message)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Fills the injected fields, so it has to run before initData uses the adapter and layout
        // manager.
        CameraComponentImpl.builder()
            .appComponent(appComponent)
            .cameraModule(CameraModule(this))
            .build()
            .inject(this)
    }

    override fun killMyself() {
        this.finish()
    }

    // 101: picked from gallery, 102: taken with the camera, 103: scanned code
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
       if(requestCode==101&&resultCode==Activity.RESULT_OK){

            Logger.log("data    "+Matisse.obtainResult(data).toString())

           // pickFromGallery allows only one selection, so the first entry is the whole result.
           val path=Matisse.obtainResult(data)[0]
           val file=File(path)
           Logger.log("压缩前"+file.length()/1024)
           // Compression runs on the io scheduler, the nearest subscribeOn to the source.
           // doOnSubscribe runs on the main thread set by the later subscribeOn. The compressed
           // file's size only reaches the log, in whole kilobytes: 250000 bytes logs 244.
           ImageCompressor.compressToObservable(path,applicationContext)
               .subscribeOn(Schedulers.io())
               .doOnSubscribe { Logger.log("压缩开始") }
               .subscribeOn(AndroidSchedulers.mainThread())
               .observeOn(AndroidSchedulers.mainThread())
               .doFinally{ Logger.log("压缩结束") }
               .subscribe(object : Observer<String> {
                   override fun onSubscribe(d: Disposable) {
                   }
                   override fun onNext(t: String) {
                       val file1 = File(t)
                       Logger.log("压缩后" + file1.length() / 1024)
                   }
                   override fun onError(e: Throwable) {
                   }
                   override fun onComplete() {
                   }
               })
           // Shows the originally picked file at once, without waiting for compression to finish.
           ivBt.loadImage(path)
       }else if(requestCode==102&&resultCode==Activity.RESULT_OK){
            // Reads the uri and path that media recorded when the capture was launched.
            val uri=media.currentPhotoUri
            val path=media.currentPhotoPath
            // Wraps the single photo in one-element lists, so the result has the same list shape a
            // multi-item pick would have.
            val selectedUris=ArrayList<Uri>()
            selectedUris.add(uri)
            val selectedPaths=ArrayList<String>()
            selectedPaths.add(path)
            val result=Intent()
            result.putParcelableArrayListExtra("extra_result_selection", selectedUris)
            result.putStringArrayListExtra("extra_result_selection_path", selectedPaths)
            setResult(Activity.RESULT_OK, result)
            // Below API 21 the write and read grants on the photo uri are revoked once the capture
            // has returned.
            if (Build.VERSION.SDK_INT < 21) {
                revokeUriPermission(uri,
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            ivBt.loadImage(path)
        }else  if(requestCode==103&&resultCode==Activity.RESULT_OK){
            // The safe call passes null when the scanner returns no intent.
            ArmsUtils.handleScanResult(this,data?.getStringExtra("codedContent"))
        }
    }

    /**
     * 拍照
     */
    private fun capturePhoto(){
        val callback=object :PermissionUtil.RequestPermission{
            override fun onRequestPermissionSuccess() {
                // The capture strategy has to be set before capture so that the photo uri comes
                // from this provider authority. The authority must match a FileProvider declared
                // for the app, or creating the uri fails.
                media.setCaptureConfig(CaptureStrategy(true, "com.jalverex.chat.fileprovider"))
                media.capture(this@CameraActivity,102)
            }

            override fun onRequestPermissionFailure(permissions: List<String>) {
                // Denied, but the user may be asked again on the next tap.
                showMessage("相关权限没有得到允许,无法进行下一步~")
            }

            override fun onRequestPermissionFailureWithAskNeverAgain(permissions: List<String>) {
                // Denied with "never ask again", so tapping again will not show the system dialog.
                showMessage("开启摄像头权限才能照相")
            }
        }
        val rxPermissions= RxPermissions(this)
        // The capture starts only if both camera and storage permission are granted.
        PermissionUtil.requestPermission(callback,rxPermissions,mErrorHandler,Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * 扫一扫
     */
    private fun GuideToScanner(){
        // No permission is requested here; any camera access for scanning is left to the scanner
        // activity.
        val intent=Intent(this, CaptureActivity::class.java)
        val config= ZxingConfig()
        // Turns full-screen scanning off for the scanner screen.
        config.setFullScreenScan(false)
        intent.putExtra("zxingConfig",config)
        startActivityForResult(intent,103)
    }

    fun pickFromGallery(){
        val callback=object :PermissionUtil.RequestPermission{
            override fun onRequestPermissionSuccess() {
                // One selectable item shown in a single column; capture inside the picker uses the
                // same provider authority as capturePhoto. The result returns under code 101.
                Matisse.from(this@CameraActivity)
                    .choose(MimeType.ofAll(),false)
                    .setCaptureEnabled(true)
                    .setFreeStyleCrop(true)
                    .setCaptureConfig( CaptureStrategy(true, "com.jalverex.chat.fileprovider"))
                    .setMaxSelectable(1)
                    .setGridExpectedSize(resources.getDimensionPixelSize(R.dimen.grid_expected_size))
                    .setSpanCount(1)
                    .setThumbnailScale(0.85f)
                    .setTheme(R.style.MyMatisse)
                    .setImageEngine(GlideImageLoader())
                    .forResult(101)
            }
            override fun onRequestPermissionFailure(permissions: List<String>) {
                showMessage("相关权限没有得到允许,无法进行下一步~")
            }
            override fun onRequestPermissionFailureWithAskNeverAgain(permissions: List<String>) {
                showMessage("开启摄像头权限才能照相")
            }
        }
        val rxPermissions= RxPermissions(this)
        // Asks for the same permissions as capturePhoto, including camera, because the picker has
        // capture enabled.
        PermissionUtil.requestPermission(callback,rxPermissions,mErrorHandler,Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
    /**
     * Lets HostView callers reach this screen as an Activity.
     */
    override fun getActivity(): Activity {
      return this
    }
}
