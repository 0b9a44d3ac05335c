/*
 * Pages through the user's goods filtered by a status string and runs single-item actions on them,
 * reporting each outcome to MyGoodView. The shelf loaders share pageIndex, so switching between
 * them without refresh keeps counting from the same page. Load failures, whether thrown errors or
 * bodies that are not successful, still call showGoods with an empty list so the view can end its
 * refresh or load-more state. The item actions send only productId and echo the original item back
 * on success.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.common.RxUtils
import app.mvp.contract.GoodsModel
import app.mvp.contract.MyGoodView
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.MyGood
import com.jalverex.chat.mvp.model.entry.PageData
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class GoodsPutawayStatusPresenter @Inject constructor(model: GoodsModel, rootView: MyGoodView) : BasePresenter<GoodsModel, MyGoodView>(model, rootView) {
    @Inject
    lateinit var errorHandler : RxErrorHandler
    @Inject
    lateinit var application : Application
    @Inject
    lateinit var imageLoader : ImageLoader
    @Inject
    lateinit var appManager : AppManager
    /**
     * Holds the last page requested, starting at 0 until the first load. A refresh sets it to 1,
     * and each load-more adds one.
     */
    var pageIndex : Int = 0


    fun loadOnShelfGoods(refresh: Boolean, showLoading: Boolean): Unit {
        loadGoodsByStatus("1", refresh, showLoading)
    }

    fun loadOffShelfGoods(refresh: Boolean, showLoading: Boolean): Unit {
        loadGoodsByStatus("0", refresh, showLoading)
    }

    fun loadGoodsByStatus(status: String, refresh: Boolean, showLoading: Boolean): Unit {
        // A refresh always restarts at page 1 with a page size of 20. Otherwise the next page is
        // requested, for example 3 becomes 4.
        if(refresh) pageIndex=1 else pageIndex++
        mModel.getGoodsPage(pageIndex.toString(), "20", status)
                .compose(RxUtils.loadingTransformer(mRootView, showLoading))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<PageData<MyGood>>>(errorHandler) {

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        // Rolls back a failed load-more so a retry asks for the same page again,
                        // for example 4 goes back to 3. A body that is not successful reaches
                        // onNext instead and does not roll back.
                        if(!refresh) pageIndex--
                        mRootView.showGoods(mutableListOf(), refresh)
                    }

                    override fun onNext(result: BaseJson<PageData<MyGood>>) {
                        // When the body is not successful, its message is shown and an empty list
                        // is passed on, so showGoods is called in every outcome.
                        val p = if(result.isSuccess) result.obj.data else {mRootView.showMessage(result.message)
                            mutableListOf<MyGood>()
                        }
                        mRootView.showGoods(p,refresh)
                    }
                })
    }

    /**
     * The edit flag does not affect the request; it is only passed to showGoodUpdate with the
     * item.
     */
    fun updateGoodFlag(item: MyGood, edit: Boolean): Unit {
        mModel.removeGood(item.productId)
                .compose(RxUtils.loadingTransformer(mRootView, true))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(errorHandler) {
                    override fun onNext(result: BaseJson<Any>) {
                        if (result.isSuccess) mRootView.showGoodUpdate(item,edit)
                        else mRootView.showMessage(result.message)
                    }
                })
    }

    fun deleteGood(item: MyGood): Unit {
        // The single productId is wrapped in a list for the batch delete call.
        mModel.deleteGoods(listOf(item.productId))
                .compose(RxUtils.loadingTransformer(mRootView, true))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(errorHandler) {
                    override fun onNext(result: BaseJson<Any>) {
                        if (result.isSuccess) mRootView.showGoodDetail(item)
                        else mRootView.showMessage(result.message)
                    }
                })
    }

    fun putUpGood(item: MyGood): Unit {
        // On success the view receives the local item, not anything parsed from the response.
        mModel.putUpGood(item.productId)
                .compose(RxUtils.loadingTransformer(mRootView, true))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(errorHandler) {
                    override fun onNext(result: BaseJson<Any>) {
                        if (result.isSuccess) mRootView.showGood(item)
                        else mRootView.showMessage(result.message)
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
