/*
 * Sends the business licence selected in the activity's certificate fragment to the presenter. The
 * other store fields come from the MyStoreInfo object, not from the edit rows, so unsaved edits
 * are not sent. showCertificateUpload attaches it to the right toolbar button.
 */
package com.jalverex.chat.mvp.ui.activity

import android.view.View
import com.jalverex.chat.mvp.model.entry.MyStoreInfo
import com.jalverex.love.R
import com.jalverex.chat.mvp.ui.fragment.getSelectedMedia

/**
 * 营业执照提交
 */
class SubmitLicenseClickListener(
    private val storeInfo: MyStoreInfo,
    private val activity: StoreInfoActivity
) : View.OnClickListener {

    // 提交营业执照
    companion object {
        const val MODE_SUBMIT_LICENSE = 4
    }

    override fun onClick(v: View) {
        // Stops with a notice when the certificate fragment does not exist or holds no selected
        // media.
        if (StoreInfoActivity.getCertificateFragment(
                activity
            ) == null || StoreInfoActivity.getCertificateFragment(
                activity
            )!!.getSelectedMedia() == null) {
            activity.showMessage(activity.getString(R.string.notice_upload_business_license))
            return
        }

        // Company phone and logo are sent as null; mode 4 makes updateStoreInfo mark the licence
        // as changed and return to the info screen.
        activity.presenter.submitStoreInfo(
            StoreInfoActivity.getCertificateFragment(activity)!!.getSelectedMedia()!!.key,
            null,
            storeInfo.shopAddress,
            storeInfo.shopId,
            storeInfo.shopIntroduction,
            null,
            storeInfo.shopName,
            storeInfo.shopNature,
            storeInfo.shopPhone,
            MODE_SUBMIT_LICENSE)
    }

}
