package com.jalverex.chat.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import app.chat.media.MediaPicker
import app.chat.media.MediaPickerController
import app.chat.media.MediaUploader
import com.jess.arms.di.component.AppComponent
import app.di.component2.DaggerUploadPhotoComponent
import app.di.factory.UploadPhotoModule
import app.image.ImageLoader
import app.mvp.contract.TagView2
import com.jalverex.love.R.id
import com.jalverex.chat.mvp.model.entry.MediaBean
import com.jalverex.chat.mvp.presenter.UploadPhotoPresenter
import com.jalverex.chat.mvp.ui.fragment.base.BaseFragment
import com.jalverex.love.R
import com.makeramen.roundedimageview.RoundedImageView
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

/**
 * Hosts two photo slots, 1 and 2. Each finished upload is kept under its slot, and both keys are
 * handed to the listener on submit.
 */
class UploadPhotoFragment : BaseFragment<UploadPhotoPresenter>(), TagView2,
    MediaUploader.UploadListener, MediaPicker.MediaCallback {

    @Inject
    lateinit var errorHandler: RxErrorHandler
    private var uploader: MediaPickerController? = null

    private var listener: UploadCompleteListener? = null

    // 按位置保存上传结果，提交时取其 key
    private val uploadedMedia = mutableMapOf<Int, MediaBean>()

    /**
     * These defaults apply only when the fragment is built without the factory. The factory
     * overwrites all six before the view exists.
     */
    private var who1 = 1
    private var type1 = 1
    private var face1 = 1

    private var who2 = 1
    private var type2 = 1
    private var face2 = 2

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_upload_photo, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Every "*", "_" and "#" in upload_label is replaced in that order. A code outside the
        // known range yields "", which drops the placeholder. A "_" or "#" inside the who label
        // would itself be rewritten by the later passes.
        requireView().findViewById<TextView>(id.tv_label_upload1).text =
            getString(R.string.upload_label)
                .replace("*", getWhoLabel(who1))
                .replace("_", getTypeLabel(type1))
                .replace("#", getFaceLabel(face1))
        requireView().findViewById<TextView>(id.tv_label_upload2).text =
            getString(R.string.upload_label)
                .replace("*", getWhoLabel(who2))
                .replace("_", getTypeLabel(type2))
                .replace("#", getFaceLabel(face2))

        // The controller is created here, not in the constructor, so it always has a view to
        // attach its picker dialog to.
        uploader = MediaPickerController(this).also {
            it.init()
        }
        uploader?.setMediaCallback(this)
        uploader?.setUploadListener(this)
        requireView().findViewById<RoundedImageView>(id.riv_upload1).setOnClickListener {
            uploader?.showDialog(1)
        }
        requireView().findViewById<RoundedImageView>(id.riv_upload2).setOnClickListener {
            uploader?.showDialog(2)
        }
        requireView().findViewById<TextView>(id.tv_operation).setOnClickListener {
            submitPhotos()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Picker results come back through this fragment, so they must be forwarded for the
        // controller to see them.
        uploader?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        listener = listener
        // After this, the `uploader?` calls become no-ops for any late callback.
        uploader?.release()
        uploader = null
        super.onDestroy()
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerUploadPhotoComponent.builder()
            .appComponent(appComponent)
            .uploadPhotoModule(UploadPhotoModule(this))
            .build()
            .inject(this)
    }

    override fun onUploadFinished(
        index: Int,
        success: List<MediaBean>,
        fail: List<MediaBean>
    ) {
        // Loading was shown in onMediaLoaded and is hidden on both success and failure.
        hideLoading()
        if (success.isNotEmpty()) {
            // Only the first successful item is kept. A repeat upload for the same index replaces
            // the earlier one.
            val media = success[0]
            uploadedMedia[index] = media
            // Indexes other than 1 and 2 are still stored but get no preview.
            when (index) {
                1 -> showPreview(
                    requireView().findViewById(id.riv_upload1),
                    requireView().findViewById(id.iv_add1),
                    media.path
                )
                2 -> showPreview(
                    requireView().findViewById(id.riv_upload2),
                    requireView().findViewById(id.iv_add2),
                    media.path
                )
            }
        } else {
            showMessage(getString(R.string.upload_fail))
        }
    }

    override fun onProgress(
        index: Int,
        media: MediaBean,
        progress: Double
    ) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setData(data: Any?) {

    }

    override fun showLoading() {
        loadingDialog?.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun showMessage(message: String) {
        activity?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

    private fun getFaceLabel(face: Int): String {
        return when (face) {
            1 -> getString(R.string.upload_face1)
            2 -> getString(R.string.upload_face2)
            else -> ""
        }
    }

    private fun getTypeLabel(type: Int): String {
        return when (type) {
            1 -> getString(R.string.upload_type1)
            2 -> getString(R.string.upload_type2)
            3 -> getString(R.string.upload_type3)
            else -> ""
        }
    }

    private fun getWhoLabel(who: Int): String {
        return when (who) {
            1 -> getString(R.string.upload_who1)
            2 -> getString(R.string.upload_who2)
            else -> ""
        }
    }

    override fun onMediaLoaded(type: Int, media: List<MediaBean>) {
        showLoading()
        uploader?.uploadFiles(media, type)
    }

    override fun onNoOp() {

    }

    private fun showPreview(image: ImageView, add: ImageView, path: String) {
        ImageLoader.loadImage(image, path)
        // INVISIBLE hides the add icon but keeps its space, so the layout does not shift.
        add.visibility = View.INVISIBLE
    }

    private fun submitPhotos() {
        // 校验：必须上传了 2 张图
        if (uploadedMedia.size == 2) {
            // With no listener attached, a complete submit does nothing and shows no message.
            if (listener != null) {
                val key1 = uploadedMedia[1]!!.key
                val key2 = uploadedMedia[2]!!.key
                listener!!.onUploadComplete(key1, key2)
            }
        } else {
            showMessage(getString(R.string.upload_notice))
        }
    }

    interface UploadCompleteListener {
        fun onUploadComplete(photo1Name: String, photo2Name: String)
    }

    class UploadPhotoFactory {
        private fun create(
            who1: Int,
            type1: Int,
            face1: Int,
            who2: Int,
            type2: Int,
            face2: Int,
            listener: UploadCompleteListener?
        ): UploadPhotoFragment {
            return UploadPhotoFragment().apply {
                this.who1 = who1
                this.type1 = type1
                this.face1 = face1
                this.who2 = who2
                this.type2 = type2
                this.face2 = face2
                this.listener = listener
            }
        }

        fun createDefault(onListener: UploadCompleteListener): UploadPhotoFragment {
            // Slot 1 gets who 1, type 1, face 1. Slot 2 gets who 1, type 2, face 1.
            return create(1, 1, 1, 1, 2, 1, onListener)
        }
    }

    companion object {
        @JvmField
        val factory: UploadPhotoFactory = UploadPhotoFactory()
    }
}
