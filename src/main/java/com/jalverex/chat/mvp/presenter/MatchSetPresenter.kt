/*
 * Backs the match-settings screen. It loads the user's info and stores it in UserPrefs, fetches
 * the option lists for the "sex" and "search_range" keys, and sends updates for the same-city
 * toggle, search range, age range, search sex and a single answer. Every request is wrapped with
 * RxUtils.loadingTransformer and subscribed through an ErrorHandleSubscriber on the injected
 * RxErrorHandler. Results go to UserConfigView. Each successful setting change except updateAnswer
 * also posts true on EventBus under the tag "CHANGE_MATCH". The presenter holds no state of its
 * own beyond its injected fields.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.chat.mvp.contract.UserConfigService
import app.chat.mvp.contract.UserConfigView
import app.common.RxUtils
import app.user.UserPrefs
import com.jalverex.chat.mvp.model.entry.Answer
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.ConfigurationBean
import com.jalverex.chat.mvp.model.entry.UserInfo
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.EventBus

@ActivityScope
class MatchSetPresenter @Inject constructor(
    model: UserConfigService,
    rootView: UserConfigView
) :
    BasePresenter<UserConfigService, UserConfigView>(
        model,
        rootView
    ) {
    /**
     * Injected after construction; every subscriber below depends on it, so requests made before
     * injection throw UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 获取用户加载用户信息
     */
    fun loadUserInfo() {
        mModel.fetchUserInfo()
            .compose(
                RxUtils.loadingTransformer(
                    mRootView,
                    true
                )
            )
            .subscribe(object :
                ErrorHandleSubscriber<BaseJson<UserInfo>>(
                    mErrorHandler
                ) {
                override fun onNext(t: BaseJson<UserInfo>) {
                    if (t.isSuccess) {
                        // The user info is saved before the view is updated, so anything reading
                        // the stored user info during showUserInfo gets the new data.
                        UserPrefs(mApplication).saveBean(t.obj)
                        mRootView.showUserInfo(t.obj)
                    } else {
                        mRootView.showMessage(t.message)
                        // A failed reply closes the screen after showing the message. Transport
                        // errors go only to the error handler and leave the screen open.
                        mRootView.killMyself()
                    }
                }
            })
    }

    /**
     * The "sex" key makes loadConfigurations send the list to showPendingConfigurations.
     */
    fun loadSexConfigurations(refresh: Boolean) {
        loadConfigurations(
            "sex",
            refresh
        )
    }

    /**
     * The "search_range" key makes loadConfigurations send the list to showConfigurations.
     */
    fun loadDistanceConfigurations(refresh: Boolean) {
        loadConfigurations(
            "search_range",
            refresh
        )
    }

    /**
     * 更新设置
     */
    fun updateConfiguration(key: String) {
        // The key argument is the value sent to the service, not a setting name; the same-city
        // toggle passes "0" or "1".
        mModel.updateConfiguration(key)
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
                    if (t.isSuccess) {
                        // True only for the "1" sent by openSameCityMatch. The "0" from
                        // closeSameCityMatch gives false.
                        mRootView.showLoading(key == "1")
                        // Posts true under the "CHANGE_MATCH" tag so that EventBus subscribers
                        // registered for that tag learn a match setting changed.
                        EventBus.getDefault().post(true, "CHANGE_MATCH")
                    }
                    // The message is shown whether or not the update succeeded.
                    mRootView.showMessage(t.message)
                }
            })
    }

    fun closeSameCityMatch() {
        updateConfiguration("0")
    }

    fun openSameCityMatch() {
        updateConfiguration("1")
    }

    fun updateSearchRange(configurationBean: ConfigurationBean) {
        // value!! throws NullPointerException before any request is made when the bean has no
        // value.
        mModel.resetConfiguration(configurationBean.value!!)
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
                    if (t.isSuccess) {
                        mRootView.showSelectedConfiguration(configurationBean)
                        EventBus.getDefault().post(true, "CHANGE_MATCH")
                    }
                    mRootView.showMessage(t.message)
                }
            })
    }

    /**
     * 更新设置
     */
    fun updateAgeRange(ageRange: String) {
        mModel.saveConfiguration(ageRange)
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
                // After a transport error or a failed reply, the age range goes to showSubtitle.
                // Only a successful reply uses showTitle and posts the change event.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    mRootView.showSubtitle(ageRange)
                }

                override fun onNext(t: BaseJson<Any>) {
                    if (t.isSuccess) {
                        mRootView.showTitle(ageRange)
                        EventBus.getDefault().post(true, "CHANGE_MATCH")
                    } else {
                        mRootView.showSubtitle(ageRange)
                    }
                    mRootView.showMessage(t.message)
                }
            })
    }

    fun updateSearchSex(configurationBean: ConfigurationBean) {
        // This calls the service's deleteConfiguration with the chosen value; on success the whole
        // bean goes to showConfiguration.
        mModel.deleteConfiguration(configurationBean.value!!)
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
                    if (t.isSuccess) {
                        mRootView.showConfiguration(configurationBean)
                        EventBus.getDefault().post(true, "CHANGE_MATCH")
                    }
                    mRootView.showMessage(t.message)
                }
            })
    }

    /**
     * 提交答案
     */
    fun updateAnswer(answer: Answer, status: Int) {
        // status is not sent to the server; it is only handed to showStatus once the server
        // accepts the answer.
        mModel.submitAnswer(answer)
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
                    if (t.isSuccess) {
                        mRootView.showStatus(status)
                    } else {
                        mRootView.showMessage(t.message)
                    }
                }
            })
    }

    /**
     * 加载设置
     */
    fun loadConfigurations(
        key: String,
        flag: Boolean
    ) {
        mModel.fetchConfigurations(key)
            .compose(
                RxUtils.loadingTransformer(
                    mRootView,
                    true
                )
            )
            .subscribe(object :
                ErrorHandleSubscriber<BaseJson<ArrayList<ConfigurationBean>>>(
                    mErrorHandler
                ) {
                override fun onNext(it: BaseJson<ArrayList<ConfigurationBean>>) {
                    if (it.isSuccess) {
                        // For keys other than these two, the list is fetched but dropped; flag is
                        // passed through to the view unchanged.
                        when (key) {
                            "search_range" -> mRootView.showConfigurations(
                                it.obj,
                                flag
                            )
                            "sex" -> mRootView.showPendingConfigurations(
                                it.obj,
                                flag
                            )
                        }
                    } else {
                        mRootView.showMessage(it.message)
                    }
                }
            })
    }

}
