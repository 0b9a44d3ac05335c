/*
 * Collects feedback text, a mobile number and up to three pictures, then submits them through the
 * presenter. Pictures come from MediaPickerController: results pass through onActivityResult, then
 * onMediaLoaded appends them to the delete adapter. Tapping a picture in that adapter removes it.
 * On submit, if any media is present it is uploaded first, and onUploadFinished sends only the
 * successful uploads to presenter.submitFeedback. Otherwise the text goes straight to the
 * presenter with an empty list. showRefreshDone thanks the user and closes the screen.
 */
package com.jalverex.chat.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import app.di.component2.DaggerHelpAndFeedbackComponent
import app.di.factory.HelpAndFeedbackModule
import app.mvp.contract.RefreshView2
import app.chat.media.MediaPicker
import app.chat.media.MediaPickerController
import app.chat.media.MediaUploader
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils

import com.jalverex.chat.mvp.model.entry.MediaBean
import com.jalverex.chat.mvp.presenter.HelpAndFeedbackPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.mvp.ui.adapter.PictureVideoAdapter
import com.jalverex.chat.mvp.ui.adapter.data
import com.jalverex.chat.mvp.ui.adapter.dataSize
import com.jalverex.chat.mvp.ui.adapter.PictureVideoDeleteAdapter
import com.jalverex.love.R

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_help_and_feedback.*

import me.jessyan.rxerrorhandler.core.RxErrorHandler

class HelpAndFeedbackActivity : BaseActivity<HelpAndFeedbackPresenter>(),
        TextWatcher, RefreshView2, MediaPicker.MediaCallback, MediaUploader.UploadListener,
        PictureVideoAdapter.OnAddClickListener<PictureVideoAdapter.MediaItem>,
        PictureVideoAdapter.OnChildClickListener<PictureVideoAdapter.MediaItem> {

    /**
     * The 3 passed here matches the limit written into the label in initData and checked in
     * onAddClick.
     */
    private val deleteAdapter = PictureVideoDeleteAdapter.createMultiSelect(3, false, false)
    /**
     * Stays null until initData runs; every use goes through ?., so earlier calls do nothing.
     */
    private var mediaController: MediaPickerController? = null

    @Inject lateinit var errorHandler: RxErrorHandler

    override fun setupActivityComponent(appComponent: AppComponent) {
        val builder = DaggerHelpAndFeedbackComponent.builder()
        builder.setAppComponent(appComponent)
        builder.setModule(HelpAndFeedbackModule(this))
        builder.build().inject(this)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_help_and_feedback
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Replaces the "*" placeholder in the string resource with the limit 3.
        tv_label_picture_max.text = getString(R.string.feedback_notice_picture_max).replace("*", "3")
        et_feedback.addTextChangedListener(this)
        // The mode, callback and upload listener are set here, before the add button can call
        // takePhoto. This is so that picks reach onMediaLoaded and uploads reach onUploadFinished.
        mediaController = MediaPickerController(this)
        mediaController?.useModeOne()
        mediaController?.setCallback(this)
        mediaController?.setUploadListener(this)
        ArmsUtils.configRecyclerView(rv_picture_video,
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
        rv_picture_video.adapter = deleteAdapter
        deleteAdapter.setAddClickListener(this)
        deleteAdapter.setChildClickListener(this)
        // The checks run in order and stop at the first failure, showing a toast. Submitting needs
        // a mobile number and either text or at least one picture.
        tv_operation.setOnClickListener {
            if (et_mobile.text.isNullOrEmpty()) {
                showMessage(getString(R.string.feedback_hint_mobile))
                return@setOnClickListener
            }
            if (et_mobile.text.isNullOrEmpty()) {
                showMessage(getString(R.string.feedback_notice_mobile_length))
                return@setOnClickListener
            }
            // Example: no pictures and empty text shows the notice, while one picture with empty
            // text passes.
            if (deleteAdapter.dataSize == 0 && et_feedback.text.isNullOrEmpty()) {
                showMessage(getString(R.string.feedback_notice_feedback))
                return@setOnClickListener
            }
            submitFeedback()
        }
    }

    override fun onAddClick(adapter: PictureVideoAdapter<PictureVideoAdapter.MediaItem>) {
        // With 3 items already present, a fourth add is refused; the message replaces "0" in the
        // resource with 3.
        if (adapter.dataSize >= 3) {
            showMessage(getString(R.string.notice_max_page).replace("0", "${3}"))
            return
        }
        // The picked result comes back through onActivityResult, which forwards it to the
        // controller, and then through onMediaLoaded.
        mediaController?.takePhoto(0)
    }

    override fun onChildClick(adapter: PictureVideoAdapter<PictureVideoAdapter.MediaItem>, parentPosition: Int, childPosition: Int, item: PictureVideoAdapter.MediaItem) {
        // The child click only deletes the tapped item; both positions are ignored.
        adapter.removeItem(item)
    }

    private fun submitFeedback() {
        // With media, loading is shown and submission continues in onUploadFinished once the
        // upload ends. Without media, the text is submitted at once.
        if (deleteAdapter.getData().isNotEmpty()) {
            showLoading()
            mediaController?.uploadFiles(deleteAdapter.getData() as List<MediaBean>, 0)
        } else {
            presenter.submitFeedback(et_feedback.text.toString(), emptyList(), et_mobile.text.toString())
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // A null or empty Editable counts as 0; for example, typing "hello" shows "5/100".
        val length = s?.run {
            return@run if (isNullOrEmpty()) 0 else length
        } ?: 0
        tv_count.text = "$length/100"
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * 反馈成功回调
     */
    override fun showRefreshDone() {
        showMessage(getString(R.string.notice_thanks_feedback))
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded so that picker results reach the controller.
        mediaController?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onMediaLoaded(tag: Int, media: List<MediaBean>) {
        // Appends rather than replaces, so pictures picked earlier are kept.
        deleteAdapter.appendItems(media)
    }

    override fun showMessage(message: String) {
        val toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
        toast.show()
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


    /**
     * Per-file upload progress is not shown.
     */
    override fun onProgress(tag: Int, media: MediaBean, progress: Double) {
    }

    /**
     * Example: if 3 uploads end with 1 failure, the 2 successes are submitted. Only when no upload
     * succeeds is the feedback left unsent and the failure message shown.
     */
    override fun onUploadFinished(tag: Int, success: List<MediaBean>, fail: List<MediaBean>) {
        hideLoading()
        if (success.isNotEmpty()) {
            presenter.submitFeedback(et_feedback.text.toString(), success, et_mobile.text.toString())
        } else {
            showMessage(getString(R.string.upload_fail))
        }
    }
}
