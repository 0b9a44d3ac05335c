/*
 * Handles impression labels for an activity screen: it submits a label list, fetches the tags of
 * one type, and pages through a user's labels. Each call builds its request with the JsonBody
 * class imported as RequestParams, runs it through RxUtils.loadingTransformer, and reads the
 * BaseJson reply in an ErrorHandleSubscriber backed by mErrorHandler. Messages shown to the view
 * come from result.message.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.common.RxUtils
import app.mvp.contract.LabelModel
import app.mvp.contract.LabelView
import app.chat.upload.JsonBody as RequestParams
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.Label
import com.jalverex.chat.mvp.model.entry.LabelBean
import com.jalverex.chat.mvp.model.entry.PageData
import com.jalverex.chat.mvp.model.entry.TagBean
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class ImpressionPresenter @Inject constructor(model: LabelModel, rootView: LabelView) : BasePresenter<LabelModel, LabelView>(model, rootView) {
    @Inject
    internal lateinit var mErrorHandler: RxErrorHandler
    @Inject
    internal lateinit var mApplication: Application
    @Inject
    internal lateinit var mImageLoader: ImageLoader
    @Inject
    internal lateinit var mAppManager: AppManager


    /**
     * 提交印象标签
     */
    fun submitLabels(datas: ArrayList<LabelBean>) {
        // datas is serialized whole as a JSON body. On success, showLabelList gets this same local
        // list, not anything from the reply.
        val body = RequestParams().toJsonRequestBody(datas)
        mModel.saveLabels(body)
            .compose<BaseJson<Any>>(RxUtils.loadingTransformer(mRootView, true))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                override fun onNext(result: BaseJson<Any>) {
                    if (result.isSuccess) {
                        mRootView.showLabelList(datas)
                    }
                    mRootView.showMessage(result.message)
                }
            })
    }

    fun loadTags(tagType: String) {
        val map = HashMap<String, String>()
        // The tag type is the only entry in the query map. onRefreshComplete is called only on a
        // stream error or an unsuccessful reply; on success, showTagList is the only view call.
        map["tagType"] = tagType
        mModel.getTagList(map)
            .compose<BaseJson<ArrayList<TagBean>>>(RxUtils.loadingTransformer(mRootView, true))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<ArrayList<TagBean>>>(mErrorHandler) {
                override fun onError(t: Throwable) {
                    super.onError(t)
                    mRootView.onRefreshComplete()
                }

                override fun onNext(result: BaseJson<ArrayList<TagBean>>) {
                    if (result.isSuccess) {
                        mRootView.showTagList(result.obj)
                    } else {
                        mRootView.onRefreshComplete()
                        mRootView.showMessage(result.message)
                    }
                }
            })
    }

    /**
     * 加载标签分页
     */
    fun loadLabels(pageIndex: String, pageSize: String, userId: String) {
        // Unlike submitLabels, the three values are added as separate string params and sent with
        // toRequestBody. loadingTransformer gets false here, while every other call in this file
        // passes true.
        val params = RequestParams()
        params.put("pageIndex", pageIndex)
        params.put("pageSize", pageSize)
        params.put("userId", userId)
        val body = params.toRequestBody()
        mModel.getLabelPage(body)
            .compose<BaseJson<PageData<Label>>>(RxUtils.loadingTransformer(mRootView, false))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<PageData<Label>>>(mErrorHandler) {
                // There is no onError override, so a stream error reaches only mErrorHandler and
                // the view gets neither a page nor a message.
                override fun onNext(result: BaseJson<PageData<Label>>) {
                    if (result.isSuccess) {
                        mRootView.showLabelPage(result.obj)
                    } else {
                        mRootView.showMessage(result.message)
                    }
                }
            })
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
