/*
 * Presenter for a live-room screen: each public method issues one request on the LiveRoomService
 * model, wraps it with RxUtils.loadingTransformer so the view's loading state follows the request,
 * and subscribes with an ErrorHandleSubscriber that sends stream errors to the injected
 * RxErrorHandler. Successful BaseJson results go to a matching LiveRoomView callback, and failed
 * ones usually surface result.message. The only state kept across calls is pageIndex, which
 * loadPersonalGifts advances and rolls back. Callers should make the first loadPersonalGifts call
 * with refreshing = true so paging starts from page 1.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import android.widget.CheckBox

import app.chat.mvp.contract.LiveRoomService
import app.chat.mvp.contract.LiveRoomView

import com.jalverex.chat.mvp.model.entry.AnchorInfo
import com.jalverex.chat.mvp.model.entry.AudienceInfo
import com.jalverex.chat.mvp.model.entry.Bank
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.LocalLiveBroadcast
import com.jalverex.chat.mvp.model.entry.PageData
import com.jalverex.chat.mvp.model.entry.PersonalGift
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter

import app.common.RxUtils

import javax.inject.Inject

import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import org.simple.eventbus.EventBus

/**
 * 直播内容界面Presenter
 */
@FragmentScope
class LiveBroadcastCommunicatePresenter @Inject constructor(model: LiveRoomService, rootView: LiveRoomView) : BasePresenter<LiveRoomService, LiveRoomView>(model, rootView) {

    /**
     * Last page requested by loadPersonalGifts. It starts at 0, so a first non-refresh call asks
     * for page 1, the same page a refresh asks for.
     */
    private var pageIndex: Int = 0
    /**
     * Fixed page size passed to every fetchPersonalGifts call, and never changed here.
     */
    private var pageSize: Int = 20

    /**
     * Receives every stream error not consumed in onNext, through each ErrorHandleSubscriber built
     * below.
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
     * isRefreshing only drives the loading transformer, while refresh is passed to showAudiences
     * so the view can decide how to merge the list.
     */
    fun loadAudienceList(liveBroadcastRecordId: String
                         , isRefreshing:Boolean, refresh: Boolean) {
        // The explicit type argument on compose pins the transformer's generic type to the list
        // response.
        mModel?.fetchAudienceList(liveBroadcastRecordId)
          ?.compose<BaseJson<List<AudienceInfo>>>(RxUtils.loadingTransformer(mRootView, isRefreshing))
          ?.subscribe(object : ErrorHandleSubscriber<BaseJson<List<AudienceInfo>>>(mErrorHandler) {

              override fun onNext(result: BaseJson<List<AudienceInfo>>) {
                  if (result.isSuccess) {
                      mRootView?.showAudiences(result.obj, refresh)
                  } else {
                      mRootView?.showMessage(result.message)
                  }
              }
          })
    }

    fun loadAnchorInfo(
        userId: String
        ,liveBroadcastRecordId: String
        , isLoading: Boolean
        , states: Int) {
        // states is not used in the request and is passed unchanged to showAnchorInfo with the
        // result.
        mModel?.fetchAnchorInfo(userId, liveBroadcastRecordId)
          ?.compose(RxUtils.loadingTransformer(mRootView, isLoading))
          ?.subscribe(object : ErrorHandleSubscriber<BaseJson<AnchorInfo>>(mErrorHandler) {
              override fun onNext(t: BaseJson<AnchorInfo>) {
                  if (t.isSuccess) {
                      mRootView.showAnchorInfo(t.obj, states)
                  } else {
                      mRootView.showMessage(t.message)
                  }
              }
          })
    }

    /**
     * Always shows the loading indicator. A failed result shows its message, and the bank list is
     * not touched.
     */
    fun loadBankList() {
        mModel?.fetchBankList()
          ?.compose(RxUtils.loadingTransformer(mRootView, true))
          ?.subscribe(object : ErrorHandleSubscriber<BaseJson<List<Bank>>>(mErrorHandler) {
              override fun onNext(t: BaseJson<List<Bank>>) {
                  if (t.isSuccess) {
                      mRootView.showBanks(t.obj)
                  } else {
                      mRootView.showMessage(t.message)
                  }
              }
          })
    }

    /**
     * A successful Boolean result goes to showStoreSetting. No local state records it.
     */
    fun loadBroadcastStatus() {
        mModel?.checkAnchorStatus()
          ?.compose(RxUtils.loadingTransformer(mRootView, true))
          ?.subscribe(object : ErrorHandleSubscriber<BaseJson<Boolean>>(mErrorHandler) {
              override fun onNext(t: BaseJson<Boolean>) {
                  if (t.isSuccess) {
                      mRootView.showStoreSetting(t.obj)
                  } else {
                      mRootView.showMessage(t.message)
                  }
              }
          })
    }

