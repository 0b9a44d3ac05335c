/*
 * Sends one bank-account binding request through SubmitProfileModel and reports the outcome to a
 * RefreshView. A success is announced twice, first as an EventBus event for other subscribers and
 * then as refreshComplete on this presenter's own view.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.common.RxUtils
import app.mvp.contract.RefreshView
import app.mvp.contract.SubmitProfileModel
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.EventBus
import javax.inject.Inject

@ActivityScope
class BindingPresenter
@Inject
constructor(model: SubmitProfileModel, rootView: RefreshView) :
        BasePresenter<SubmitProfileModel, RefreshView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }

    // Only the envelope's isSuccess is checked. The BaseJson<Any> payload is never read.
    fun bindBankAccount(province: String, city: String, bankCardPositive: String, bankName: String, bankCode: String, cardNumber: String, idCard: String, idCardPositive: String, name: String, phone: String, hyAuthUid: String) {
        mModel.submitInfo(province, city, bankCardPositive, bankName, bankCode, cardNumber, idCard, idCardPositive, name, phone, hyAuthUid)
                .compose(RxUtils.loadingTransformer(mRootView, true))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    override fun onNext(t: BaseJson<Any>) {
                        if (t.isSuccess) {
                            // Posts true under the tag "bank" on the default bus, so only
                            // subscribers registered for that tag receive it. The post comes
                            // before refreshComplete is called.
                            EventBus.getDefault().post(true, "bank")
                            mRootView.refreshComplete()
                        } else {
                            mRootView.showMessage(t.message)
                        }
                    }
                })
    }
}
