/*
 * Lets the user pick or capture one image for each of two card slots, and shows each chosen image
 * in the slot that was tapped. A tap on either image view stores the target slot in isFrontBank
 * and then asks for camera and storage permissions. When both are granted, the image picker opens
 * with request code 101. onActivityResult then reads the first result, loads it into the slot that
 * the flag names and hides that slot's camera icon. The permission request reads the injected
 * mErrorHandler, so setupActivityComponent must have run before any tap.
 */
package com.jalverex.chat.mvp.ui.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.di.component2.DaggerUploadCardComponent
import app.di.factory.UploadCardModule
import app.image.ImageLoader
import app.image.GlideImageLoader
import app.mvp.contract.GiftView2
import com.jalverex.chat.mvp.presenter.UploadCardPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.love.R
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zhihu.matisse.MimeType
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_upload_card.*
import com.zhihu.matisse.Matisse
import com.jess.arms.utils.PermissionUtil
import me.jessyan.rxerrorhandler.core.RxErrorHandler

class UploadCardActivity : BaseActivity<UploadCardPresenter>(), GiftView2, View.OnClickListener {


    /**
     * Supplied by the component built in setupActivityComponent. It is read only in
     * requestCameraPermission, where it is passed to PermissionUtil.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler





    /**
     * 是否上传银行卡正面
     */
    private var isFrontBank:Boolean=true

    override fun getLayoutId(savedInstanceState: Bundle?) = R.layout.activity_upload_card

    /**
     * Registers this activity as the click handler for the two image slots and the next button, so
     * all tap routing happens in onClick.
     */
    override fun initData(savedInstanceState: Bundle?) {
        ivFrontBank.setOnClickListener(this)
        ivFrontId.setOnClickListener(this)
        tvNext.setOnClickListener(this)
    }

    override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        DaggerUploadCardComponent.builder()
            .appComponent(appComponent)
            .uploadCardModule(UploadCardModule(this))
            .build()
            .inject(this)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 101 is the request code given to forResult in requestCameraPermission, so only picker
        // results reach this branch. A cancelled pick has a result code other than OK and leaves
        // both slots unchanged.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            timber.log.Timber.e("data    " + Matisse.obtainResult(data).toString())
            val str = Matisse.obtainResult(data)[0] as String
            // The flag holds the slot from the last tap before the picker opened. For example,
            // tapping ivFrontId sets it to false, so the result loads into ivFrontId and
            // ivFrontIdCamera is hidden.
            if (isFrontBank){
                ImageLoader.loadImage(ivFrontBank, str)
                ImageLoader.setVisible(ivFrontCameraBank, false)
            }else{
                ImageLoader.loadImage(ivFrontId, str)
                ImageLoader.setVisible(ivFrontIdCamera, false)
            }

        }
    }

    /**
     * The flag must be set before requestCameraPermission, because onActivityResult reads it later
     * to choose the target slot.
     */
    override fun onClick(view: View?) {
        if (view == ivFrontBank) {
            isFrontBank=true
            requestCameraPermission()
        } else if (view == ivFrontId) {
            isFrontBank=false
            requestCameraPermission()
        } else if (view == tvNext) {
            val makeText = Toast.makeText(this, "下一步", Toast.LENGTH_SHORT)
            makeText.show()
        }
    }





    override fun showMessage(message: String) {
        val makeText = Toast.makeText(this, message, Toast.LENGTH_SHORT)
        makeText.show()
    }


    private fun requestCameraPermission() {
        // Only onRequestPermissionSuccess opens the picker; the other two callbacks just show a message and leave the
        // images unchanged.
        val permissionCallback = object : PermissionUtil.RequestPermission {
            override fun onRequestPermissionFailure(permissions: List<String>) {
                showMessage("开启摄像头权限才能照相")
            }

            override fun onRequestPermissionSuccess() {
                // Opens a one-column picker that allows one image only and offers camera capture.
                // Captured files go through the file provider authority given to CaptureStrategy.
                Matisse.from(this@UploadCardActivity)
                    .choose(MimeType.ofImage(), false)
                    .setFreeStyleCrop(true)
                    .setCaptureEnabled(true)
                    .setCaptureConfig(com.zhihu.matisse.internal.entity.CaptureStrategy(true, "com.jalverex.chat.fileprovider"))
                    .setMaxSelectable(1)
                    .setGridExpectedSize(resources.getDimensionPixelSize(com.jalverex.love.R.dimen.grid_expected_size))
                    .setSpanCount(1)
                    .setThumbnailScale(0.85f)
                    .setTheme(com.jalverex.love.R.style.MyMatisse)
                    .setImageEngine(GlideImageLoader())
                    .forResult(101)
            }

            override fun onRequestPermissionFailureWithAskNeverAgain(permissions: List<String>) {
                showMessage("相关权限没有得到允许,无法进行下一步~")
            }
        }
        // Camera and external storage permissions are requested together, so the picker opens only
        // through onRequestPermissionSuccess.
        PermissionUtil.requestPermission(permissionCallback, RxPermissions(this), mErrorHandler, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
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

}
