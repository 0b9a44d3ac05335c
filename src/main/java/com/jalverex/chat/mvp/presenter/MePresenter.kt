package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.common.RxUtils
import app.mvp.contract.BankService
import app.mvp.contract.MediaView
import app.user.UserPrefs
import com.jalverex.chat.mvp.model.entry.Bank
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.LiveIsLineBean
import com.jalverex.chat.mvp.model.entry.MePlateLiveBroadcast
import com.jalverex.chat.mvp.model.entry.MediaBean
import com.jalverex.chat.mvp.model.entry.UserInfoV2
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.EventBus

/**
 * Calls succeed only when isSuccess() is true; otherwise the server message is shown. Injected
 * fields are set after construction, so they are only read once a request runs.
 */
@FragmentScope
class MePresenter @Inject
constructor(model: BankService, rootView: MediaView) : BasePresenter<BankService, MediaView>(model, rootView) {
    @Inject
    lateinit internal var mErrorHandler: RxErrorHandler
    @Inject
    lateinit internal var mApplication: Application
    @Inject
    lateinit internal var mImageLoader: ImageLoader
    @Inject
    lateinit internal var mAppManager: AppManager

    /**
     * 获取用户信息
     *
     * @param pullToRefresh
     */
    fun loadUserInfo(pullToRefresh: Boolean) {
        //请求数据
        mModel!!.fetchUserInfo()
                .compose<BaseJson<UserInfoV2>>(RxUtils.loadingTransformer(mRootView, pullToRefresh))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<UserInfoV2>>(mErrorHandler) {
                    // The user bean is saved before the view is told, so anything the view reads
                    // from UserPrefs is already current.
                    override fun onNext(it: BaseJson<UserInfoV2>) {
                        if (it.isSuccess) {
                            UserPrefs(mApplication).saveBean(it.obj)
                            mRootView!!.showUserInfo(it.obj)
                        } else {
                            mRootView!!.showMessage(it.msg)
                            mRootView!!.hideLoading()
                        }
                    }

                    // After the shared error handling runs, loading is hidden so the indicator
                    // does not stay on after a failed request.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView!!.hideLoading()
                    }
                })
    }

    /**
     * 检测直播间状态
     *
     * @param broadcast
     */
    fun checkLiveStatus(broadcast: MePlateLiveBroadcast) {
        // The same broadcast object is handed back to the view with the result, so it knows which
        // room the status belongs to.
        mModel!!.fetchBankLiveStatus(broadcast.liveBroadcastId, broadcast.liveBroadcastRecordId)
                .compose<BaseJson<LiveIsLineBean>>(RxUtils.loadingTransformer(mRootView, true))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<LiveIsLineBean>>(mErrorHandler) {
                    override fun onNext(it: BaseJson<LiveIsLineBean>) {
                        if (it.isSuccess) {
                            mRootView!!.showLiveStatus(it.obj, broadcast)
                        } else {
                            mRootView!!.showMessage(it.message)
                        }
                    }
                })
    }

    fun fetchBooleanFlag() {
        mModel!!.fetchVerifyStatus()
                .compose<BaseJson<Boolean>>(RxUtils.loadingTransformer(mRootView, true))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Boolean>>(mErrorHandler) {
                    override fun onNext(it: BaseJson<Boolean>) {
                        if (it.isSuccess) {
                            mRootView!!.setRefreshing(it.obj)
                        } else {
                            mRootView!!.showMessage(it.message)
                        }
                    }
                })
    }

    fun loadBankList() {
        //请求数据
        mModel!!.fetchBanks()
                .compose<BaseJson<List<Bank>>>(RxUtils.loadingTransformer(mRootView, true))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<List<Bank>>>(mErrorHandler) {
                    override fun onNext(it: BaseJson<List<Bank>>) {
                        if (it.isSuccess) {
                            mRootView!!.showBanks(it.obj)
                        } else {
                            mRootView!!.showMessage(it.message)
                        }
                    }
                })
    }

    // b and time are only echoed to showFollowState after the server reports success; on failure,
    // the view state is left unchanged.
    fun submitTimedState(b: Boolean, time: Long) {
        mModel!!.clearBankInfo()
                .compose<BaseJson<Any>>(RxUtils.loadingTransformer(mRootView, true))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    override fun onNext(o: BaseJson<Any>) {
                        if (o.isSuccess) {
                            mRootView!!.showFollowState(b, time)
                        } else {
                            mRootView!!.showMessage(o.message)
                        }
                    }
                })
    }

    fun saveMedia(item: MediaBean) {
        //请求数据
        mModel!!.bindBank(item.key)
                .compose<BaseJson<String>>(RxUtils.loadingTransformer(mRootView, true))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    // The returned string is stored as the head portrait before the
                    // "userInfoRefresh" event is posted, so receivers reload the new value. The
                    // view is updated last.
                    override fun onNext(it: BaseJson<String>) {
                        if (it.isSuccess) {
                            val prefs = UserPrefs(mApplication)
                            prefs.setHeadPortrait(it.obj)
                            EventBus.getDefault().post(true, "userInfoRefresh")
                            mRootView!!.showMedia(item)
                        } else {
                            mRootView!!.showMessage(it.message)
                        }
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
