package com.jalverex.chat.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.jalverex.chat.mvp.model.entry.MediaBean
import com.jalverex.chat.mvp.presenter.FillInStoreInformationPresenter
import com.jalverex.chat.mvp.ui.fragment.base.BaseFragment
import com.jalverex.love.R
import app.di.component2.FillInStoreInformationComponent
import app.di.factory.FillInStoreInformationModule
import app.mvp.contract.StoreView
import app.chat.media.MediaPicker
import app.chat.media.MediaPickerController
import app.chat.media.MediaUploader
import app.image.ImageLoader
import kotlinx.android.synthetic.main.fragment_fill_in_store_information.*

class FillInStoreInformationFragment : BaseFragment<FillInStoreInformationPresenter>(),
    StoreView, MediaPicker.MediaCallback, MediaUploader.UploadListener {

    companion object {

        /**
         * mode and listener live only in fields, not in the arguments bundle, so an instance the
         * system recreates has mode 1 and no listener.
         */
        fun create(mode: Int, listener: OnSubmitListener?): FillInStoreInformationFragment {
            val fragment = FillInStoreInformationFragment()
            fragment.mode = mode
            fragment.listener = listener
            return fragment
        }

        /**
         * Mode 1 is the only mode whose submit calls the presenter.
         */
        fun createDefault(onListener: OnSubmitListener): FillInStoreInformationFragment {
            return create(1, onListener)
        }
    }

    private var mode: Int = 1
    private var listener: OnSubmitListener? = null

    // Key of the uploaded logo, empty until an upload succeeds
    private var logoKey: String = ""

    private var presenter2: MediaPickerController? = null

    override fun initData(savedInstanceState: Bundle?) {
        initPresenter()
        riv_logo.setOnClickListener { presenter2?.showDialog(0) }
        tv_operation.setOnClickListener {
            // Checks run in order and stop at the first gap. The logo is judged by logoKey, so a
            // picked image whose upload failed still blocks submission.
            if (logoKey.isEmpty()) {
                showMessage(getString(R.string.fill_in_store_info_notice_logo))
                return@setOnClickListener
            }
            if (et_store_name.text.isNullOrEmpty()) {
                showMessage(getString(R.string.fill_in_store_info_notice_store_name))
                return@setOnClickListener
            }
            if (et_store_principal_mobile.text.isNullOrEmpty()) {
                showMessage(getString(R.string.fill_in_store_info_notice_principal_mobile))
                return@setOnClickListener
            }
            if (et_store_address.text.isNullOrEmpty()) {
                showMessage(getString(R.string.fill_in_store_info_notice_store_address))
                return@setOnClickListener
            }
            val store_address = et_store_address.text.toString()
            val store_name = et_store_name.text.toString()
            val store_principal_mobile = et_store_principal_mobile.text.toString()
            when (mode) {
                1 -> presenter.createStore(store_address, logoKey, store_name, store_principal_mobile)
                else -> {
                }
            }
        }
    }

    // Must run before the logo click listener can fire, since that tap goes through presenter2.
    fun initPresenter() {
        presenter2 = MediaPickerController(this)
        presenter2?.run {
            useModeThree()
            enableVideo(true)
            setMediaCallback(this@FillInStoreInformationFragment)
            setUploadListener(this@FillInStoreInformationFragment)
        }
    }

    override fun setupFragmentComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        FillInStoreInformationComponent.builder()
            .setComponent(appComponent)
            .setModule(FillInStoreInformationModule(this)).build().inject(this)
    }

    override fun setData(data: Any?) {

    }

    override fun saveStore(
        companyPhone: String,
        shopAddress: String,
        shopLogo: String,
        shopName: String,
        shopNature: String,
        shopPhone: String
    ) {
        // Null when created without a listener or after onDestroy, and then completion is silently
        // dropped.
        listener?.onSubmit()
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_fill_in_store_information, container, false)
    }

    // The loading dialog stays up until onUploadFinished hides it, on success or failure alike.
    override fun onMediaLoaded(position: Int, media: MutableList<MediaBean>) {
        showLoading()
        presenter2?.uploadFiles(media, position)
    }

    override fun onProgress(index: Int, media: MediaBean, progress: Double) {

    }

    override fun onUploadFinished(
        position: Int,
        success: MutableList<MediaBean>,
        fail: MutableList<MediaBean>
    ) {
        hideLoading()
        // Only the first successful item is used. Its key is sent by createStore and its path
        // drives the preview. On failure the previous logoKey is kept.
        if (success.isNotEmpty()) {
            logoKey = success[0].key
            ImageLoader.loadImage(riv_logo, success[0].path)
        } else showMessage(getString(R.string.upload_fail))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so the picker receives the gallery or camera results started from this
        // fragment.
        presenter2?.onActivityResult(requestCode, resultCode, data)
    }

    override fun showLoading() {
        loadingDialog?.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun showMessage(message: String) {
        // Without an attached activity the message is dropped.
        activity?.run {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onRetry() {

    }

    override fun onDestroy() {
        presenter2?.release()
        presenter2 = null
        listener = null
        super.onDestroy()
    }

    interface OnSubmitListener {
        fun onSubmit()
    }
}