    fun toggleStoreVisibility(data: LocalLiveBroadcast, checkBox: CheckBox) {
        // The status sent to the server comes from the checkbox state at call time: "1" if
        // checked, "0" otherwise. Both ids are forced non-null and throw if either is missing.
        val status = if (checkBox.isChecked) "1" else "0"
        mModel?.bindBank(data.liveBroadcastId!!, status, data.liveBroadcastRecordId!!)
          ?.compose(RxUtils.loadingTransformer(mRootView, true))
          ?.subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
              override fun onNext(t: BaseJson<Any>) {
                  if (t.isSuccess) {
                      // The checkbox changes only after the server reports success, and the store
                      // is then shown or hidden to match its new state. On failure the checkbox
                      // stays as it was.
                      checkBox.isChecked = !checkBox.isChecked
                      if (checkBox.isChecked) {
                          data.showStore()
                      } else {
                          data.hideStore()
                      }
                  }
                  // The server message appears whether the request succeeded or failed.
                  mRootView.showMessage(t.message)
              }

          })
    }

    fun loadStreamUrl() {
        // Called without safe calls on mModel, unlike most other methods.
        mModel.fetchWithdrawalStatus()
          .compose(RxUtils.loadingTransformer(mRootView, true))
          .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
              override fun onNext(t: BaseJson<Any>) {
                  if (t.isSuccess) {
                      // The result object is shown as text through toString, whatever its runtime
                      // type.
                      mRootView.showHeartCoin(t.obj.toString())
                  } else {
                      mRootView.showMessage(t.message)
                      mRootView.showError()
                  }
              }

              // Calling super keeps the standard error handling, then showError puts the view into
              // the same error state used for a failed result.
              override fun onError(t: Throwable) {
                  super.onError(t)
                  mRootView.showError()
              }
          })
    }

    fun sendGift(giftId: String, recipientUserId: String, sourceId: String) {
        // The loading flag is false here, the value followUser and unfollowUser use true for.
        mModel?.submitWithdrawal(giftId, recipientUserId, sourceId)
          ?.compose(RxUtils.loadingTransformer(mRootView, false))
          ?.subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
              override fun onNext(t: BaseJson<Any>) {
                  if (t.isSuccess) {
                      // On success a false value is posted on the default EventBus under the tag
                      // "GIFT_SUCCESS", for subscribers outside this presenter.
                      EventBus.getDefault().post(false, "GIFT_SUCCESS")
                  }
                  mRootView.showMessage(t.message)
              }
          })
    }


    fun loadRecordStatus() {
        mModel.checkAudienceStatus()
          .compose(RxUtils.loadingTransformer(mRootView, false))
          .subscribe(object : ErrorHandleSubscriber<BaseJson<Boolean>>(mErrorHandler) {
              override fun onNext(t: BaseJson<Boolean>) {
                  if (t.isSuccess) {
                      // The Boolean result drives setRefreshing. A failed result is ignored
                      // silently.
                      mRootView.setRefreshing(t.obj)
                  }
              }
          })
    }

    fun finishBroadcast(liveBroadcastRecordId: String) {
        // Only a successful result calls hideProgress. Failures get no view callback here.
        mModel?.removeBank(liveBroadcastRecordId)?.compose(RxUtils.loadingTransformer(mRootView, false))?.subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
            override fun onNext(t: BaseJson<Any>) {
                if (t.isSuccess) {
                    mRootView.hideProgress()
                }
            }

        })
    }

    fun loadPersonalGifts(sourceId: String, refreshing: Boolean) {
        // A refresh resets to page 1, and any other call moves forward one page. For example,
        // refresh gives 1, then load-more gives 2.
        if (refreshing) pageIndex = 1 else pageIndex++
        mModel?.fetchPersonalGifts(pageIndex, pageSize, sourceId)
          ?.compose<BaseJson<PageData<PersonalGift>>>(RxUtils.loadingTransformer(mRootView, true))
          ?.subscribe(object : ErrorHandleSubscriber<BaseJson<PageData<PersonalGift>>>(mErrorHandler) {

              override fun onNext(t: BaseJson<PageData<PersonalGift>>) {
                  var list: MutableList<PersonalGift>
                  if (t.isSuccess) {
                      // A null or empty data list counts as the end of the data, like a failed
                      // result.
                      if (t.obj.data == null || t.obj.data!!.isEmpty()) {
                          list = mutableListOf()
                          // The rollback lets the next load-more ask for the same page again. For
                          // example, if page 3 comes back empty, pageIndex returns to 2 and the
                          // next call asks for page 3 again.
                          pageIndex--
                      } else {
                          list = t.obj.data!!
                      }
                  } else {
                      mRootView.showMessage(t.message)
                      list = mutableListOf()
                      pageIndex--
                  }
                  // The view always gets a list, empty on failure or end of data, together with
                  // the refreshing flag so it can replace or append.
                  mRootView.showGifts(list, refreshing)
              }

              // A transport error also undoes the page step and gives the view an empty list, so
              // its paging state is updated.
              override fun onError(t: Throwable) {
                  super.onError(t)
                  pageIndex--
                  mRootView.showGifts(mutableListOf(), refreshing)
              }
          })
    }

    /**
     * 关注
     */
    fun followUser(userId: String, subscriber: ErrorHandleSubscriber<Boolean>) {
        // The result is passed to the caller's subscriber only as onNext(true), and only on
        // success. Its onError and onComplete are never called from here.
        mModel?.cancelGift(userId)
          ?.compose(RxUtils.loadingTransformer(mRootView, true))
          ?.subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
              override fun onNext(t: BaseJson<Any>) {
                  if (t.isSuccess) subscriber.onNext(true)
                  mRootView.showMessage(t.message)
              }

          })
    }

    /**
     * 取消关注
     */
    fun unfollowUser(userId: String, subscriber: ErrorHandleSubscriber<Boolean>) {
        mModel?.deleteGift(userId)
          ?.compose(RxUtils.loadingTransformer(mRootView, true))
          ?.subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
              override fun onNext(t: BaseJson<Any>) {
                  // Same contract as followUser: true on success, nothing on failure, and the
                  // server message is shown in both cases.
                  if (t.isSuccess) subscriber.onNext(true)
                  mRootView.showMessage(t.message)
              }
          })
    }

}
