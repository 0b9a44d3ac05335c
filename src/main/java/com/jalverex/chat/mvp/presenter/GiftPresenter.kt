/*
 * Loads gift lists and account data for a fragment-scoped gift screen and hands the results to
 * GiftView3. Both list loaders request page startPage with up to pageSize rows, and a successful
 * body goes through paginateGifts, which regroups the rows into local pages of 8 before calling
 * showGiftPage. A body that is not successful only shows its message. exchangeGift calls
 * loadAccountInfo after a successful response, and stream errors go to the injected RxErrorHandler
 * through ErrorHandleSubscriber.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.common.RxUtils
import app.mvp.contract.GiftModel2
import app.mvp.contract.GiftView3
import com.jalverex.chat.mvp.model.entry.AccountInfo
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.Gift
import com.jalverex.chat.mvp.model.entry.PageData
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class GiftPresenter @Inject constructor(model: GiftModel2, rootView: GiftView3) : BasePresenter<GiftModel2, GiftView3>(model, rootView) {
    /**
     * These lateinit fields are set by injection after the constructor runs, so reading one
     * earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var errorHandler : RxErrorHandler
    @Inject
    lateinit var application : Application
    @Inject
    lateinit var imageLoader : ImageLoader
    @Inject
    lateinit var appManager : AppManager
    /**
     * Every request here sends page 1 and size 200 as strings; any further paging is done locally
     * in paginateGifts.
     */
    val startPage = 1
    val pageSize = 200

    /**
     * Same flow as refreshGifts, but the model is also given the type filter.
     */
    fun loadGiftPage(type: Int): Unit {
        mModel.getGiftPageByType(startPage.toString(), pageSize.toString(), type)
                .compose(RxUtils.loadingTransformer( mRootView, true))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<PageData<Gift>>>(errorHandler) {
                    override fun onNext(t: BaseJson<PageData<Gift>>) {
                        if (t.isSuccess) paginateGifts(t.obj)
                        else mRootView.showMessage(t.message)
                    }
                })
    }

    fun refreshGifts(): Unit {
        mModel.getGiftPage(startPage.toString(), pageSize.toString())
                .compose(RxUtils.loadingTransformer(mRootView, true))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<PageData<Gift>>>(errorHandler){
                    override fun onNext(t: BaseJson<PageData<Gift>>) {
                        if(t.isSuccess) paginateGifts(t.obj)
                        else mRootView.showMessage(t.message)
                    }
                })
    }

    // Splits the gift list into pages of 8; a list shorter than one page is passed on as it is
    fun paginateGifts(obj: PageData<Gift>): Unit {
        val giftPages : MutableList<PageData<Gift>> = mutableListOf()
        // Null or empty data gives the view a total of 0 and an empty page list, whatever
        // obj.totalRow says.
        if(obj.data.isNullOrEmpty()){
            mRootView.showGiftPage(0, giftPages)
        }else{
            val totalRows = obj.data.size
            val fullPages = totalRows / 8
            // Rounds up. For example, 19 rows give fullPages 2, a remainder of 3 and pageCount 3,
            // while 16 rows give 2 and 2.
            val pageCount = fullPages + if(totalRows%8 == 0) 0 else 1
            if(fullPages>0){
                for (i in (0 until fullPages)) {
                    // Page i covers rows i*8 up to but not including (i+1)*8, and pages are
                    // numbered from 0.
                    val subList = obj.data.subList(i * 8, (i + 1) * 8)
                    giftPages.add(PageData(subList, i, 8, pageCount,totalRows))
                }
                if(totalRows%8!=0){
                    // The leftover rows form the last page with index fullPages, so with 19 rows,
                    // rows 16 to 18 become page 2.
                    val subList = obj.data.subList(fullPages * 8, totalRows)
                    giftPages.add(PageData(subList, fullPages, 8,pageCount,totalRows))
                }
            }else{
                giftPages.add(obj)
            }
            // The total comes from the server's totalRow, or 0 when it is null, not from the local
            // row count.
            mRootView.showGiftPage(obj.totalRow?:0, giftPages)
        }
    }

    /**
     * On success, the view gets the gift passed in rather than the response body, and account info
     * is reloaded with silentLogin false. The response message is shown whether or not the call
     * succeeded.
     */
    fun exchangeGift(gift: Gift): Unit {
        mModel.getGiftDetail(gift.giftId)
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Gift>>(errorHandler) {
                    override fun onNext(t: BaseJson<Gift>) {
                        if (t.isSuccess) {
                            mRootView.showGiftDetail(gift)
                            loadAccountInfo(false)
                        }
                        mRootView.showMessage(t.message)
                    }
                })
    }

    /**
     * The silentLogin flag plays no part in the request; it is only passed to showAccountInfo
     * together with the result.
     */
    fun loadAccountInfo(silentLogin: Boolean): Unit {
        mModel.getAccountInfo()
                .compose(RxUtils.loadingTransformer(mRootView, false))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<AccountInfo>>(errorHandler) {
                    override fun onNext(t: BaseJson<AccountInfo>) {
                        if(t.isSuccess) mRootView.showAccountInfo(t.obj, silentLogin)
                        else mRootView.showMessage(t.message)
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
