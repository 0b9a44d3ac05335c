/*
 * Drives a settings screen. Each public method starts one SettingsApi request, wraps it in
 * RxUtils.loadingTransformer bound to the MakeFriendView, and subscribes with an
 * ErrorHandleSubscriber that routes the response to a view callback. The model and view come from
 * the BasePresenter constructor. The four lateinit fields are set by field injection, which must
 * finish before any method runs. loadSex and loadSearchRange both go through loadConfiguration,
 * which picks the view callback by key. resetConfig and saveConfig also post to the default
 * EventBus on success, and clearCache does its work through a Function rather than the model.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import android.content.Context

import androidx.fragment.app.FragmentActivity

import timber.log.Timber

import cn.jzvd.Jzvd

import com.jalverex.chat.mvp.model.entry.Bank
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.ConfigurationBean
import com.jalverex.chat.mvp.model.entry.MakeFriendSet
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter

import io.reactivex.functions.Function

import javax.inject.Inject

import app.mvp.contract.SettingsApi
import app.mvp.contract.MakeFriendView
import app.chat.upload.AppUtils
import app.chat.upload.JsonBody
import app.common.RxUtils
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import org.simple.eventbus.EventBus

/**
 * Settings presenter. Each request shows the server message through showMessage when the
 * response is not a success; transport errors go to mErrorHandler instead of onNext.
 */
