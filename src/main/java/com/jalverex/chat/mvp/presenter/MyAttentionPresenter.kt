package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.common.RxUtils
import app.mvp.contract.CountView
import app.mvp.contract.FansApi
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.FansBean
import com.jalverex.chat.mvp.ui.adapter.MyAttentionAdapter
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class MyAttentionPresenter @Inject
/**
 * Presenter for the paged follow list shown in CountView.
 */
constructor(model: FansApi, rootView: CountView) : BasePresenter<FansApi, CountView>(model, rootView) {
    @Inject
    internal lateinit var mErrorHandler: RxErrorHandler
    @Inject
    internal lateinit var application: Application
    @Inject
    internal lateinit var imageLoader: ImageLoader
    @Inject
    internal lateinit var appManager: AppManager
    @Inject
    internal lateinit var adapter: MyAttentionAdapter

    // page is 1-based. isFromClick is passed through as the loading flag.
    fun loadFans(page: Int, isFromClick: Boolean) {
        mModel.getFansInfo(page.toString()).compose(RxUtils.loadingTransformer<BaseJson<FansBean>>(mRootView, isFromClick))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<FansBean>>(mErrorHandler) {
                    override fun onNext(model: BaseJson<FansBean>) {
                        // page state: 1/2 first page empty/filled, 3/4 next page empty/filled, 5 request failed
                        val status: Int

                        if (model.isSuccess) {
                            if (page != 1) {
                                // Later pages report status 3 or 4 and go to adapter.addData without
                                // touching the attention flag.
                                status = if (model.obj.fansListVos.isEmpty()) 3 else 4
                                adapter.addData(model.obj.fansListVos)
                            } else {
                                status = if (model.obj.fansListVos.isEmpty()) 1 else 2
                                // Every entry on the first page is marked attention = true before
                                // it goes to adapter.setNewInstance.
                                for (it in model.obj.fansListVos) {
                                    it.isAttention = true
                                }
                                adapter.setNewInstance(model.obj.fansListVos)
                                // followNumber is shown only from the first page's reply.
                                mRootView.showPage(model.obj.followNumber)
                            }
                        } else {
                            status = 5
                            mRootView.showMessage(model.msg)
                        }
                        mRootView.setPage(status)


                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        // 6: first page failed, 7: next page failed
                        val status = if (page == 1) 6 else 7
                        mRootView.setPage(status)


                    }

                })


    }


    // ----- 关注 接口 ---
    fun attentionUser(passiveUserId: String, position: Int) {
        mModel.followFans(passiveUserId).compose(RxUtils.loadingTransformer<BaseJson<Any>>(mRootView)).subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
            override fun onNext(model: BaseJson<Any>) {
                if (model.isSuccess) {
                    // On success only the item state changes. The server message is shown on
                    // failure alone.
                    mRootView.showStatus(true, position)
                } else {
                    mRootView.showMessage(model.msg)
                }


            }
        })

    }

    //----- 取消 关注 接口 ---
    fun cancelAttention(passiveUserId: String, position: Int) {
        mModel.unfollowFans(passiveUserId).compose(RxUtils.loadingTransformer<BaseJson<Any>>(mRootView)).subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
            override fun onNext(model: BaseJson<Any>) {
                if (model.isSuccess) {
                    mRootView.showStatus(false, position)
                } else {
                    mRootView.showMessage(model.msg)
                }
            }
        })
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
