/*
 * Shows a horizontal strip of three chat actions (screenshot, album and location) and passes each
 * result to an OperationListener given through newInstance. An album pick goes through
 * MediaPickerController: onMediaLoaded shows loading and starts the upload, and onUploadFinished
 * hides it and forwards the first successful item. A location pick starts SetLocationActivity with
 * request code 1 and reads its "address" extra in onActivityResult. The listener is cleared in
 * onDestroyView and the controller released in onDestroy, so callbacks after those points do
 * nothing.
 */
package com.jalverex.chat.mvp.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.component2.ChatOperationComponent
import app.di.factory.ChatOperationModule
import app.mvp.contract.ShopView2
import app.chat.media.MediaPicker
import app.chat.media.MediaPickerController
import app.chat.media.MediaUploader
import app.chat.upload.MediaStorage
import com.jalverex.chat.mvp.model.entry.ChatOperation
import com.jalverex.chat.mvp.model.entry.LocationAddress
import com.jalverex.chat.mvp.model.entry.MediaBean
import com.jalverex.chat.mvp.presenter.ChatOperationPresenter
import com.jalverex.chat.mvp.ui.activity.SetLocationActivity
import com.jalverex.chat.mvp.ui.adapter.ChatOperationAdapter
import com.jalverex.chat.mvp.ui.fragment.base.BaseFragment
import com.jalverex.love.R
import com.chad.library.adapter.base.BaseQuickAdapter
import javax.inject.Inject
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.chat.media.setMediaCallback

class ChatOperationFragment : BaseFragment<ChatOperationPresenter>(), ShopView2, MediaUploader.UploadListener, MediaPicker.MediaCallback {

    @Inject
    lateinit var adapter: ChatOperationAdapter

    /**
     * Created in initData and set back to null in onDestroy; every use goes through a safe call,
     * so outside that window these calls do nothing.
     */
    private var uploader: MediaPickerController? = null

    /**
     * Set only by newInstance and cleared in onDestroyView.
     */
    private var listener: OperationListener? = null

    /**
     * Builds the component with a module holding this fragment and injects the lateinit adapter,
     * which initData reads, so this injection must run first.
     */
    override fun setupFragmentComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        ChatOperationComponent
                .builder()
                .appComponent(appComponent)
                .chatOperationModule(ChatOperationModule(this))
                .build()
                .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return  inflater.inflate(R.layout.fragment_chat_operation,container,false)

    }

    override fun initData(savedInstanceState: Bundle?) {
        // Registers this fragment as both the media callback and the upload listener, which links
        // picking to onMediaLoaded and uploading to onUploadFinished.
        uploader = MediaPickerController(this).apply {
            useModeFour()
            setMediaCallback(this@ChatOperationFragment)
            setUploadListener(this@ChatOperationFragment)
        }
        view?.run {
            // The root view is the RecyclerView itself (see getView), so it is set up directly as
            // the horizontal list.
            com.jess.arms.utils.ArmsUtils.configRecyclerView(this, LinearLayoutManager(this@ChatOperationFragment.context, RecyclerView.HORIZONTAL, false))
            adapter = this@ChatOperationFragment.adapter
            this@ChatOperationFragment.adapter.setList(null)

            val mOperations = mutableListOf<ChatOperation>()
            mOperations.add(ChatOperation(R.mipmap.chat_operation_screen_cut, getString(R.string.chat_operation_screen_cut)))
            mOperations.add(ChatOperation(R.mipmap.chat_operation_album, getString(R.string.album)))
            mOperations.add(ChatOperation(R.mipmap.chat_operation_location, getString(R.string.chat_operation_location)))

            // The order of these three entries sets the positions that the click handler below
            // switches on.
            this@ChatOperationFragment.adapter.setList(mOperations)
            this@ChatOperationFragment.adapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    // Position 0 is the screenshot entry, 1 is the album and 2 is the location;
                    // reordering mOperations means changing these branches too.
                    when (position) {
                        0 -> listener?.onScreenCut() // 截屏
                        1 -> uploader?.showDialog(0) // 相册
                        2 -> { // 定位
                            this@ChatOperationFragment.context?.run {
                                // Request code 1 must match the check in onActivityResult, or the
                                // picked address is never read.
                                this@ChatOperationFragment.startActivityForResult(SetLocationActivity.createPickIntent(this), 1)
                            }
                        }
                    }
                }
            })
        }

    }

    override fun killMyself() {

    }

    /**
     * Casts the inflated root to RecyclerView, so the layout root must be one; before the view
     * exists or after it is destroyed, this throws instead of returning null.
     */
    override fun getView(): RecyclerView? {
        return (super.getView()
                ?: throw NullPointerException("null cannot be cast to non-null type androidx.recyclerview.widget.RecyclerView")) as RecyclerView
    }

    override fun showLoading() {
        loadingDialog?.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun showMessage(message: String) {
        activity?.run {
            val toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
            toast.show()
        }
    }

    override fun onProgress(index: Int, media: MediaBean, percent: Double) {

    }

    /**
     * Only the first success is forwarded. For example, two successes and one failure forward
     * success[0] and ignore the rest, while zero successes show the failure toast.
     */
    override fun onUploadFinished(index: Int, success: List<MediaBean>, fail: List<MediaBean>) {
        hideLoading()
        if (success.isNotEmpty()) {
            notifyMediaSelected(success[0])
        } else {
            showMessage(getString(R.string.upload_fail))
        }
    }

    /**
     * The index is passed on to uploadFiles and comes back in onUploadFinished.
     */
    override fun onMediaLoaded(index: Int, media: List<MediaBean>) {
        showLoading()
        uploader?.uploadFiles(media, index)
    }

    override fun setData(data: Any?) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The controller sees every result before the location check, so it can handle its own
        // request codes.
        uploader?.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            data.getParcelableExtra<LocationAddress>("address")?.run {
                notifyLocationSelected(this)
            }
        }
    }

    private fun notifyLocationSelected(address: LocationAddress) {
        listener?.onLocationPicked(address.title, address.detail, address.latitude, address.longitude)
    }

    private fun notifyMediaSelected(media: MediaBean) {
        // Video MIME types map to type 3 and all others to 1. The duration is divided by 1000 with
        // truncation, so 4500 becomes 4.
        listener?.onMediaPicked(media.key, media.path, if (MediaStorage.isVideoType(media.mimeType)) 3 else 1, media.duration / 1000)
    }

    override fun onDestroy() {
        uploader?.release()
        uploader = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The listener is cleared when the view goes, even though the controller lives until
        // onDestroy, so an upload that finishes in between reaches no listener.
        listener = null
        super.onDestroyView()
    }

    companion object {
        fun newInstance(listener: OperationListener?): ChatOperationFragment {
            val fragment = ChatOperationFragment()
            fragment.listener = listener
            return fragment
        }
    }

    interface OperationListener {
        fun onScreenCut()
        fun onMediaPicked(fileId: String, path: String, type: Int, duration: Long)
        fun onLocationPicked(address: String, detail: String, latitude: Double, longitude: Double)
    }
}
