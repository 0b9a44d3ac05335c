/*
 * Lets the user change their head portrait and pick a head frame. initData connects a
 * MediaPickerController to this fragment as both its media callback and its upload listener, and
 * tapping the portrait or the frame image opens the picker's dialog. Picked media are uploaded,
 * and the first successful upload goes to the presenter as the new portrait. Frames are fetched in
 * loadData and shown in a three-column grid whose apply and exchange actions go to the presenter,
 * which reports back through showHeadFrames, showHeadFrameUsed and showHeadFrameSelected.
 */
package com.jalverex.chat.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import app.di.component2.HeaderBoxComponent2
import app.di.factory.HeaderBoxModule
import app.image.ImageLoader
import app.mvp.contract.HeadFrameView
import app.chat.media.MediaPicker
import app.chat.media.MediaPickerController
import app.chat.media.MediaUploader
import app.chat.upload.FragmentHelper
import com.jalverex.chat.mvp.model.entry.HeadFrame
import com.jalverex.chat.mvp.model.entry.MediaBean
import com.jalverex.chat.mvp.presenter.HeaderBoxPresenter
import com.jalverex.chat.mvp.ui.adapter.HeaderBoxAdapter
import com.jalverex.chat.mvp.ui.fragment.base.BaseLazyLoadFragment
import com.jalverex.love.R
import kotlinx.android.synthetic.main.fragment_header_box.*

class HeaderBoxFragment : BaseLazyLoadFragment<HeaderBoxPresenter>(),
        HeadFrameView, HeaderBoxAdapter.OnFrameActionListener, MediaPicker.MediaCallback, MediaUploader.UploadListener {

    // Stays null if initData ran without a context; every adapter call here is then skipped.
    private var adapter: HeaderBoxAdapter? = null
    var mediaPicker: MediaPickerController? = null

    override fun setupFragmentComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        HeaderBoxComponent2.builder()
                .appComponent(appComponent)
                .headerBoxModule(HeaderBoxModule(this))
                .build()
                .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_header_box, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Created before the click listeners below are set, so a tap always finds a picker.
        mediaPicker = MediaPickerController(this)
        mediaPicker?.useModeThree()
        mediaPicker?.enableVideo(true)
        mediaPicker?.setCallback(this)
        mediaPicker?.setUploadListener(this)

        FragmentHelper.setUserHeader(riv_header, iv_header_box)

        context?.let {
            adapter = HeaderBoxAdapter(it)
            com.jess.arms.utils.ArmsUtils.configRecyclerView(rv_header_box, GridLayoutManager(context, 3))
            rv_header_box.adapter = adapter
            adapter?.setListener(this)
        }

        riv_header.setOnClickListener { mediaPicker?.showDialog(0) }
        iv_header_box.setOnClickListener { mediaPicker?.showDialog(0) }
    }

    override fun loadData() {
        presenter?.loadHeadFrames()
    }

    // from OnFrameActionListener
    override fun onFrameApplied(item: HeadFrame) {
        presenter?.useHeadFrame(item)
    }

    override fun onFrameExchangeRequested(item: HeadFrame) {
        presenter?.unlockHeadFrame(item)
    }

    // from MediaCallback
    override fun onMediaLoaded(position: Int, media: List<MediaBean>) {
        // The loading dialog stays up until onUploadFinished hides it.
        showLoading()
        mediaPicker?.uploadFiles(media, position)
    }

    // from MediaCallback
    override fun showMedia(mediaBean: MediaBean) {
        ImageLoader.loadImage(riv_header, mediaBean.url)
        adapter?.setHeaderUrl(mediaBean.path)
    }

    // from UploadListener
    override fun onProgress(position: Int, media: MediaBean, progress: Double) {
    }

    // from UploadListener
    override fun onUploadFinished(position: Int, success: List<MediaBean>, fail: List<MediaBean>) {
        hideLoading()
        if (success.isNotEmpty()) {
            // Only the first successful file is used; if every file failed, the upload-failed
            // message is shown instead.
            presenter?.updateHeadPortrait(success[0])
        }else
            showMessage(getString(R.string.upload_fail))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards activity results so the picker can complete a pick started from its dialog.
        mediaPicker?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onEmpty() {
    }

    override fun setData(data: Any?) {
    }

    override fun showHeadFrameUsed(headerFrame: HeadFrame) {
        // Redraws the grid, then sends the same frame to useHeadFrame again.
        adapter?.notifyDataSetChanged()
        presenter?.useHeadFrame(headerFrame)
    }

    override fun showHeadFrameSelected(headerFrame: HeadFrame) {
        // indexOf relies on HeadFrame's equals and returns -1 when the frame is not in the
        // adapter's list.
        adapter?.selectItem(adapter!!.data.indexOf(headerFrame))
        // The frame overlay is made visible and loaded only once a frame is selected; the null
        // check covers a view that no longer exists.
        iv_header_box?.let {
            it.visibility = View.VISIBLE
            ImageLoader.loadImage(it, headerFrame.headPortraitFrameKey)
        }
    }

    override fun showHeadFrames(data: List<HeadFrame>) {
        adapter?.setList(data)
    }

    override fun showLoading() {
        loadingDialog?.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun showMessage(message: String) {
        activity?.let {
            Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroy() {
        // The picker is released and the field cleared before super.onDestroy; any later tap or
        // forwarded result finds mediaPicker null and is skipped.
        mediaPicker?.release()
        mediaPicker = null
        super.onDestroy()
    }
}
