/*
 * Handles one store-certificate image, previewing an optional path from the factory at startup.
 * Tapping the image opens a dialog whose album and camera choices both start a media-select screen
 * tagged 6002 with a 5 MB limit. The result arrives as an event-bus message, is filtered by 6002
 * and uploaded behind a loading dialog. onUploadFinished stores the first success in
 * selectedMedia, which other code reads through getSelectedMedia.
 */
package com.jalverex.chat.mvp.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import app.chat.media.MediaUploader
import app.chat.mvp.contract.PlaceholderView
import app.image.ImageLoader
import com.jess.arms.di.component.AppComponent
import app.di.component.DaggerUploadStoreCertificateFragmentComponent
import app.di.module.UploadStoreCertificateModule
import app.injection.activity.MediaSelectIntents
import com.jalverex.love.R.id
import com.jalverex.chat.mvp.model.entry.EventBusMsgMediaSelectResult
import com.jalverex.chat.mvp.model.entry.MediaBean
import com.jalverex.chat.mvp.presenter.UploadStoreCertificatePresenter
import com.jalverex.chat.mvp.ui.fragment.base.BaseFragment
import com.jalverex.chat.widget.dialog.ChoiceImageOperationDialog
import com.jalverex.love.R
import com.makeramen.roundedimageview.RoundedImageView
import org.simple.eventbus.Subscriber

/**
 * 门店认证
 */
class UploadStoreCertificateFragment : BaseFragment<UploadStoreCertificatePresenter>(),
    PlaceholderView, MediaUploader.UploadListener {

    /**
     * Set only by the factory before the view exists and read once in initData; a null or empty
     * value leaves the camera icon visible.
     */
    private var certificatePath: String? = null
    private var uploader: MediaUploader? = null
    // 上传成功的 MediaBean
    var selectedMedia: MediaBean? = null
        private set
    private var imageDialog: ChoiceImageOperationDialog? = null

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_upload_store_certificate, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The uploader is created here, so an event arriving before initData finds no uploader and
        // the safe call skips the upload.
        uploader = MediaUploader().also { it.setUploadListener(this) }
        if (!certificatePath.isNullOrEmpty()) {
            ImageLoader.loadImage(requireView().findViewById<RoundedImageView>(R.id.riv_certificate), certificatePath!!)
            requireView().findViewById<ImageView>(R.id.iv_camera).visibility = View.GONE
        }
        requireView().findViewById<RoundedImageView>(R.id.riv_certificate)
            .setOnClickListener {
                showImageDialog(it.context)
            }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerUploadStoreCertificateFragmentComponent.builder()
            .setAppComponent(appComponent)
            .setModule(UploadStoreCertificateModule(this))
            .build()
            .inject(this)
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

    override fun killMyself() {

    }

    // 监听事件总线消息
    @Subscriber(tag = "MEDIA_SELECT_RESULT")
    fun mediaSelectResult(msg: EventBusMsgMediaSelectResult) {
        // 6002 is the tag both dialog choices pass, so results on the same bus tag meant for other
        // screens are ignored; without a context nothing is shown or uploaded.
        if (msg.tag == 6002) {
            this.context?.let { ctx ->
                showLoading()
                uploader?.requestUploadToken(ctx, msg.data, msg.tag)
            }
        }
    }

    private fun showImageDialog(context: Context) {
        // Dismissing clears imageDialog, so the null check below always builds a fresh dialog
        // whose listener captures this click's context.
        dismissImageDialog()
        if (imageDialog == null) {
            imageDialog = ChoiceImageOperationDialog.newInstance(object : ChoiceImageOperationDialog.OperationListener {
                override fun onBrowseAlbum() {
                    // 5 * 1024 * 1024 is 5,242,880 bytes; tag 6002 is what lets mediaSelectResult
                    // recognize the returned selection.
                    val intent = MediaSelectIntents.pickChoices(
                        context,
                        arrayListOf(),
                        1,
                        false,
                        5 * 1024 * 1024L, // 5MB
                        6002
                    )
                    // Started without a result request; the picked media come back only through
                    // the event-bus subscriber.
                    startActivity(intent)
                }

                override fun onTakePhoto() {
                    val intent =
                        MediaSelectIntents.pickWithFlag(
                            context,
                            false,
                            5 * 1024 * 1024L,
                            6002
                        )
                    startActivity(intent)
                }
            })
        }
        imageDialog?.showDialog(childFragmentManager)
    }

    override fun onProgress(index: Int, media: MediaBean, progress: Double) {
    }

    override fun onUploadFinished(index: Int, success: List<MediaBean>, fail: List<MediaBean>) {
        hideLoading()

        if (success.isNotEmpty()) {
            // 上传成功
            val media = success[0]
            // Recorded before the view check, so a result arriving after the view is gone still
            // updates selectedMedia while skipping the preview.
            selectedMedia = media

            // 显示预览
            val root = view ?: return
            // The preview uses the uploaded bean's url, whereas the startup preview uses
            // certificatePath.
            ImageLoader.loadImage(root.findViewById<RoundedImageView>(R.id.riv_certificate), media.url)
            root.findViewById<ImageView>(R.id.iv_camera).visibility = View.GONE
        } else {
            // Only an empty success list leads here; a detached fragment with no context shows
            // nothing.
            context?.let { showMessage(it.getString(R.string.upload_fail)) }
        }
    }

    private fun dismissImageDialog() {
        imageDialog?.dismiss()
        imageDialog = null
    }

    class UploadStoreCertificateFactory {
        /**
         * Assigns the path on the instance before it is attached; initData reads it when the view
         * is built.
         */
        fun create(certificatePath: String?): UploadStoreCertificateFragment {
            return UploadStoreCertificateFragment().apply {
                this.certificatePath = certificatePath
            }
        }
    }
    companion object {
        @JvmField
        val factory: UploadStoreCertificateFactory = UploadStoreCertificateFactory()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/**
 * The picked licence image under the accessor name the store-info click listeners call.
 */
fun UploadStoreCertificateFragment.getSelectedMedia(): MediaBean? = selectedMedia
