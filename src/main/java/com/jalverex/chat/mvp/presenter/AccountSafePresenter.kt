/*
 * Backs an account-safety screen: it fetches the login history into an injected list adapter and
 * can request account cancellation. Both calls run through the shared loading transformer and
 * report server-side failures to the view as a message, while transport errors go to the injected
 * RxErrorHandler. A successful cancellation ends by logging out through the view's activity.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.HistoryLoginRecordBean
import com.jalverex.chat.mvp.model.entry.LoginHistoryBean
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import app.common.RxUtils
import app.mvp.contract.LoginRecordModel
import app.mvp.contract.StringView
import app.chat.upload.AppUtils
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class AccountSafePresenter @Inject constructor(model: LoginRecordModel, rootView: StringView) : BasePresenter<LoginRecordModel, StringView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager
    @Inject
    lateinit var adapter: BaseSuperAdapter<LoginHistoryBean, BaseViewHolder>

    fun loadLoginHistory() {
        mModel.getLoginRecords()
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<HistoryLoginRecordBean>>(mErrorHandler) {
                    override fun onNext(json: BaseJson<HistoryLoginRecordBean>) {
                        if (json.isSuccess) {
                            // setList replaces the whole list with the server's records rather
                            // than appending to it.
                            adapter.setList(json.obj.loginHistory)
                            mRootView.showToast(json.obj.phone)
                        } else mRootView.showMessage(json.msg)
                    }

                })
    }

    /**
     * The reason text is sent as-is through deleteLoginRecord; on failure the server's msg is
     * shown and no logout happens.
     */
    public fun cancelAccount(reason: String){
        mModel.deleteLoginRecord(reason).compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    override fun onNext(json: BaseJson<Any>) {
                        if (json.isSuccess) {
                            // This cast requires the view to be a FragmentActivity; any other
                            // StringView implementation would throw ClassCastException here.
                            AppUtils.logout(mRootView as FragmentActivity)
                        } else mRootView.showMessage(json.msg)
                    }

                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
