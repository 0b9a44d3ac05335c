/*
 * Drives a quiz-based matching screen: it pages through candidate users, picks and fetches one
 * question at a time, reads the quiz status, and sends answers, skips and match results. Each
 * public method makes one QuizService request and wraps it with RxUtils.loadingTransformer bound
 * to the view. It subscribes with an ErrorHandleSubscriber built on the injected RxErrorHandler
 * and hands the outcome to MatchView. The presenter keeps three pieces of state: page for user
 * paging, and currentIndex and totalRow for question selection. A failed or empty reply rolls page
 * or currentIndex back. loadQuestion depends on the totalRow saved by the previous successful
 * question reply.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.common.RxUtils
import app.mvp.contract.MatchView
import app.mvp.contract.QuizService
import com.jalverex.chat.mvp.model.entry.Answer
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.MatchUser
import com.jalverex.chat.mvp.model.entry.PageData
import com.jalverex.chat.mvp.model.entry.Question
import com.jalverex.love.R
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class MatchPresenter @Inject constructor(
    model: QuizService,
    rootView: MatchView
) : BasePresenter<QuizService, MatchView>(model, rootView) {
    /**
     * Injected after construction; every subscriber below passes it to ErrorHandleSubscriber, so
     * calling a load method before injection finishes throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * The last requested page of match users. It starts at 0, so a refresh and a first load-more
     * both ask for page 1.
     */
    private var page = 0

    /**
     * The index of the last question requested; starting at 0 makes the first nextQuestionIndex
     * call return 1.
     */
    private var currentIndex = 0
    /**
     * The question count from the last successful question reply. While it is 0 no wrap-around
     * happens and indices just keep growing.
     */
    private var totalRow = 0

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 分页加载更多
     */
    fun loadMatchUsers(refresh: Boolean) {
        if (refresh) {
            page = 1
        } else {
            page++
        }
        // The page size is fixed at five, and both values go to the service as strings.
        mModel.fetchMatchUsers(page.toString(), "5")
            .compose(
                RxUtils.loadingTransformer(
                    mRootView,
                    true
                )
            )
            .subscribe(object :
                ErrorHandleSubscriber<BaseJson<PageData<MatchUser>>>(
                    mErrorHandler
                ) {
                override fun onError(t: Throwable) {
                    super.onError(t)
                    // Rolling page back makes the next load-more ask for the same page again; the
                    // view still receives an empty list with the refresh flag.
                    page -= 1
                    mRootView.showMatchUsers(ArrayList(), refresh)
                }

                override fun onNext(it: BaseJson<PageData<MatchUser>>) {
                    val data = if (it.isSuccess) {
                        // A successful reply with no users is handled like a failure for paging:
                        // the page is rolled back and an empty list is shown.
                        if (it.obj.data.isNullOrEmpty()) {
                            page -= 1
                            ArrayList()
                        } else {
                            it.obj.data
                        }
                    } else {
                        // A server status of "500" suppresses only the message; the page rollback
                        // and the empty list still happen.
                        if (it.status != "500") mRootView.showMessage(it.message)
                        page -= 1
                        ArrayList()
                    }
                    mRootView.showMatchUsers(data, refresh)
                }
            })
    }

    /**
     * 计算下一个问题
     */
    private fun nextQuestionIndex(index: Int, list: List<Question>): Int {
        // Example: totalRow 5, index 4, list holding index 1. 5 % 5 gives 0, which becomes 1.
        // Index 1 is taken and 2 to 4 are not all taken, so the method recurses from 1 and returns
        // 2.
        var nextIndex = index + 1
        if (totalRow > 0) {
            nextIndex %= totalRow
        }
        // Index 0 is never returned; after a wrap the cycle starts again at 1.
        if (nextIndex == 0) nextIndex = 1
        // When every index from 1 to totalRow - 1 is already in list, the first candidate is kept.
        if (totalRow > 0 && (1 until totalRow).all { i -> list.any { it.index == i } }) return nextIndex
        // The recursion moves forward until it finds an index that is not in list. With totalRow 0
        // the index only grows, so the search ends once it passes the largest listed index.
        return if (list.any { it.index == nextIndex }) {
            nextQuestionIndex(nextIndex, list)
        } else {
            nextIndex
        }
    }

    /**
     * 获取问题
     */
    fun loadQuestion(refresh: Boolean, setAnswerQuestion: List<Question>) {
        // currentIndex is advanced before the request, so each failure path below decrements it to
        // lower the starting point of the next search.
        currentIndex = nextQuestionIndex(currentIndex, setAnswerQuestion)
        mModel.fetchQuestions(currentIndex, 1)
            .compose(
                RxUtils.loadingTransformer(
                    mRootView,
                    true
                )
            )
            .subscribe(object :
                ErrorHandleSubscriber<BaseJson<PageData<Question>>>(
                    mErrorHandler
                ) {
                override fun onError(t: Throwable) {
                    super.onError(t)
                    currentIndex--
                }

                override fun onNext(it: BaseJson<PageData<Question>>) {
                    if (it.isSuccess) {
                        // Every successful reply refreshes totalRow, which sets the wrap point for
                        // the next nextQuestionIndex call; a null total turns wrapping off.
                        totalRow = it.obj.totalRow ?: 0
                        if (it.obj.data.isNullOrEmpty()) {
                            currentIndex--
                            mRootView.showMessage(
                                mApplication.getString(R.string.no_more)
                            )
                        } else {
                            val question = it.obj.data[0]
                            // The question is stamped with the index used for the request, so a
                            // caller can pass it back in setAnswerQuestion and nextQuestionIndex
                            // will skip it.
                            question.index = currentIndex
                            mRootView.showQuestion(
                                question,
                                refresh
                            )
                        }
                    } else {
                        currentIndex--
                        mRootView.showMessage(it.message)
                    }
                }
            })
    }

    fun loadMatchState() {
        mModel.fetchQuizStatus()
            .compose(
                RxUtils.loadingTransformer(
                    mRootView,
                    true
                )
            ).subscribe(object :
                ErrorHandleSubscriber<BaseJson<String>>(
                    mErrorHandler
                ) {
                override fun onNext(it: BaseJson<String>) {
                    if (it.isSuccess) {
                        // Any value other than "1", including null, gives false.
                        val status = (it.obj) == "1"
                        mRootView.setLoading(status)
                    } else {
                        mRootView.showMessage(it.message)
                    }
                }
            })
    }

    fun setLookUsers(lookUser: List<String>) {
        // Unlike the other requests here, this one passes false to the loading transformer. The
        // reply is ignored, and only errors reach the handler.
        mModel.submitTags(lookUser.toMutableList())
            .compose(
                RxUtils.loadingTransformer(
                    mRootView,
                    false
                )
            ).subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(
                mErrorHandler
            ) {
                override fun onNext(t: BaseJson<Any>) {
                }
            })
    }

    fun matchUser(userId: String, chatId: String) {
        // Only userId is sent; chatId is used just for showNotice after a successful reply.
        mModel.skipQuestion(userId)
            .compose(
                RxUtils.loadingTransformer(
                    mRootView,
                    true
                )
            )
            .subscribe(object :
                ErrorHandleSubscriber<BaseJson<Any>>(
                    mErrorHandler
                ) {
                override fun onNext(it: BaseJson<Any>) {
                    if (it.isSuccess) {
                        mRootView.showNotice(chatId)
                    } else {
                        mRootView.showMessage(it.message)
                    }
                }
            })
    }

    fun matchFail(userId: String) {
        // The reply is ignored, so the view gets feedback only if the error handler reports a
        // failure.
        mModel.submitAnswer(userId)
            .compose(
                RxUtils.loadingTransformer(
                    mRootView,
                    true
                )
            )
            .subscribe(object :
                ErrorHandleSubscriber<BaseJson<Any>>(
                    mErrorHandler
                ) {
                override fun onNext(t: BaseJson<Any>) {
                }
            })
    }

    fun skip() {
        mModel.finishQuiz()
            .compose(
                RxUtils.loadingTransformer(
                    mRootView,
                    true
                )
            ).subscribe(object :
                ErrorHandleSubscriber<BaseJson<Any>>(
                    mErrorHandler
                ) {
                override fun onNext(t: BaseJson<Any>) {
                    // The server message is shown after either outcome.
                    if (t.isSuccess) {
                        mRootView.showNoMore()
                    } else {
                        mRootView.showEmpty()
                    }
                    mRootView.showMessage(t.message)
                }
            })
    }

    /**
     * 提交答案
     */
    fun submitAnswers(answer: List<Answer>) {
        mModel.submitAnswers(answer.toMutableList())
            .compose(
                RxUtils.loadingTransformer(
                    mRootView,
                    true
                )
            )
            .subscribe(object :
                ErrorHandleSubscriber<BaseJson<Any>>(
                    mErrorHandler
                ) {
                // A transport error leaves the view in the same empty state as a failed reply.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    mRootView.showEmpty()
                }

                override fun onNext(t: BaseJson<Any>) {
                    if (t.isSuccess) {
                        mRootView.showNoMore()
                    } else {
                        mRootView.showEmpty()
                    }
                    mRootView.showMessage(t.message)
                }
            })
    }

}
