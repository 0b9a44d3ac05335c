/*
 * Loads questions page by page from QuestionService and submits answers, reporting both to
 * QuestionView. loadQuestions moves pageIndex before each request and moves it back on every
 * failure path, so a single load leaves pageIndex on the last page that returned questions, or 0
 * if none has. submitAnswer leaves the paging state alone.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.common.RxUtils
import com.jalverex.chat.mvp.model.entry.Answer
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.PageData
import com.jalverex.chat.mvp.model.entry.Question
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import app.chat.mvp.contract.QuestionService
import app.chat.mvp.contract.QuestionView

@ActivityScope
class QuestionChangePresenter @Inject constructor(
    model: QuestionService,
    rootView: QuestionView
) : BasePresenter<QuestionService, QuestionView>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager

    /**
     * Starts at 0 so that the first call asks for page 1 whether or not refresh is set.
     */
    var pageIndex : Int = 0
    var pageSize : Int = 20

    fun loadQuestions(refresh: Boolean){
        // A refresh jumps to 1 from any position. If that request fails, pageIndex drops to 0 and
        // the next load asks for page 1 again.
        if (refresh)
            pageIndex = 1
        else
            pageIndex ++

        mModel.fetchQuestions(pageIndex, pageSize).compose(RxUtils.loadingTransformer(mRootView, true)).subscribe(object : ErrorHandleSubscriber<BaseJson<PageData<Question>>>(mErrorHandler) {
            override fun onNext(result: BaseJson<PageData<Question>>) {
                // an empty or failed page is not counted, so the next load asks for it again
                val data: MutableList<Question> = if(result.isSuccess){
                    if (result.obj.data.isNullOrEmpty().not()) {
                        result.obj.data
                    } else {
                        pageIndex --
                        mutableListOf()
                    }
                }else {
                    mRootView.showMessage(result.message)
                    pageIndex --
                    mutableListOf()
                }
                // This is reached on success and on both failure branches, so the view always gets
                // a list, empty when nothing was loaded, together with the request's refresh flag.
                mRootView.showQuestions(data, refresh)
            }

            override fun onError(t: Throwable) {
                // super passes the throwable on to mErrorHandler. The lines after it then repeat
                // the rollback and the empty reply of the onNext failure branches.
                super.onError(t)
                pageIndex --
                mRootView.showQuestions(mutableListOf(), refresh)
            }
        })
    }

    fun submitAnswer(answer: Answer){
        mModel.submitAnswer(answer).compose(RxUtils.loadingTransformer(mRootView, true)).subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
            override fun onNext(result: BaseJson<Any>) {
                if (result.isSuccess) {
                    // Reports the Answer the caller passed in; the response's obj is not read.
                    mRootView.showAnswerResult(answer)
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
