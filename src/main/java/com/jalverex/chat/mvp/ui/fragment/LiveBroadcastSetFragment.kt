/*
 * Collects the settings for starting a live broadcast and passes them to the presenter's
 * startLiveBroadcast: a title, an uploaded cover image, the device coordinates, the notify-fans
 * checkbox and the store switch. For the cover, a chooser dialog opens a media picker with request
 * code 7001, and the picker's result comes back through the EventBus tag MEDIA_SELECT_RESULT. That
 * result starts an upload on MediaUploader, and onUploadFinished keeps the first uploaded item as
 * the cover. Tapping the store row asks the presenter for the switch state; the answer either
 * opens a store dialog or routes through bank checks. The back, camera and beauty buttons only
 * post EventBus events.
 */
package com.jalverex.chat.mvp.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import app.di.component.LiveBroadcastSetComponentImpl
import app.di.module.LiveBroadcastSetModule
import app.chat.mvp.contract.WalletView
import app.common.util.AgreementUrls
import com.amap.api.location.AMapLocation
import com.jalverex.chat.mvp.model.entry.Bank
import com.jalverex.chat.mvp.model.entry.isApprovalSuccess
import com.jalverex.chat.mvp.model.entry.EventBusMsgMediaSelectResult
import com.jalverex.chat.mvp.model.entry.MediaBean
import com.jalverex.chat.mvp.presenter.LiveBroadcastSetPresenter
import com.jalverex.chat.mvp.ui.activity.CommonWebActivity
import com.jalverex.chat.mvp.ui.activity.ShopCertificationActivity
import com.jalverex.chat.mvp.ui.fragment.base.BaseFragment
import com.jalverex.chat.widget.dialog.ChoiceImageOperationDialog
import com.jalverex.chat.widget.dialog.MyBaseViewDialogFragment
import com.jalverex.love.R
import com.makeramen.roundedimageview.RoundedImageView
import app.chat.media.MediaUploader
import app.map.location.LocationHelper
import app.injection.activity.MediaSelectIntents
import app.user.UserPrefs
import app.user.isStore
import app.chat.upload.AppUtils
import app.image.ImageLoader
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import javax.inject.Inject

/**
 * 直播开启设置
 */
class LiveBroadcastSetFragment : BaseFragment<LiveBroadcastSetPresenter>(), WalletView, MediaUploader.UploadListener, LocationHelper.LocationCallback {
    /**
     * Injected by setupFragmentComponent and must be set before initData, which hands it to the
     * LocationHelper.
     */
    @Inject
    lateinit var rxErrorHandler: RxErrorHandler

    // 定位
    private var locationHelper: LocationHelper? = null

    // 媒体上传
    private var mediaPresenter: MediaUploader? = null


    // 图片选择弹窗
    private var operationDialog: ChoiceImageOperationDialog? = null

    // 设置弹框
    private var storeDialog: MyBaseViewDialogFragment? = null

    // 选择的直播封面图
    private var selectedMedia: MediaBean? = null

    // 店铺是否开启
    private var storeChecked: Boolean = false

    /**
     * Creates the location and upload helpers, registers this fragment as the callback for both,
     * and wires every click handler on the inflated layout.
     */
    override fun initData(savedInstanceState: Bundle?) {
        locationHelper = LocationHelper(this, rxErrorHandler)
        locationHelper!!.setCallback(this)
        locationHelper!!.requestPermissions()

        mediaPresenter = MediaUploader()
        mediaPresenter!!.setUploadListener(this)

        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener(LiveBroadcastEndClickListener)
        requireView().findViewById<RoundedImageView>(R.id.riv_live_broadcast_picture).setOnClickListener { view ->
            showImageChooser(view.context)
        }
        requireView().findViewById<LinearLayout>(R.id.ll_switch_camera).setOnClickListener(SwitchCameraClickListener)
        requireView().findViewById<LinearLayout>(R.id.ll_beauty_face).setOnClickListener(BeautyFaceClickListener)
        // The presenter's answer comes back through showStoreOpenResult.
        requireView().findViewById<LinearLayout>(R.id.ll_store).setOnClickListener {
            presenter?.loadSwitchState()
        }
        requireView().findViewById<LinearLayout>(R.id.ll_agreement).setOnClickListener {
            val intent = CommonWebActivity.createIntent(
                it.context, AgreementUrls.getLiveStreamUrl(it.context)
            )
            this.startActivity(intent)
        }
        // The checks run in order (title, then cover, then coordinates), and the first one that
        // fails shows its notice and stops the start.
        requireView().findViewById<TextView>(R.id.tv_operation).setOnClickListener {
            val titleEditText = requireView().findViewById<EditText>(R.id.et_title)
            if (titleEditText.text.isNullOrEmpty()) {
                showMessage(getString(R.string.notice_live_broadcast_title))
                return@setOnClickListener
            }
            if (selectedMedia == null) {
                showMessage(getString(R.string.notice_live_broadcast_image))
                return@setOnClickListener
            }

            // If locationHelper is null, the safe call yields null and isNullOrEmpty is true, so
            // this also stops the start when the helper is missing.
            if (locationHelper?.latitudeText.isNullOrEmpty() || locationHelper?.longitudeText.isNullOrEmpty()) {
                showMessage(getString(R.string.notice_wait_locate_success))
                return@setOnClickListener
            }

            // The non-null assertions hold because the checks above have already returned when
            // selectedMedia or locationHelper is null.
            presenter?.startLiveBroadcast(
                titleEditText.text.toString(),
                selectedMedia!!.key,
                locationHelper!!.latitudeText,
                locationHelper!!.longitudeText,
                requireView().findViewById<CheckBox>(
                    R.id.cb_notify_fans
                ).isChecked,
                storeChecked
            )
        }
    }

