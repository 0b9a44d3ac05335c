/*
 * Shows a store's details and leads the user through four screens inside one activity: a read-only
 * info view, an identity check in VerifyIdentidyFragment, an edit view where each row opens a
 * dialog, and a business licence upload in UploadStoreCertificateFragment. pageState records the
 * current screen (1 info, 2 verification, 3 edit, 4 licence), and both the toolbar back area and
 * the system back key go through handleBackNavigation, which maps each screen to the one it
 * returns to. A new logo arrives as an event-bus media result, is uploaded by MediaUploader, and
 * its key is kept in logoKey. Saving and licence submission run through the presenter from the two
 * click listeners, and the outcome returns in updateStoreInfo.
 */
package com.jalverex.chat.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import app.di.component2.StoreInfoComponent
import app.di.factory.StoreInfoModule
import app.mvp.contract.StoreInfoView
import app.injection.activity.MediaSelectIntents
import app.chat.media.MediaUploader
import app.image.ImageLoader
import app.chat.upload.FragmentHelper
import logging.core.Logger
import com.jalverex.chat.mvp.model.entry.EventBusMsgMediaSelectResult
import com.jalverex.chat.mvp.model.entry.MediaBean
import com.jalverex.chat.mvp.model.entry.MyStoreInfo
import com.jalverex.chat.mvp.presenter.StoreInfoPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.mvp.ui.fragment.UploadStoreCertificateFragment
import com.jalverex.chat.mvp.ui.fragment.VerifyIdentidyFragment
import com.jalverex.chat.widget.dialog.ChoiceImageOperationDialog
import com.jalverex.chat.widget.dialog.MyBaseViewDialogFragment
import com.jalverex.love.R
import com.makeramen.roundedimageview.RoundedImageView
import app.common.util.AlphaNumericFilter
import app.common.util.DigitsFilter
import io.reactivex.Observer
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.Subscriber
import javax.inject.Inject

/**
 * 店铺信息页面
 */
class StoreInfoActivity : BaseActivity<StoreInfoPresenter>(), StoreInfoView, MediaUploader.UploadListener {

    /**
     * Injected in setupActivityComponent; every edit dialog's ErrorHandleSubscriber is built with
     * it, so it must be set before showEditableInfo runs.
     */
    @Inject
    lateinit var rxErrorHandler: RxErrorHandler

    /**
     * Read from the "storeInfo" intent extra in initData. The same object is handed to both click
     * listeners, and updateStoreInfo overwrites its text fields.
     */
    private var storeInfo: MyStoreInfo? = null
    // 营业执照是否修改
    private var licenseChanged = false

    /**
     * Created in initData and released in onDestroy; this activity receives its upload callbacks.
     */
    private var uploadPresenter: MediaUploader? = null

    /**
     * Both fragments are created lazily on first use and then kept, so later visits to the
     * verification or licence screen reuse the same instance.
     */
    private var verifyFragment: VerifyIdentidyFragment? = null
    private var certificateFragment: UploadStoreCertificateFragment? = null
    /**
     * Tracks at most one edit dialog; showAnchoredDialog closes the previous one before opening
     * another.
     */
    private var popupDialog: MyBaseViewDialogFragment? = null
    private var imageChoiceDialog: ChoiceImageOperationDialog? = null

    /**
     * Key of the most recent successful logo upload; read by SaveStoreInfoClickListener through
     * getLogoKey.
     */
    private var logoKey: String? = null

    // 当前页面状态，初始为认证
    private var pageState = 2

    companion object {
        /**
         * Uses the same extra key that initData reads back with getParcelableExtra.
         */
        fun createIntent(context: Context, storeInfo: MyStoreInfo): Intent {
            val intent = Intent(context, StoreInfoActivity::class.java)
            intent.putExtra("storeInfo", storeInfo)
            return intent
        }

        /**
         * These accessors let the click listeners read private state; the fragment is null until
         * the licence screen has been opened, and the logo key is null until an upload succeeds.
         */
        fun getCertificateFragment(activity: StoreInfoActivity): UploadStoreCertificateFragment? {
            return activity.certificateFragment
        }

        fun getLogoKey(activity: StoreInfoActivity): String? {
            return activity.logoKey
        }
    }