@ActivityScope
class SetPresenter @Inject constructor(model: SettingsApi, rootView: MakeFriendView) :
    BasePresenter<SettingsApi, MakeFriendView>(model, rootView) {

    /**
     * Every subscriber in this class is built from this handler, so calling any request method
     * before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }

    fun loadBanks() {
        mModel.loadBanks()
                .compose(RxUtils.loadingTransformer<BaseJson<List<Bank>>>(mRootView, true))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<List<Bank>>>(mErrorHandler) {
                    override fun onNext(result: BaseJson<List<Bank>>) {
                        if (result.isSuccess) {
                            mRootView.showBankList(result.obj)
                        } else {
                            mRootView.showMessage(result.message)
                        }
                    }
                })
    }

    fun logout() {
        // Sends a freshly built JsonBody through uploadImage and logs out locally only when the
        // server reports success, so a failed call leaves the session in place.
        mModel.uploadImage(JsonBody().toRequestBody())
                .compose(RxUtils.loadingTransformer<BaseJson<Any>>(mRootView))
                .subscribe(object :ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler){
                    override fun onNext(json: BaseJson<Any>) {
                        if (json!!.isSuccess){
                            // The cast assumes the view is a FragmentActivity; any other view type
                            // throws ClassCastException here.
                            AppUtils.logout(mRootView as FragmentActivity)
                        }else{
                            // This path reads msg, while the loaders in this class read message.
                            mRootView.showMessage(json.msg)
                        }
                    }
                })
    }

    fun loadSetting() {
        mModel.checkStatus()
                .compose(RxUtils.loadingTransformer<BaseJson<Boolean>>(mRootView, true))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Boolean>>(mErrorHandler) {
                    override fun onNext(result: BaseJson<Boolean>) {
                        if (result.isSuccess) {
                            // The Boolean from checkStatus goes straight to setRefreshing with no
                            // mapping.
                            mRootView.setRefreshing(result.obj)
                        } else {
                            mRootView.showMessage(result.message)
                        }
                    }
                })
    }

    fun loadMakeFriendSet() {
        mModel.loadMakeFriendSet()
                .compose(RxUtils.loadingTransformer<BaseJson<MakeFriendSet>>(mRootView, true))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<MakeFriendSet>>(mErrorHandler) {
                    // Unlike the other loaders, a failure here also calls killMyself after the
                    // message.
                    override fun onNext(result: BaseJson<MakeFriendSet>) {
                        if (result.isSuccess) {
                            mRootView.showMakeFriendSet(result.obj)
                        } else {
                            mRootView.showMessage(result.message)
                            mRootView.killMyself()
                        }
                    }
                })
    }

    fun loadSex(refresh: Boolean) {
        // The fixed key "sex" makes loadConfiguration route a successful result to showConfigs.
        loadConfiguration("sex", refresh)
    }

    fun loadSearchRange(refresh: Boolean) {
        // The fixed key "search_range" makes loadConfiguration route a successful result to
        // showMoreConfigs.
        loadConfiguration("search_range", refresh)
    }


    /**
     * Jzvd.releaseAllVideos() runs synchronously before the clear is scheduled. The work itself goes through
     * ClearCacheFunction with the given context.
     */
    fun clearCache(context: Context) {
        Jzvd.releaseAllVideos()
        RxUtils.subscribeWithErrorHandling(context,ClearCacheFunction.instance,mRootView,true,object :ErrorHandleSubscriber<Boolean>(mErrorHandler){
            override fun onError(e: Throwable) {
                // Calling super first keeps mErrorHandler's normal handling ahead of the debug
                // log.
                super.onError(e)
                Timber.d("清除缓存失败")
            }
            override fun onNext(aBoolean: Boolean) {
                // The Boolean is ignored: ClearCacheFunction.apply either returns true or throws,
                // so reaching onNext already means the clear finished.
                onClearSuccess(aBoolean)
            }
            private fun onClearSuccess(aBoolean: Boolean) {
                Timber.d("清除缓存成功")
                mRootView.showFinished()
            }
        })
    }

    // Clears the cache for the given context and reports success.
    private class ClearCacheFunction : Function<Context, Boolean> {
        override fun apply(context: Context): Boolean {
            AppUtils.clearCache(context!!)
            return true
        }

        companion object {
            /**
             * One shared instance; the class has no fields, so every call gets the same behaviour
             * from it.
             */
            val instance = ClearCacheFunction()
        }
    }

    fun resetConfig(configurationBean: ConfigurationBean) {
        // value!! throws NullPointerException if the bean has no value, and that happens before
        // any request is sent.
        val value = configurationBean.value
        mModel.updateSetting(value!!).compose(
            RxUtils.loadingTransformer(
                mRootView,
                true
            )
        ).subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
            override fun onNext(result: BaseJson<Any>) {
                if (result.isSuccess) {
                    mRootView.removeConfig(configurationBean)
                    // A true event tagged "userInfoRefresh" reaches every EventBus subscriber
                    // registered for that tag, after the view has dropped the bean.
                    EventBus.getDefault().post(true, "userInfoRefresh")
                } else {
                    mRootView.showMessage(result.message)
                }
            }

        })
    }

    fun loadConfiguration(key: String, refresh: Boolean) {
        mModel.loadConfigs(key)
            .compose(
                RxUtils.loadingTransformer(
                    mRootView,
                    true
                )
            )
            .subscribe(object :
                ErrorHandleSubscriber<BaseJson<ArrayList<ConfigurationBean>>>(mErrorHandler) {
                override fun onNext(result: BaseJson<ArrayList<ConfigurationBean>>) {
                    if (result.isSuccess) {
                        // Any key other than "sex" or "search_range" falls through with no
                        // callback, so a successful response for such a key is silently dropped;
                        // for example, loadConfiguration("x", true) shows nothing even on success.
                        when (key) {
                            "sex" -> {
                                mRootView.showConfigs(result.obj, refresh)
                            }
                            "search_range" -> {
                                mRootView.showMoreConfigs(result.obj, refresh)
                            }
                        }
                    } else {
                        mRootView.showMessage(result.message)
                    }
                }
            })
    }

    fun saveConfig(configurationBean: ConfigurationBean) {
        val value = configurationBean.value
        // Same null rule as resetConfig: a missing value throws before deleteItem is called.
        mModel.deleteItem(value!!).compose(
            RxUtils.loadingTransformer(
                mRootView,
                true
            )
        ).subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
            override fun onNext(result: BaseJson<Any>) {
                if (result.isSuccess) {
                    // On success the view shows the bean, and then the same "userInfoRefresh"
                    // event as in resetConfig is posted.
                    mRootView.showConfig(configurationBean)
                    EventBus.getDefault().post(true, "userInfoRefresh")
                } else {
                    mRootView.showMessage(result.message)
                }
            }

        })
    }
}
