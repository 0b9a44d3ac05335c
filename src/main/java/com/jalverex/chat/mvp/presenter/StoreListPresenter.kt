/*
 * Pages through a store list by keyword and checks whether a store's live broadcast is on line.
 * loadStores keeps pageIndex as shared state. A refresh resets it to 1, and a load-more step
 * raises it by one. Any empty, failed or errored page takes that step back, so the next call asks
 * for the same page again. checkLiveStatus does not touch the paging state and only forwards its
 * reply to the view.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.common.RxUtils
import app.mvp.contract.StoreListModel2
import app.mvp.contract.StoreListView
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.LiveBroadcast
import com.jalverex.chat.mvp.model.entry.LiveIsLineBean
import com.jalverex.chat.mvp.model.entry.PageData
import com.jalverex.chat.mvp.model.entry.Store
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class StoreListPresenter @Inject constructor(model: StoreListModel2, rootView: StoreListView):
BasePresenter<StoreListModel2,StoreListView>(model,rootView){
    @Inject
    lateinit var mErrorHandler:RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager
    /**
     * Number of the last page requested. It starts at 0, so a load-more call made before any
     * refresh asks for page 1.
     */
    private var pageIndex = 0
    /**
     * Every page request asks for 20 stores.
     */
    private var pageSize = 20

    fun checkLiveStatus(liveBroadcast: LiveBroadcast){
        // Both ids are force-unwrapped, so a LiveBroadcast that lacks either one throws before any
        // request is made.
        mModel.getLiveLineStatus(liveBroadcast.liveBroadcastId!!,liveBroadcast.liveBroadcastRecordId!!)
            .compose(RxUtils.loadingTransformer(mRootView,true))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<LiveIsLineBean>>(mErrorHandler){
                override fun onNext(r: BaseJson<LiveIsLineBean>) {
                    if(r.isSuccess){
                        mRootView.showStoreLiveStatus(r.obj,liveBroadcast)
                    }else{
                        mRootView.showMessage(r.message)
                    }
                }

            })
    }

    /**
     * A refresh always restarts at page 1, and a load-more call asks for the next page. Example:
     * after a refresh (page 1), two load-more calls request pages 2 and 3.
     */
    fun loadStores(key:String,isRefresh: Boolean){
        if(isRefresh){
            pageIndex = 1
        }else{
            pageIndex+=1
        }
        mModel.getStorePage(pageIndex,pageSize,key)
            .compose(RxUtils.loadingTransformer(mRootView,true))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<PageData<Store>>>(mErrorHandler){
                override fun onNext(t: BaseJson<PageData<Store>>) {
                    if(t.isSuccess){
                        // A null or empty page steps the index back, for example from 3 to 2, so
                        // the next load-more asks for page 3 again. After an empty refresh it
                        // drops to 0, and the next load-more asks for page 1. The view still gets
                        // an empty list together with isRefresh.
                        if(!t.obj.data.isNullOrEmpty()){
                            mRootView.showStores(t.obj.data,isRefresh)
                        }else{
                            pageIndex-=1
                            mRootView.showStores(mutableListOf(),isRefresh)
                        }
                    }else{
                        mRootView.showMessage(t.message)
                        pageIndex-=1
                        mRootView.showStores(mutableListOf(),isRefresh)
                    }
                }

                // The error handler reports the failure first. The page step is then undone the
                // same way as for a failed reply, so pageIndex stays matched to the pages the view
                // actually received.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    pageIndex-=1
                    mRootView.showStores(mutableListOf(),isRefresh)
                }

            })
    }
    override fun onDestroy() {
        super.onDestroy()
    }
}
