/*
 * Drives a bank-card binding screen. It loads configuration entries from the model and a city list
 * parsed from a bundled asset, asks for a verification SMS for the card details, and then confirms
 * the binding with a confirmCode. Each chain goes through RxUtils.loadingTransformer for the root
 * view and ends in an ErrorHandleSubscriber, so stream errors go to mErrorHandler while
 * server-reported failures reach the view. The SMS and confirm replies are checked at two levels:
 * first the BaseJson envelope, then the Result it carries.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.common.RxUtils
import app.mvp.contract.ConfigModel2
import app.mvp.contract.ConfigView2
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.CityCodeBean
import com.jalverex.chat.mvp.model.entry.ConfigurationBean
import com.jalverex.chat.mvp.model.entry.Result
import com.jalverex.love.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import javax.inject.Inject

@FragmentScope
class BindingBankCardPresenter
@Inject
constructor(model: ConfigModel2, rootView: ConfigView2) :
        BasePresenter<ConfigModel2, ConfigView2>(model, rootView) {
    // Injected after construction and used only to parse the city asset. Reading this or any other
    // lateinit field here before injection throws.
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    // Provides both the asset manager for the city file and the localized strings shown on failure
    // or on SMS success.
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }

    // Returns nothing. The outcome arrives only through view callbacks once the model's reply is
    // emitted.
    fun confirmBindBankCard(province: String, city: String, bankName: String, bankCode: String, cardNumber: String, idCard: String, name: String, mobile: String, confirmCode: String) {
        mModel.submitConfig(province, city, bankName, bankCode, cardNumber, idCard, name, mobile, confirmCode)
            .compose(RxUtils.loadingTransformer(mRootView, true))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Result<String>>>(mErrorHandler) {
                override fun onNext(t: BaseJson<Result<String>>) {
                    if (t.isSuccess) {
                        // The binding counts as done only when both the envelope and the inner
                        // Result report success. data is asserted with !!, so a successful Result
                        // without data throws here instead of reaching the view.
                        if (t.obj.isSuccess) {
                            // The view takes the card number before the bank code
                            mRootView.showSubmitResult(province, city, bankName, cardNumber, bankCode, idCard, name, mobile, t.obj.data!!)
                        } else {
                            // An inner failure goes to onError, while an outer failure below
                            // goes to showMessage.
                            mRootView.onError(t.obj.message)
                        }
                    } else {
                        mRootView.showMessage(t.message)
                    }
                }
            })
    }

    // Reads cities from the app's assets, not from the model. isShowLoading is only forwarded to
    // showCityCodes.
    fun loadCityCodes(isShowLoading:Boolean) {
        // Emits the single asset name and completes, so the map below runs once per call.
        Observable.create<String> {
            it.onNext("area.txt")
            it.onComplete()
        }
                .map { fileName ->
                    // Reads the bundled area list and parses it; an empty list on failure
                    var inputStream:InputStream? = null
                    var inputStreamReader:InputStreamReader? = null
                    var bufferedReader:BufferedReader? = null
                    try {
                        inputStream = mApplication.resources.assets.open(fileName)
                        inputStreamReader = InputStreamReader(inputStream)
                        bufferedReader = BufferedReader(inputStreamReader)
                        val stringBuilder = StringBuilder()
                        // readLine strips line terminators, so lines are joined with nothing
                        // between them, which JSON tolerates. For example, the lines "[1," and
                        // "2]" join into "[1,2]".
                        var p = bufferedReader.readLine()
                        while (p != null) {
                            stringBuilder.append(p)
                            p = bufferedReader.readLine()
                        }
                        val areaJsonString = stringBuilder.toString()
                        // The anonymous TypeToken subclass keeps the List<CityCodeBean> element
                        // type at runtime, which type erasure would otherwise lose.
                        gson.fromJson<List<CityCodeBean>>(areaJsonString, object : TypeToken<List<CityCodeBean>>() {}.type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // A missing asset or malformed JSON yields an empty list, which onNext
                        // turns into the get_fail message rather than an error callback.
                        return@map arrayListOf<CityCodeBean>()
                    } finally {
                        // Runs on both paths, including after the catch's early return. The null
                        // checks cover an open that failed before the readers existed.
                        bufferedReader?.close()
                        inputStreamReader?.close()
                        inputStream?.close()
                    }
                }
                .compose(RxUtils.loadingTransformer(mRootView, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ErrorHandleSubscriber<List<CityCodeBean>>(mErrorHandler) {
                    override fun onNext(t: List<CityCodeBean>) {
                        // An empty list, whether the file holds [] or reading failed, is shown as
                        // a failure.
                        if (t.isNotEmpty()) {
                            mRootView.showCityCodes(t.toList(), isShowLoading)
                        } else {
                            mRootView.showMessage(mApplication.getString(R.string.get_fail))
                        }
                    }
                })
    }

    fun loadConfiguration(isFirstLoad:Boolean) {
        mModel.getConfigurations()
            .compose(RxUtils.loadingTransformer(mRootView, true))
            .subscribe(object: ErrorHandleSubscriber<BaseJson<ArrayList<ConfigurationBean>>>(mErrorHandler) {
                override fun onNext(t: BaseJson<ArrayList<ConfigurationBean>>) {
                    if (t.isSuccess) {
                        mRootView.showConfigurations(t.obj, isFirstLoad)
                    } else {
                        mRootView.showMessage(t.message)
                    }
                }
            })
    }

    // Unlike confirmBindBankCard, an inner Result failure here goes to showMessage, not onError.
    fun sendBindingSms(province: String, city: String, bankName: String, bankCode: String, cardNumber: String, idCard: String, name: String, phone: String) {
        mModel.submitProfile(province, city, bankName, bankCode, cardNumber, idCard, name, phone)
            .compose(RxUtils.loadingTransformer(mRootView, true))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Result<Any>>>(mErrorHandler) {
                override fun onNext(t: BaseJson<Result<Any>>) {
                    if (t.isSuccess) {
                        if (t.obj.isSuccess) {
                            // The success notice is shown before onSmsSent is called.
                            mRootView.showMessage(mApplication.getString(R.string.send_sms_notice_success))
                            mRootView.onSmsSent()
                        } else {
                            mRootView.showMessage(t.obj.message)
                        }
                    } else {
                        mRootView.showMessage(t.message)
                    }
                }
            })
    }
}
