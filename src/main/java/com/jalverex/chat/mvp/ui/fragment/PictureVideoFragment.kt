/*
 * Lets the user pick images and videos from a four-column grid. On view creation it builds a
 * MediaPickerController, picks its mode and first load action from pageType, and attaches itself
 * as the callback. Loaded media comes back through onMediaLoaded into the choice adapter. The
 * adapter reports selection changes, add-button taps and item taps back to this fragment.
 * Selection changes are logged and forwarded to selectionListener. Taps open a video player or an
 * image preview dialog. Activity results are passed on to the controller, and onDestroy tears down
 * the dialog, the listener and the controller.
 */
package com.jalverex.chat.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.jalverex.chat.mvp.model.entry.MediaBean
import com.jalverex.chat.mvp.ui.activity.PlayVideoActivity
import com.jalverex.chat.mvp.ui.adapter.PictureVideoAdapter
import com.jalverex.chat.mvp.ui.adapter.PictureVideoChoiceAdapter
import com.jalverex.chat.widget.ShowPageImgDialog
import com.jalverex.love.R
import kotlinx.android.synthetic.main.fragment_picture_video.*
import app.image.loadImage
import app.chat.media.MediaPicker
import app.chat.media.MediaPickerController
import app.chat.upload.MediaStorage

/**
 * 图片、视频 选择
 */
class PictureVideoFragment : Fragment(), MediaPicker.MediaCallback
        , PictureVideoChoiceAdapter.ChoiceChangeListener
        , PictureVideoAdapter.OnAddClickListener<MediaBean>
        , PictureVideoAdapter.OnItemClickListener<MediaBean> {

    // 1 uses useModeOne with startCameraCapture; 2 and 3 use useModeTwo with startGallery or
    // startCrop. Any other value uses useModeTwo and starts no load.
    private var pageType = 1

    // Passed unchanged to the choice adapter when the grid is built.
    private var selectMode = 1
    private var maxCount = 1

    private var choiceAdapter: PictureVideoChoiceAdapter? = null
    private var previewDialog: ShowPageImgDialog<String>? = null

    // Receives every selection toggle; set to null in onDestroy.
    private var selectionListener: OnSelectionChangedListener? = null
    private var presenter: MediaPickerController? = null

    interface OnSelectionChangedListener {
        fun onSelectionChanged(data: MediaBean, isSelected: Boolean)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_picture_video, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecycler()
    }

    private fun initRecycler() {
        presenter = MediaPickerController(this)
        if (pageType != 1) {
            presenter?.useModeTwo()
        } else {
            presenter?.useModeOne()
        }
        // The callback is set before any start call below, so results can reach onMediaLoaded.
        presenter?.setCallback(this)

        com.jess.arms.utils.ArmsUtils.configRecyclerView(rv_picture_video, GridLayoutManager(context, 4))
        choiceAdapter = PictureVideoChoiceAdapter(selectMode, maxCount)
        rv_picture_video.adapter = choiceAdapter

        choiceAdapter?.setChoiceListener(this)
        choiceAdapter?.setAddClickListener(this)
        choiceAdapter?.setItemClickListener(this)

        when (pageType) {
            1 -> presenter?.startCameraCapture(0)
            2 -> presenter?.startGallery(0)
            3 -> presenter?.startCrop(0)
        }
    }

    override fun onAddClick(adapter: PictureVideoAdapter<MediaBean>) {
        if (pageType != 1) {
            presenter?.takePhoto(1)
        } else {
            presenter?.takePhoto(1)
        }
    }

    override fun onItemClick(adapter: PictureVideoAdapter<MediaBean>, position: Int, data: MediaBean) {
        context?.let {
            // Both checks run independently. A type matching both opens the player and the
            // preview, and a type matching neither is ignored.
            if (MediaStorage.isVideoType(data.mimeType)) {
                startActivity(PlayVideoActivity.createIntent(it, data.name, data.path))
            }

            if (MediaStorage.isImageType(data.mimeType)) {
                showImagePreview(data.path)
            }
        }
    }

    override fun onChoiceChanged(data: MediaBean, isSelected: Boolean) {
        timber.log.Timber.d("${if (isSelected) "选中" else "取消选中"}:${data}")

        selectionListener?.onSelectionChanged(data, isSelected)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is handed on, whatever its request code.
        presenter?.onActivityResult(requestCode, resultCode, data)
    }

    private fun showImagePreview(path: String) {
        // Closes any open preview first, so at most one dialog is showing.
        dismissPreview()
        context?.let {
            // A single-page dialog starting at index 0 with only this path.
            previewDialog = ShowPageImgDialog(it, 0, listOf(path)).apply {
                setListener(object : ShowPageImgDialog.ImageLoader<String> {
                    override fun loadImage(data: String, imageView: ImageView) {
                        imageView.loadImage(data)
                    }
                })

                show()
            }
        }
    }

    private fun dismissPreview() {
        previewDialog?.dismiss()
        previewDialog = null
    }

    // Runs before super, so the dialog is closed and the controller released while the fragment
    // still exists.
    override fun onDestroy() {
        dismissPreview()
        selectionListener = null
        presenter?.release()
        presenter = null
        super.onDestroy()
    }

    override fun onMediaLoaded(loadType: Int, media: List<MediaBean>) {
        when (loadType) {
            // Type 1 adds the new items to the front and toggles the first of them. media must
            // therefore hold at least one item.
            1 -> {
                choiceAdapter?.prependItems(media)

                val mediaData = media.get(0)

                choiceAdapter?.toggleItem(mediaData)
            }
            else -> {
                // Any other load type replaces the grid's whole contents.
                choiceAdapter?.setNewData(media)
            }
        }
    }
}
