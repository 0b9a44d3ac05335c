package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.common.RxUtils
import app.mvp.contract.BeanModel
import app.mvp.contract.ProgressView
import com.jalverex.chat.mvp.model.entry.BaseBean
import com.jalverex.chat.mvp.model.entry.Bean
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

/**
 * Demo picture list: pages of beans go straight into the injected adapter.
 */
@ActivityScope
class Main2Presenter @Inject constructor(model: BeanModel, rootView: ProgressView) :
    BasePresenter<BeanModel, ProgressView>(model, rootView) {

    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager

    @Inject
    lateinit var adapter: BaseSuperAdapter<Bean, BaseViewHolder>

    /**
     * Page "1" replaces the list, later pages are appended. isFromClick is passed through as the
     * loading flag.
     */
    fun requestData(count: String, page: String, type: String, isFromClick: Boolean) {
        mModel.getBeans(count, page, type)
            .compose(RxUtils.loadingTransformer(mRootView, isFromClick))
            .subscribe(object : ErrorHandleSubscriber<BaseBean<List<Bean>>>(errorHandler) {
                override fun onNext(t: BaseBean<List<Bean>>) {
                    // page state: 1/2 first page empty/filled, 3/4 next page empty/filled, 5 request failed
                    val state: Int
                    if (!t.error) {
                        val beans = t.results
                        if (page == "1") {
                            state = if (beans.isEmpty()) 1 else 2
                            adapter.setList(beans)
                        } else {
                            state = if (beans.isEmpty()) 3 else 4
                            adapter.addData(beans)
                        }
                    } else {
                        state = 5
                    }
                    mRootView.setProgress(state)
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    // 6: first page failed, 7: next page failed
                    mRootView.setProgress(if (page == "1") 6 else 7)
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
