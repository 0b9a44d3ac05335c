/*
 * Builds the country picker's data. loadCountryList reads a locale-specific JSON asset, parses it
 * into Country entries, adds pinyin to each, sorts them with PinYinComparator and collects the
 * distinct section headers, then hands both lists to the view. filterChoices runs ChoiceFilter
 * over a list that is already loaded and passes the matches to showSelectedChoices. Both go
 * through RxUtils.subscribeWithErrorHandling, and an ErrorHandleSubscriber receives each result.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.common.RxUtils
import app.chat.upload.AppUtils
import util.pinyin.PinyinHelper
import com.jalverex.chat.mvp.model.entry.ChoiceBean
import com.jalverex.chat.mvp.model.entry.Country
import com.jalverex.love.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import app.chat.mvp.contract.BareService
import app.chat.mvp.contract.ChoiceView
import io.reactivex.functions.Function
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.util.ArrayList
import java.util.Collections
import javax.inject.Inject
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class ChoicePresenter @Inject
constructor(model: BareService, rootView: ChoiceView) : BasePresenter<BareService, ChoiceView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager

    @Inject
    lateinit var gson: Gson

    /**
     * 加载数据源
     */
    fun loadCountryList() {
        // An English locale reads code_en.txt and any other locale reads code_zh.txt, so both
        // assets are parsed with the same Country type below.
        val fileName = if (AppUtils.isEnglishLocale(mApplication)) "code_en.txt"
        else "code_zh.txt"
        // The file name is the input to the mapping function below, and its Pair of sorted
        // countries and section headers reaches onNext.
        RxUtils.subscribeWithErrorHandling(
                fileName,
                object : Function<String, Pair<List<Country>, List<String>>> {
                    override fun apply(t: String): Pair<List<Country>, List<String>> {
                        val stringBuilder = StringBuilder()
                        var bufferedReader: BufferedReader? = null
                        var inputStreamReader: InputStreamReader? = null
                        var inputStream: InputStream? = null
                        try {
                            inputStream = mApplication.resources.assets.open(t)
                            inputStreamReader = InputStreamReader(inputStream)
                            bufferedReader = BufferedReader(inputStreamReader)
                            // Lines are joined with no separator, which keeps JSON valid because
                            // line breaks there are only whitespace.
                            while (true) {
                                val line = bufferedReader.readLine() ?: break
                                stringBuilder.append(line)
                            }

                            val type = object : TypeToken<List<Country>>() {}.type
                            val list = gson.fromJson<MutableList<Country>>(stringBuilder.toString(), type)
                            for (item in list) {
                                item.py = PinyinHelper.toPinyin(item.countryName)
                            }
                            //排序
                            Collections.sort(list, PinYinComparator())
                            // Sections record each pinYinFirst at its first appearance in sorted
                            // order. For example, firsts A, A, B, C, C give [A, B, C].
                            val mSections = ArrayList<String>()
                            for (choiceBean in list) {
                                val section = choiceBean.pinYinFirst
                                if (!mSections.contains(section)) {
                                    mSections.add(section)
                                }
                            }
                            return Pair(list, mSections)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        } finally {
                            // Each reader is null-checked because open or a constructor may have
                            // thrown before it was assigned.
                            bufferedReader?.close()
                            inputStreamReader?.close()
                            inputStream?.close()
                        }
                        return Pair(ArrayList(), ArrayList())
                    }

                },
                mRootView,
                true,
                object : ErrorHandleSubscriber<Pair<List<Country>, List<String>>>(mErrorHandler) {
                    override fun onNext(result: Pair<List<Country>, List<String>>) {
                        // An empty list, whether from a failed read or an empty asset, shows the
                        // get_fail message instead of an empty picker.
                        if (!result.first.isEmpty()) {
                            mRootView.showChoices(result.first, result.second)
                        } else {
                            mRootView.showMessage(mApplication.getString(R.string.get_fail))
                        }
                    }
                }
        )
    }

    /**
     * 更新筛选
     */
    fun filterChoices(data: List<ChoiceBean>, key: String) {
        // data is both the stream input and the filter's own list.
        RxUtils.subscribeWithErrorHandling(data, ChoiceFilter(data, key), mRootView, true, object : ErrorHandleSubscriber<List<ChoiceBean>>(mErrorHandler) {
            override fun onNext(result: List<ChoiceBean>) {
                mRootView.showSelectedChoices(result)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 排序
     */
    class PinYinComparator : Comparator<ChoiceBean> {
        /**
         * Orders entries by pinYinFirst's compareTo. If either argument is null, the pair counts
         * as equal.
         */
        override fun compare(chocieBean1: ChoiceBean?, chocieBean2: ChoiceBean?): Int {
            return if (chocieBean1 != null && chocieBean2 != null) {
                chocieBean1.pinYinFirst.compareTo(chocieBean2.pinYinFirst)
            } else 0
        }
    }

    /**
     * 筛选
     */
    class ChoiceFilter(private val data: List<ChoiceBean>, private val key: String) : Function<List<ChoiceBean>, List<ChoiceBean>> {
        /**
         * Filters the data given to the constructor, not the choiceBeans argument. It keeps, in
         * their original order, the entries whose toString contains key as a case-sensitive
         * substring.
         */
        @Throws(Exception::class)
        override fun apply(choiceBeans: List<ChoiceBean>): List<ChoiceBean> {
            val result = ArrayList<ChoiceBean>()
            for (choice in data) {
                if (choice.toString().contains(key)) {
                    result.add(choice)
                }
            }
            return result
        }
    }
}
