/*
 * Lets the user start a new live broadcast or, when opened with the isEdit extra, change the title
 * and cover of an existing one. A cover picked through the media picker controller arrives in
 * onMediaLoaded and is kept as coverMedia. Tapping start_live checks the input and uploads that
 * cover. onUploadFinished then passes the uploaded key, the title and any location fix to the
 * presenter to create or update the broadcast. Location comes in separately through
 * onLocationReceived and is optional.
 */
package com.jalverex.chat.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.amap.api.location.AMapLocation
import com.jalverex.love.R.id
import com.jalverex.chat.mvp.model.entry.LiveBroadcast
import com.jalverex.chat.mvp.model.entry.MediaBean
import com.jalverex.chat.mvp.presenter.OpenLivePresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.love.R

import javax.inject.Inject

import app.common.util.AgreementUrls
import app.chat.media.MediaPicker
import app.chat.media.MediaPickerController
import app.chat.media.MediaUploader
import app.di.component2.OpenLiveComponent
import app.di.factory.OpenLiveModule
import app.image.ImageLoader
import app.map.location.LocationHelper
import app.mvp.contract.LiveStartView

import com.jess.arms.di.component.AppComponent

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import com.jalverex.chat.mvp.ui.activity.base.getProgressDialog

class OpenLiveActivity : BaseActivity<OpenLivePresenter>(), LiveStartView, View.OnClickListener, MediaUploader.UploadListener,
    MediaPicker.MediaCallback, LocationHelper.LocationCallback {
    /**
     * Returns RESULT_OK to the screen that opened this one, then closes, so that screen can tell
     * the broadcast was changed.
     */
    override fun showLiveUpdated() {
        this.setResult(Activity.RESULT_OK)
        finish()
    }

    @Inject
    lateinit var rxErrorHandler: RxErrorHandler

    /**
     * Read once from the intent; it decides both the wording of the layout and which presenter
     * call is made after an upload.
     */
    private var isEdit: Boolean = false
    private var imagePicker: LocationHelper? = null
    private var location: AMapLocation? = null

    /**
     * coverMedia is the locally picked cover that is not yet uploaded; uploadedMedia is the first
     * successful upload result, whose key goes to the presenter.
     */
    private var coverMedia: MediaBean? = null
    private var uploadedMedia: MediaBean? = null

    private var mediaSelector: MediaPickerController? = null
    /**
     * Stays an empty string when the intent has no liveBroadcastRecordId extra.
     */
    private var liveBroadcastRecordId: String = ""
    private var cover = ""
    /**
     * Location permission and lookup start first, so a fix may arrive before the user taps start.
     * The picker controller is built before the click listeners are attached.
     */
    override fun initData(savedInstanceState: Bundle?) {
        liveBroadcastRecordId = intent?.getStringExtra("liveBroadcastRecordId")?:""
        imagePicker = LocationHelper(this@OpenLiveActivity, rxErrorHandler)
        imagePicker?.setCallback(this@OpenLiveActivity)
        imagePicker?.requestPermissions()
        isEdit = intent?.getBooleanExtra("isEdit", false)?:false

        // Edit mode hides the agreement row, changes the labels to update wording, and fills in
        // the current title and cover from the intent extras.
        if (isEdit) {
            findViewById<LinearLayout>(id.openAgreementContair).visibility = View.GONE
            findViewById<TextView>(id.start_live).text = getString(R.string.sure_update)
            findViewById<EditText>(id.lv_title_hint).hint = getString(R.string.update_live_title_hint)
            findViewById<TextView>(id.ivTitle).text = getString(R.string.update_live_cover)
            findViewById<ImageView>(id.lv_action).setImageResource(R.mipmap.icon_update_live_cover)
            val title = intent?.getStringExtra("title")?:""
            cover = intent?.getStringExtra("cover")?:""
            ImageLoader.loadImageWithPlaceholder(findViewById<ImageView>(id.lv_pic), cover, R.mipmap.live_pic_defalut, R.mipmap.live_pic_defalut)
            findViewById<EditText>(id.lv_title_hint).setText(title)
        }
        initMediaSelector()
        findViewById<ImageView>(id.back).setOnClickListener(this)
        findViewById<ImageView>(id.lv_pic).setOnClickListener(this)
        findViewById<ImageView>(id.lv_action).setOnClickListener(this)
        findViewById<TextView>(id.start_live).setOnClickListener(this)
        findViewById<TextView>(id.lv_standard).setOnClickListener(this)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        OpenLiveComponent
                .builder()
                .appComponent(appComponent)
                .openLiveModule(OpenLiveModule(this))
                .build()
                .inject(this)

    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_open_live
    /**
     * Fills in an empty cover on the returned broadcast with the URL of the uploaded media; if
     * nothing was uploaded, the broadcast is left as it is.
     */
    override fun showLiveStarted(liveBroadcast: LiveBroadcast) {
        uploadedMedia?.let {
            if (liveBroadcast.cover.isNullOrEmpty()) {
                liveBroadcast.cover = it.url
            }
        }
    }

    override fun onLocationReceived(location: AMapLocation) {
        // Only a fix with errorCode 0 is kept. If no fix is ever kept, createLiveBroadcast is sent
        // empty coordinates.
        if (location.errorCode == 0) {
            this.location = location
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes picker results on to the controller, which hands the chosen media back through
        // onMediaLoaded.
        mediaSelector?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(v: View?) {
        if (v == findViewById<ImageView>(id.back)) {
            finish()
        } else if (v == findViewById<ImageView>(id.lv_pic) || v == findViewById<ImageView>(id.lv_action)) {
            mediaSelector?.showDialog(11)
        } else if (v == findViewById<TextView>(id.start_live)) {
            val title = ImageLoader.getText(findViewById(id.lv_title_hint))
            // A new broadcast needs both a cover and a title. The cover is checked first, so with
            // neither set only the image notice is shown.
            if (!isEdit) {
                if (coverMedia == null) {
                    showMessage(getString(R.string.notice_live_broadcast_image))
                } else if (title.isEmpty()) {
                    showMessage(getString(R.string.notice_live_broadcast_title))
                } else {
                    showLoading()
                    // The upload result arrives later in onUploadFinished, which hides the loading
                    // dialog opened here.
                    mediaSelector?.uploadFiles(listOf(coverMedia!!), 2)
                }
            } else {
                if (coverMedia != null) {
                    showLoading()
                    mediaSelector?.uploadFiles(listOf(coverMedia!!), 2)
                } else {
                    // In edit mode with no new cover, the upload is skipped and the update is sent
                    // with an empty string where the cover key would go.
                    presenter.updateLiveBroadcast("", liveBroadcastRecordId, ImageLoader.getText(findViewById(id.lv_title_hint)))
                }
            }
        } else if (v == findViewById<TextView>(id.lv_standard)) {
            startActivity(CommonWebActivity.createIntent(this@OpenLiveActivity, AgreementUrls.getLiveStreamUrl(this@OpenLiveActivity)))
        }
    }

    override fun showMessage(message: String) {
        Toast.makeText(this@OpenLiveActivity, message, Toast.LENGTH_SHORT).show()
    }

    private fun initMediaSelector() {
        mediaSelector = MediaPickerController(this)
        mediaSelector?.setCallback(this)
        mediaSelector?.useModeThree()
        mediaSelector?.setUploadListener(this)
    }

    override fun killMyself() {
        finish()
    }

    override fun showLoading() {
        getProgressDialog()?.show()
    }

    /**
     * Only the first successful item is used. The fail list is not read; the upload_fail message
     * appears only when success is empty. For example, one cover uploaded gives a success list of
     * size 1, and its key is sent to the presenter.
     */
    override fun onUploadFinished(position: Int, success: List<MediaBean>, fail: List<MediaBean>) {
        hideLoading()
        if (success.isNotEmpty()) {
            uploadedMedia = success[0]
            if(isEdit){
                presenter.updateLiveBroadcast(uploadedMedia!!.key, liveBroadcastRecordId, ImageLoader.getText(findViewById(id.lv_title_hint)))
            }else{
                presenter.createLiveBroadcast(
                    ImageLoader.getText(findViewById(id.lv_title_hint)).toString(),
                    uploadedMedia!!.key,
                    location?.latitude?.toString() ?: "",
                    location?.longitude?.toString() ?: ""
                )
            }
        } else showMessage(getString(R.string.upload_fail))
    }

    override fun hideLoading() {
        getProgressDialog()?.dismiss()
    }

    override fun onProgress(position: Int, media: MediaBean, progress: Double) {

    }

    /**
     * Only the first picked item becomes the cover. The action icon switches to the update image
     * to show that a cover is now set.
     */
    override fun onMediaLoaded(position: Int, media: List<MediaBean>) {
        if (media.isNotEmpty()) {
            coverMedia = media[0]
            ImageLoader.loadImage(findViewById(id.lv_pic), coverMedia?.uri.toString(), 5)
            findViewById<ImageView>(id.lv_action).setImageResource(R.mipmap.icon_update_live_cover)
        }
    }
}
