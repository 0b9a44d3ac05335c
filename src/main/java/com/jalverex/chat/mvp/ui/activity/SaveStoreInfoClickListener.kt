/*
 * Checks the edit page of StoreInfoActivity and sends the edited store details to its presenter
 * when the save button is tapped. Name, mobile, address and introduction are read from the
 * activity's text views at click time. shopId and shopNature come from the MyStoreInfo passed in.
 * The licence key and the logo key are read through the companion accessors of StoreInfoActivity.
 * showEditableInfo attaches this listener to the right toolbar button.
 */
package com.jalverex.chat.mvp.ui.activity

import android.view.View
import android.widget.TextView
import com.jalverex.chat.mvp.model.entry.MyStoreInfo
import com.jalverex.love.R
import com.jalverex.chat.mvp.ui.fragment.getSelectedMedia

/**
 * description: 保存修改后的信息
 */
class SaveStoreInfoClickListener(
    private val storeInfo: MyStoreInfo,
    private val activity: StoreInfoActivity
) : View.OnClickListener {

    // 提交信息
    companion object {
        /**
         * Passed as the mode to submitStoreInfo; StoreInfoActivity.updateStoreInfo matches this
         * value to set RESULT_OK and finish.
         */
        const val MODE_SAVE_INFO = 3
    }

    override fun onClick(v: View?) {
        // Required fields are checked in the order name, mobile, address; the first empty one
        // shows its notice and stops the save, so nothing is submitted.
        if (activity.findViewById<TextView>(R.id.tv_store_name).text == null ||
            activity.findViewById<TextView>(R.id.tv_store_name).text.isEmpty()) {
            activity.showMessage(activity.getString(R.string.notice_store_name))
            return
        }
        if (activity.findViewById<TextView>(R.id.tv_store_mobile).text == null ||
            activity.findViewById<TextView>(R.id.tv_store_mobile).text.isEmpty()) {
            activity.showMessage(activity.getString(R.string.notice_enter_store_mobile))
            return
        }
        if (activity.findViewById<TextView>(R.id.tv_store_address).text == null ||
            activity.findViewById<TextView>(R.id.tv_store_address).text.isEmpty()) {
            activity.showMessage(activity.getString(R.string.notice_enter_store_address))
            return
        }

        // Null when the certificate fragment was never created, meaning the licence screen was not
        // opened, or when it holds no selected media; otherwise the selected media's key.
        val businessLicense =
            if (StoreInfoActivity.getCertificateFragment(activity) != null &&
                StoreInfoActivity.getCertificateFragment(
                    activity
                )!!.getSelectedMedia() != null)
                StoreInfoActivity.getCertificateFragment(
                    activity
                )!!.getSelectedMedia()!!.key
            else
                null
        val shopAddress =
            activity.findViewById<TextView>(R.id.tv_store_address).text.toString()
        val shopId = storeInfo.shopId
        // An empty introduction is sent as null, not as an empty string.
        val shopIntroduction =
            if (activity.findViewById<TextView>(R.id.tv_store_introduction).text == null ||
                activity.findViewById<TextView>(R.id.tv_store_introduction).text.isEmpty())
                null
            else
                activity.findViewById<TextView>(R.id.tv_store_introduction).text.toString()
        // Null unless a logo upload with tag 6001 has succeeded in this activity.
        val shopLogo = StoreInfoActivity.getLogoKey(activity)
        val shopName =
            activity.findViewById<TextView>(R.id.tv_store_name).text.toString()
        val shopNature = storeInfo.shopNature
        val shopPhone =
            activity.findViewById<TextView>(R.id.tv_store_mobile).text.toString()

        // The second argument, companyPhone, is always null from this listener.
        activity.presenter.submitStoreInfo(
            businessLicense, null,
            shopAddress, shopId, shopIntroduction, shopLogo, shopName, shopNature, shopPhone,
            MODE_SAVE_INFO
        )
    }

}
