/*
 * Pages through topic search results for a fragment, keeping the current page in pageNum and
 * asking the TopicSearchService for 20 topics per page. A refresh resets to page 1 and any other
 * call moves one page on; an empty page, a failed reply or a stream error moves the counter back
 * so the next call requests the same page again. Every outcome ends in showTopics, with an empty
 * list on failure and the caller's isRefresh flag passed through.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.mvp.contract.TopicListView
import app.mvp.contract.TopicSearchService
import app.common.RxUtils
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.SearchResult
import com.jalverex.chat.mvp.model.entry.Topic
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class TopicListPresenter @Inject
constructor(model: TopicSearchService, rootView: TopicListView) : BasePresenter<TopicSearchService, TopicListView>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager
    // Starts at 0, so a first call with isRefresh false requests page 1, the same page a refresh
    // would.
    private var pageNum = 0

    fun searchTopics(searchKey: String, isRefresh: Boolean) {
        if (isRefresh) pageNum = 1
        else pageNum++

        mModel.searchTopics(pageNum, 20, searchKey)
                .compose(RxUtils.loadingTransformer(mRootView, true))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<SearchResult<Topic>>>(mErrorHandler) {
                    override fun onNext(result: BaseJson<SearchResult<Topic>>) {
                        val userInfos: List<Topic>
                        if (result.isSuccess) {
                            if (result.obj.isEffective()) {
                                userInfos = result.obj.data
                            } else {
                                // nothing on this page: step back so the next load asks for it again
                                pageNum--
                                userInfos = ArrayList()
                            }
                        } else {
                            mRootView.showMessage(result.message)
                            pageNum--
                            userInfos = ArrayList()
                        }
                        mRootView.showTopics(userInfos, isRefresh)
                    }

                    // After the base class hands t to the RxErrorHandler, the page step is undone
                    // and an empty list is still delivered to showTopics.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        pageNum--
                        mRootView.showTopics(ArrayList(), isRefresh)
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
