package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.mvp.contract.StoreInfoContract
import app.mvp.contract.StoreInfoView
import app.common.RxUtils
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * Sends the store details and reports the server's reply to the view; it keeps no state of its own
 * between calls.
 */
@ActivityScope
class StoreInfoPresenter @Inject constructor(model: StoreInfoContract, rootView: StoreInfoView) :
    BasePresenter<StoreInfoContract, StoreInfoView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager


    /**
     * position is never sent to the server. It is only handed back to the view with the submitted
     * fields, so the view can tell which entry was saved.
     */
    fun submitStoreInfo(name:String?,type:String?,mobile:String?,idCard:String?,Province:String?,city:String?,District:String?,detailAddress:String?,introduction:String?,position: Int){
        mModel.submitStoreInfo(name,type,mobile,idCard,Province,city,District,detailAddress,introduction)
            .compose(RxUtils.loadingTransformer(mRootView,true))
            .subscribe(object :ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler){
                override fun onNext(baseJson: BaseJson<Any>) {
                    if(baseJson.isSuccess)
                        // The view receives the submitted values, not anything read from the
                        // reply, and only when the server reports success.
                        mRootView.onStoreInfoSubmitted(name,type,mobile,idCard,Province,city,District,detailAddress,introduction,position)
                    // The server message is toasted on both success and failure.
                    mRootView.showMessage(baseJson.message)

                }

            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