    override fun getLayoutId(instanceState: Bundle?): Int {
        return R.layout.activity_store_info
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds StoreInfoComponent around this activity and injects its @Inject fields, such as
        // rxErrorHandler.
        StoreInfoComponent.builder().appComponent(appComponent)
            .storeInfoModule(StoreInfoModule(this)).build().inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        storeInfo = intent.getParcelableExtra("storeInfo")
        // Without store info there is nothing to show or submit, so the activity logs, finishes
        // and skips all view setup.
        if (storeInfo == null) {
            Logger.error("storeInfo is null")
            finish()
            return
        }
        uploadPresenter = MediaUploader()
        // Makes this activity receive onUploadFinished and onProgress.
        uploadPresenter?.setUploadListener(this)

        showStoreInfo()

        // The toolbar's back area follows the same screen logic as the system back key.
        findViewById<LinearLayout>(R.id.lin_left).setOnClickListener {
            handleBackNavigation()
        }
    }

    /**
     * Receives media picker results from the event bus. Only tag 6001, the tag both logo picker
     * intents carry, is handled; it shows the loading dialog and starts an upload under the same
     * tag.
     */
    @Subscriber(tag = "MEDIA_SELECT_RESULT")
    fun mediaSelectResult(msg: EventBusMsgMediaSelectResult) {
        if (msg.tag == 6001) {
            showLoading()
            uploadPresenter?.requestUploadToken(
                this,
                msg.data,
                msg.tag
            )
        }
    }

    /**
     * Ends the upload begun in mediaSelectResult, so loading is hidden first. For tag 6001 only
     * the first successful item is used: its key becomes logoKey and its url is loaded into the
     * logo view. An empty success list shows the failure toast, and success under any other tag
     * changes nothing.
     */
    override fun onUploadFinished(
        tag: Int,
        success: List<MediaBean>,
        fail: List<MediaBean>
    ) {
        hideLoading()
        if (success.isNotEmpty()) {
            when (tag) {
                6001 -> {
                    logoKey = success[0].key
                    ImageLoader.loadImage(
                        findViewById<RoundedImageView>(R.id.riv_store_logo),
                        success[0].url
                    )
                }
            }
        } else {
            showMessage(getString(R.string.upload_fail))
        }
    }

