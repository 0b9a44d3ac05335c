package app.mvp.contract

import com.jess.arms.mvp.IView

/**
 * View side of the store info screen: gets back the saved fields with the mode of the submit.
 */
interface StoreInfoView : IView {
    fun updateStoreInfo(
        businessLicense: String?, companyPhone: String?, shopAddress: String?, shopId: String?,
        shopIntroduction: String?, shopLogo: String?, shopName: String?, shopNature: String?,
        shopPhone: String?, mode: Int
    )

    fun closePage()
}
