/*
 * Completes registration. register derives a zodiac sign from the birthday and sends the profile
 * fields through RegisterModel.registerUser with a loading indicator bound to the view. On success
 * it stores the returned User in UserPrefs, opens MainActivity and finishes the current activity.
 * A response whose isSuccess is false shows its msg, while stream errors go to the injected
 * RxErrorHandler through ErrorHandleSubscriber.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.User
import com.jalverex.chat.mvp.ui.activity.MainActivity
import app.common.AppUtils
import app.common.RxUtils
import app.mvp.contract.RegisterModel
import app.mvp.contract.ActivityView3
import app.user.UserPrefs
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.jetbrains.anko.internals.AnkoInternals

@ActivityScope
class RegisterChoicePresenter
@Inject
constructor(model: RegisterModel, rootView: ActivityView3) : BasePresenter<RegisterModel, ActivityView3>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    fun register(age: String, sex: String, birthday: String, headPortrait: String, city: String, cityName: String, lat: String, lng: String) {
        // The birthday must be yyyy-MM-dd, and an unparseable string throws ParseException here,
        // before any request is made. The formatter is lenient by default, so "1995-13-01" rolls
        // over to 1996-01-01 instead of failing.
        val date: Date = SimpleDateFormat("yyyy-MM-dd").parse(birthday)
        val zodiacSign = AppUtils.getZodiacSign(date, mApplication)
        mModel.registerUser(age, sex, birthday, "", zodiacSign, headPortrait, city, cityName, lat, lng)
                .compose(RxUtils.loadingTransformer(mRootView, true))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<User>>(mErrorHandler) {
                    override fun onNext(result: BaseJson<User>) {
                        if (result.isSuccess) {
                            val userPrefs = UserPrefs(mApplication)
                            userPrefs.saveBean(result.obj)
                            // The user is saved before MainActivity starts, and finish() removes
                            // this screen from the back stack.
                            AnkoInternals.internalStartActivity(mRootView.getActivity(), MainActivity::class.java, arrayOf())
                            mRootView.getActivity().finish()
                        } else {
                            mRootView.showMessage(result.msg)
                        }
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
