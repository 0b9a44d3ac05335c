/*
 * Follows or unfollows a user and loads pages of fans, sending each request through the model,
 * wrapping it in a loading transformer tied to the view, and reporting the result to the
 * StatusView. Loaded pages go straight into the injected MyFansAdapter, which replaces its list on
 * page 1 and appends on any other page, so the adapter holds the running list.
 * ErrorHandleSubscriber passes transport errors to RxErrorHandler, and only loadFans adds its own
 * status on top of that.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.FansBean
import com.jalverex.chat.mvp.ui.adapter.MyFansAdapter
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import app.common.RxUtils
import app.mvp.contract.FansModel
import app.mvp.contract.StatusView
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class MyFansPresenter @Inject constructor(
    model: FansModel,
    rootView: StatusView
) :
    BasePresenter<FansModel, StatusView>(model, rootView) {
    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager

    @Inject
    lateinit var adapter: MyFansAdapter


    /**
     * On success this calls showResult("1", position), so the view can update the row at position.
     * On a rejected response it shows the server's msg and leaves the row as it was.
     */
    fun followUser(passiveUserId: String, position: Int) {
        (mModel as FansModel).followFan(passiveUserId)
            .compose(RxUtils.loadingTransformer(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(errorHandler) {
                override fun onNext(json: BaseJson<Any>) {
                    if (json.isSuccess) {
                        mRootView.showResult("1", position)
                    } else {
                        mRootView.showMessage(json.msg)
                    }
                }
            })
    }

    /**
     * Works like followUser, but success reports "0" for the same position.
     */
    fun unfollowUser(passiveUserId: String, position: Int) {
        (mModel as FansModel).unfollowFan(passiveUserId)
            .compose(RxUtils.loadingTransformer(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(errorHandler) {
                override fun onNext(json: BaseJson<Any>) {
                    if (json.isSuccess) {
                        mRootView.showResult("0", position)
                    } else {
                        mRootView.showMessage(json.msg)
                    }
                }
            })
    }


    /**
     * Page 1 replaces the adapter contents and any other pageNo appends, so callers must request
     * pages in order starting from 1. Example: pageNo 1 with 10 fans gives status 2 and a fresh
     * list, and pageNo 2 with no fans gives status 3 and leaves the list unchanged.
     */
    fun loadFans(pageNo: Int, showLoading: Boolean) {
        (mModel as FansModel).getFansInfo(pageNo.toString())
            .compose(RxUtils.loadingTransformer(mRootView, showLoading))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<FansBean>>(errorHandler) {
                override fun onNext(json: BaseJson<FansBean>) {
                    // 1/2: first page empty/has data, 3/4: next page empty/has data, 5: request failed
                    var status: Int

                    if (json.isSuccess) {
                        if (1 == pageNo) {
                            status =
                                if (json.obj.fansListVos.isEmpty()) 1 else 2
                            adapter.setList(json.obj.fansListVos)
                        } else {
                            status =
                                if (json.obj.fansListVos.isEmpty()) 3 else 4
                            adapter.addData(json.obj.fansListVos)
                        }
                    } else {
                        // Status 5 covers a server rejection on any page, and the adapter is not
                        // touched.
                        status = 5
                        mRootView.showMessage(json.msg)
                    }
                    mRootView.showStatus(status)
                }

                override fun onError(error: Throwable) {
                    // super.onError lets the shared RxErrorHandler report the error first. Status
                    // 6 or 7 then tells the view whether the first page or a later page failed.
                    super.onError(error)
                    // 6: first page failed, 7: next page failed
                    val status = if (pageNo == 1) 6
                    else 7
                    mRootView.showStatus(status)
                }
            })
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