    // region 信息展示页
    private fun showStoreInfo() {
        // Read-only screen, shown at start, on back from verification or edit, and after a licence
        // submission; the method does nothing when storeInfo is null.
        val storeInfo = storeInfo ?: return

        setToolbarTitle(getString(R.string.store_info), View.VISIBLE)
        findViewById<TextView>(R.id.tv_right).text = getString(R.string.edit)
        // From the info screen, edit always leads through verification before the edit screen.
        findViewById<TextView>(R.id.tv_right).setOnClickListener { showVerificationPage() }

        // Resource id 0 clears the logo view when no logo is stored.
        if (storeInfo.shopLogo.isNullOrEmpty()) {
            findViewById<RoundedImageView>(R.id.riv_store_logo)
                .setImageResource(0)
        } else {
            ImageLoader
                .loadImage(findViewById<RoundedImageView>(R.id.riv_store_logo), storeInfo.shopLogo!!)
        }
        findViewById<TextView>(R.id.tv_store_name).text = storeInfo.shopName ?: ""
        findViewById<TextView>(R.id.tv_store_introduction).text =
            storeInfo.shopIntroduction ?: ""
        findViewById<TextView>(R.id.tv_store_id).text = storeInfo.shopSid
        findViewById<TextView>(R.id.tv_store_mobile).text = storeInfo.shopPhone ?: ""
        // Shows passed only when a licence is stored and none has been submitted in this activity;
        // after a submission licenseChanged keeps the label blank.
        findViewById<TextView>(R.id.tv_store_qualification_certificate).text =
            if (storeInfo.businessLicense.isNullOrEmpty() || licenseChanged)
                ""
            else
                getString(R.string.passed)
        // The info screen uses a 4dp right margin on the logo, and the edit screen switches it to
        // 24dp while the detail arrows are visible.
        val params =
            findViewById<RoundedImageView>(R.id.riv_store_logo)
                .layoutParams as RelativeLayout.LayoutParams
        params.rightMargin =
            ArmsUtils.dip2px(this, 4f)
        // Reassigning the params makes the view request a new layout, which applies the changed
        // margin.
        findViewById<RoundedImageView>(R.id.riv_store_logo).layoutParams =
            findViewById<RoundedImageView>(R.id.riv_store_logo)
                .layoutParams
        findViewById<TextView>(R.id.tv_store_address).text = storeInfo.shopAddress

        findViewById<ImageView>(R.id.iv_store_logo_detail).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_store_name_detail).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_store_introduction_detail).visibility =
            View.GONE
        findViewById<ImageView>(R.id.iv_store_mobile_detail).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_store_qualification_certificate_detail).visibility =
            View.GONE
        findViewById<ImageView>(R.id.iv_store_address_detail).visibility = View.GONE

        // Hides whichever fragment was shown and removes every row click, so the info screen
        // cannot open dialogs or the licence screen.
        FragmentHelper.hideAllFragments(supportFragmentManager)
        findViewById<RelativeLayout>(R.id.rl_store_logo)
            .setOnClickListener(null)
        findViewById<RelativeLayout>(R.id.rl_store_name)
            .setOnClickListener(null)
        findViewById<RelativeLayout>(R.id.rl_store_introduction)
            .setOnClickListener(null)
        findViewById<RelativeLayout>(R.id.rl_store_mobile)
            .setOnClickListener(null)
        findViewById<RelativeLayout>(R.id.rl_store_qualification_certificate)
            .setOnClickListener(null)
        findViewById<RelativeLayout>(R.id.rl_store_address)
            .setOnClickListener(null)

        // Back from this screen leaves the activity.
        pageState = 1
    }
    // endregion

    // region 认证页
    private fun showVerificationPage() {
        // The right button is hidden during verification, so neither edit nor save can be reached
        // from here.
        setToolbarTitle(
            getString(R.string.store_info_verification_title),
            View.GONE
        )
        // Created once; when the fragment reports onClose, the edit screen is shown.
        if (verifyFragment == null) {
            verifyFragment = VerifyIdentidyFragment.createOfTypeTwo(object :
                VerifyIdentidyFragment.CloseListener {
                override fun onClose() {
                    showEditableInfo()
                }
            })
        }
        FragmentHelper
            .showFragmentInContainer(supportFragmentManager, verifyFragment!!)

        // Back from verification returns to the info screen.
        pageState = 2
    }
    // endregion

    // region 店铺资料编修页
    private fun showEditableInfo() {
        val storeInfo = storeInfo ?: return

        setToolbarTitle(getString(R.string.store_info), View.VISIBLE)
        findViewById<TextView>(R.id.tv_right).text = getString(R.string.save)
        // The save listener reads the row text views at click time, so the dialogs only have to
        // update those views.
        findViewById<TextView>(R.id.tv_right)
            .setOnClickListener(SaveStoreInfoClickListener(storeInfo, this))

        val params =
            findViewById<RoundedImageView>(R.id.riv_store_logo)
                .layoutParams as RelativeLayout.LayoutParams
        params.rightMargin =
            ArmsUtils.dip2px(this, 24f)
        findViewById<RoundedImageView>(R.id.riv_store_logo).layoutParams =
            findViewById<RoundedImageView>(R.id.riv_store_logo)
                .layoutParams
        findViewById<ImageView>(R.id.iv_store_logo_detail).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_store_name_detail).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_store_introduction_detail).visibility =
            View.VISIBLE
        findViewById<ImageView>(R.id.iv_store_mobile_detail).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_store_qualification_certificate_detail).visibility =
            View.VISIBLE
        findViewById<ImageView>(R.id.iv_store_address_detail).visibility = View.VISIBLE

        // Hides the verification fragment that led here, or the licence fragment when returning
        // with back.
        FragmentHelper.hideAllFragments(supportFragmentManager)
        findViewById<RelativeLayout>(R.id.rl_store_logo)
            .setOnClickListener { showImageChoiceDialog() }
        findViewById<RelativeLayout>(R.id.rl_store_name)
            .setOnClickListener {
                // Name: one line of at most 8 characters through AlphaNumericFilter. A confirmed
                // value closes the dialog and is written only to the name row, not to storeInfo,
                // until the save succeeds.
                val editStoreNameView = createEditDialog(
                    this@StoreInfoActivity,
                    getString(R.string.change_store_name),
                    getString(R.string.notice_enter_store_name),
                    isSingleLine = true,
                    maxLength = 8,
                    filter = AlphaNumericFilter(),
                    observer = object : ErrorHandleSubscriber<String>(rxErrorHandler) {
                        override fun onNext(t: String) {
                            closePopupDialog()
                            findViewById<TextView>(R.id.tv_store_name).text = t
                        }
                    })
                showAnchoredDialog(editStoreNameView)
            }
        findViewById<RelativeLayout>(R.id.rl_store_introduction)
            .setOnClickListener {
                // Same flow for the introduction, allowing several lines and up to 30 characters.
                val editStoreIntroductionView = createEditDialog(
                    this@StoreInfoActivity,
                    getString(R.string.change_store_introduction),
                    getString(R.string.notice_enter_store_introduction),
                    isSingleLine = false,
                    maxLength = 30,
                    filter = AlphaNumericFilter(),
                    observer = object : ErrorHandleSubscriber<String>(rxErrorHandler) {
                        override fun onNext(t: String) {
                            closePopupDialog()
                            findViewById<TextView>(R.id.tv_store_introduction).text = t
                        }
                    })
                showAnchoredDialog(editStoreIntroductionView)
            }
        findViewById<RelativeLayout>(R.id.rl_store_mobile)
            .setOnClickListener {
                // The mobile number uses DigitsFilter and allows up to 20 characters.
                val editStoreMobileView = createEditDialog(
                    this@StoreInfoActivity,
                    getString(R.string.change_store_mobile),
                    getString(R.string.notice_enter_store_mobile),
                    isSingleLine = true,
                    maxLength = 20,
                    filter = DigitsFilter(),
                    observer = object : ErrorHandleSubscriber<String>(rxErrorHandler) {
                        override fun onNext(t: String) {
                            closePopupDialog()
                            findViewById<TextView>(R.id.tv_store_mobile).text = t
                        }
                    })
                showAnchoredDialog(editStoreMobileView)
            }
        // Opens the licence upload screen in place of this one.
        findViewById<RelativeLayout>(R.id.rl_store_qualification_certificate)
            .setOnClickListener { showCertificateUpload() }
        findViewById<RelativeLayout>(R.id.rl_store_address)
            .setOnClickListener {
                // The address allows up to 100 characters.
                val editStoreAddressView = createEditDialog(
                    this@StoreInfoActivity,
                    getString(R.string.change_store_address),
                    getString(R.string.notice_enter_store_address),
                    isSingleLine = true,
                    maxLength = 100,
                    filter = AlphaNumericFilter(),
                    observer = object : ErrorHandleSubscriber<String>(rxErrorHandler) {
                        override fun onNext(t: String) {
                            closePopupDialog()
                            findViewById<TextView>(R.id.tv_store_address).text = t
                        }
                    })
                showAnchoredDialog(editStoreAddressView)
            }

        // Back from edit calls showStoreInfo, which rewrites every row from storeInfo and discards
        // edits that were not saved.
        pageState = 3
    }
    // endregion

    // region 营业执照上传页
    private fun showCertificateUpload() {
        val storeInfo = storeInfo ?: return

        setToolbarTitle(getString(R.string.store_info), View.VISIBLE)
        // On this screen the right button submits only the licence, through
        // SubmitLicenseClickListener.
        findViewById<TextView>(R.id.tv_right).text = getString(R.string.submit_info)
        findViewById<TextView>(R.id.tv_right)
            .setOnClickListener(SubmitLicenseClickListener(storeInfo, this))

        // Created once from the stored licence value and reused on later visits.
        if (certificateFragment == null) {
            certificateFragment = UploadStoreCertificateFragment.factory.create(storeInfo.businessLicense)
        }
        FragmentHelper
            .showFragmentInContainer(supportFragmentManager, certificateFragment!!)

        // Back from here returns to the edit screen.
        pageState = 4
    }
    // endregion

    private fun showAnchoredDialog(contentView: View) {
        closePopupDialog()

        // Width is the screen width less 32dp; for example, a 1080px screen at density 3 gives
        // 1080 - 96 = 984px.
        val dialogWidth = ArmsUtils.getScreenWidth(this) -
                ArmsUtils.dip2px(this, 32f)
        popupDialog =
            MyBaseViewDialogFragment.createCenterDialogWithWidth(dialogWidth, contentView)
        popupDialog?.showDialog(supportFragmentManager)
    }

    private fun closePopupDialog() {
        popupDialog?.dismissAllowingStateLoss()
        // Clearing the field lets the next showAnchoredDialog start fresh and keeps onDestroy from
        // dismissing the dialog again.
        popupDialog = null
    }

    /**
     * StoreInfoView callback that copies the given text fields into storeInfo; the licence and
     * logo are not copied. Mode 3 (save) returns RESULT_OK and closes the activity. Mode 4
     * (licence) marks the licence as changed and returns to the info screen, which now reflects
     * the copied fields. Any other mode only updates the fields.
     */
    override fun updateStoreInfo(
        businessLicense: String?,
        companyPhone: String?,
        shopAddress: String?,
        shopId: String?, shopIntroduction: String?, shopLogo: String?, shopName: String?,
        shopNature: String?, shopPhone: String?, mode: Int
    ) {
        storeInfo?.companyPhone = companyPhone
        storeInfo?.shopAddress = shopAddress
        storeInfo?.shopIntroduction = shopIntroduction
        storeInfo?.shopName = shopName
        storeInfo?.shopNature = shopNature
        storeInfo?.shopPhone = shopPhone
        when (mode) {
            SaveStoreInfoClickListener.MODE_SAVE_INFO -> {
                setResult(Activity.RESULT_OK)
                finish()
            }
            SubmitLicenseClickListener.MODE_SUBMIT_LICENSE -> {
                licenseChanged = true
                showStoreInfo()
            }
        }
    }

    /**
     * Builds the content view for one edit dialog. Typed text is limited first by length and then
     * by the given filter. Confirming with empty text shows the hint as a toast and keeps the
     * dialog open; otherwise the text goes to observer.onNext, whose handlers close the dialog and
     * fill the row. The close icon dismisses without calling the observer.
     */
    private fun createEditDialog(
        context: Context,
        title: String, hint: String, isSingleLine: Boolean, maxLength: Int,
        filter: InputFilter,
        observer: Observer<String>
    ): View {
        val contentView = View.inflate(context, R.layout.dialog_edit_store_info, null)
        contentView.findViewById<TextView>(R.id.tv_dialog_title).text = title
        val editTextContent = contentView.findViewById<EditText>(R.id.et_content)
        editTextContent.hint = hint
        editTextContent.setSingleLine(isSingleLine)
        editTextContent.filters = arrayOf(
            InputFilter.LengthFilter(maxLength),
            filter
        )
        contentView.findViewById<TextView>(R.id.tv_dialog_operation)
            .setOnClickListener {
                if (editTextContent.text == null || editTextContent.text.isEmpty()) {
                    showMessage(hint)
                    return@setOnClickListener
                }
                observer.onNext(editTextContent.text.toString())
            }
        contentView.findViewById<ImageView>(R.id.iv_dialog_close)
            .setOnClickListener {
                closePopupDialog()
            }
        return contentView
    }

    private fun showImageChoiceDialog() {
        // The previous dialog is dismissed and cleared, so a new instance is always created below.
        dismissImageChoiceDialog()

        if (imageChoiceDialog == null) {
            imageChoiceDialog = ChoiceImageOperationDialog.newInstance(object :
                ChoiceImageOperationDialog.OperationListener {
                override fun onTakePhoto() {
                    // Both pickers use the same size cap and tag 6001, which mediaSelectResult and
                    // onUploadFinished treat as the store logo.
                    startActivity(
                        MediaSelectIntents.createTakePhotoIntent(
                            this@StoreInfoActivity,
                            maxSize = 5242880L,
                            tag = 6001
                        )
                    )
                }

                override fun onBrowseAlbum() {
                    startActivity(
                        MediaSelectIntents.createAlbumImageIntent(
                            this@StoreInfoActivity,
                            maxSize = 5242880L,
                            tag = 6001
                        )
                    )
                }
            })
        }
        imageChoiceDialog?.showDialog(supportFragmentManager)
    }

    private fun dismissImageChoiceDialog() {
        imageChoiceDialog?.dismissAllowingStateLoss()
        imageChoiceDialog = null
    }

    /**
     * Sets both the activity title and the custom toolbar text, and shows or hides the right
     * button, which serves as edit, save or submit depending on the screen.
     */
    private fun setToolbarTitle(title: CharSequence, rightVisibility: Int) {
        setTitle(title)

        findViewById<TextView>(R.id.toolbar_title).text = title
        findViewById<TextView>(R.id.tv_right).visibility = rightVisibility
    }

    /**
     * Upload progress is not shown; the loading dialog opened in mediaSelectResult is the only
     * indicator.
     */
    override fun onProgress(tag: Int, mediaBean: MediaBean, percent: Double) {

    }

    /**
     * The system back key steps through the screens instead of always closing the activity.
     */
    override fun onBackPressed() {
        handleBackNavigation()
    }

    private fun handleBackNavigation() {
        // Screen 1 closes the activity, verification and edit return to the info screen, and
        // licence upload returns to the edit screen.
        when (pageState) {
            1 -> super.onBackPressed()
            2 -> showStoreInfo()
            3 -> showStoreInfo()
            4 -> showEditableInfo()
        }
    }

    override fun onDestroy() {
        // Dismisses both dialogs and releases the uploader before super.onDestroy.
        closePopupDialog()
        dismissImageChoiceDialog()

        uploadPresenter?.reset()
        uploadPresenter = null
        super.onDestroy()
    }

    override fun showLoading() {
        progressDialog?.show()
    }

    override fun hideLoading() {
        progressDialog?.dismiss()
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun killMyself() {
        finish()
    }
}