    override fun setupFragmentComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        LiveBroadcastSetComponentImpl
            .builder()
            .addAppComponent(appComponent)
            .addModule(LiveBroadcastSetModule(this)).build().inject(this)

    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_live_broadcast_set, container, false)
    }


    override fun setData(o: Any?) {

    }

    override fun showLoading() {
        loadingDialog?.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    /**
     * The toast is skipped when the fragment has no host activity.
     */
    override fun showMessage(message: String) {
        activity?.let {
            Toast.makeText(
                activity!!, message, Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Stateless singletons, shared by every instance; each posts true under its own tag for
     * whatever component subscribes to that tag.
     */
    object LiveBroadcastEndClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            EventBus.getDefault().post(true, "LIVE_BROADCAST_END")
        }
    }

    object SwitchCameraClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            EventBus.getDefault().post(true, "LIVE_BROADCAST_SWITCH_CAMERA")
        }
    }

    object BeautyFaceClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            EventBus.getDefault().post(true, "LIVE_BROADCAST_BEAUTY_FACE")
        }
    }

    companion object {
        fun newInstance(): LiveBroadcastSetFragment {
            return LiveBroadcastSetFragment()
        }
    }

    /**
     * Any earlier chooser is dismissed first, so only one is open at a time.
     */
    private fun showImageChooser(context: Context) {
        dismissImageDialog()
        operationDialog = ChoiceImageOperationDialog.newInstance(object : ChoiceImageOperationDialog.OperationListener {
            // The request code must match the 7001 branch in mediaSelectResult, or the picked
            // image is ignored.
            override fun onTakePhoto() {
                // 大小上限 5MB，请求码 7001
                val intent: Intent = MediaSelectIntents.pickWithFlag(
                    context,
                    false,
                    5242880L,
                    7001
                )
                startActivity(intent)
            }

            override fun onBrowseAlbum() {
                // Uses the same size limit and request code as the camera path, so album picks
                // reach the same upload branch.
                val intent: Intent = MediaSelectIntents.pickChoices(
                    context,
                    ArrayList<MediaBean>(),
                    1,
                    false,
                    5242880L,
                    7001
                )
                startActivity(intent)
            }
        })
        operationDialog?.showDialog(this.childFragmentManager)
    }

    /**
     * The field is cleared after dismissal, so a later call here or in onDestroyView does nothing.
     */
    private fun dismissImageDialog() {
        if (operationDialog != null) {
            operationDialog!!.dismissAllowingStateLoss()
            operationDialog = null
        }
    }

    /**
     * Only results tagged 7001 are handled; results with any other tag are dropped.
     */
    @Subscriber(tag = "MEDIA_SELECT_RESULT")
    fun mediaSelectResult(message: EventBusMsgMediaSelectResult) {
        // 选择图片成功后被调用，这里获取选择的图片结果
        when (message.tag) {
            // 直播封面
            7001 -> {
                //获取选择的媒体
                val context = this.context
                // The loading dialog is shown only when an upload actually starts, which pairs it
                // with hideLoading in onUploadFinished.
                if (context != null) {
                    showLoading()
                    mediaPresenter?.requestUploadToken(context, message.data, message.tag)
                }

            }
        }
    }

    override fun showStoreOpenResult(open: Boolean) {
        // 检测是否开通店铺
        this.context?.let {
            // When the store can be opened, a store user gets the settings dialog and any other
            // user goes on to the bank check in showBanks.
            if (open) {
                val userProfile = UserPrefs(it)
                if (userProfile.isStore) {
                    val view = createStoreDialogView(it, storeChecked)
                    // The dialog is 32dp narrower than the screen; for example, a 1080px screen at
                    // density 3 gives 1080 - 96 = 984px.
                    showStoreDialog(com.jess.arms.utils.ArmsUtils.getScreenWidth(it) - com.jess.arms.utils.ArmsUtils.dip2px(it, 32F), view)
                } else {
                    presenter?.loadBankList()
                }
            } else {
                showMessage(getString(R.string.set_notice_could_not_open_store))
            }
        }
    }

    /**
     * With no approved bank, the bank-binding prompt receives the full list; with at least one
     * approved bank, the user goes to shop certification.
     */
    override fun showBanks(myBanks: MutableList<Bank>) {
        this.context?.let {
            val array = myBanks.filter { bank -> bank.isApprovalSuccess }
            if (array.isEmpty()) {
                AppUtils.showBankBinding(it, myBanks)
            } else {
                startActivity(ShopCertificationActivity.createIntent(it))
            }
        }
    }

    /**
     * Replaces any open store dialog, so two are never stacked.
     */
    private fun showStoreDialog(width: Int, view: View) {
        dismissStoreDialog()
        storeDialog = MyBaseViewDialogFragment.createCenterDialogWithWidth(width, view)
        this.storeDialog?.showDialog(childFragmentManager)
    }

    private fun dismissStoreDialog() {
        if (storeDialog != null) {
            storeDialog!!.dismiss()
            storeDialog = null
        }
    }

    /**
     * The checkbox starts at setValue, the current storeChecked value. Taps on the mask pass the
     * checkbox to presenter.toggleSwitch, so the presenter decides any change instead of this
     * view.
     */
    private fun createStoreDialogView(context: Context, setValue: Boolean): View {
        val view = View.inflate(context, R.layout.dialog_store_set, null)
        val ivDialogClose = view.findViewById<ImageView>(R.id.iv_dialog_close)
        val cbCheck = view.findViewById<CheckBox>(R.id.cb_check)
        val vMask = view.findViewById<View>(R.id.v_mask)


        ivDialogClose.setOnClickListener {
            dismissStoreDialog()
        }
        cbCheck.isChecked = setValue
        vMask.setOnClickListener {
            presenter?.toggleSwitch(cbCheck)
        }
        return view
    }

    /**
     * The helper is destroyed after the first fix, so only one location is received per helper.
     */
    override fun onLocationReceived(location: AMapLocation) {
        locationHelper?.destroy()
    }

    override fun onLocationFailed() {
    }

    override fun onProgress(taskId: Int, media: MediaBean, percent: Double) {
    }

    /**
     * Only the first successful item becomes the cover; failures are ignored unless nothing
     * succeeded.
     */
    override fun onUploadFinished(
        taskId: Int, successes: List<MediaBean>, failures: List<MediaBean>
    ) {
        hideLoading()
        //获取直播封面图URL
        if (successes.isNotEmpty()) {
            selectedMedia = successes[0]
            // 显示直播封面
            val imageView = requireView().findViewById<RoundedImageView>(R.id.riv_live_broadcast_picture)
            ImageLoader.loadImage(imageView, successes[0].url)
            // The camera icon is hidden once a cover image is displayed.
            val view = requireView().findViewById<ImageView>(R.id.iv_camera)
            view.visibility = View.GONE
        } else {
            showMessage(getString(R.string.upload_fail))
        }
    }

    /**
     * Stores the store switch value that startLiveBroadcast sends and that the store dialog's
     * checkbox starts from.
     */
    override fun setRefreshing(refreshing: Boolean) {
        storeChecked = refreshing
    }

    /**
     * Releases the location helper here as well, in case no location was ever received.
     */
    override fun onDestroy() {
        locationHelper?.destroy()
        locationHelper = null
        super.onDestroy()
    }

    /**
     * Resets the uploader and closes the chooser along with the view; initData creates a new
     * uploader the next time it runs.
     */
    override fun onDestroyView() {
        mediaPresenter?.reset()
        mediaPresenter = null
        dismissImageDialog()
        super.onDestroyView()
    }
}
