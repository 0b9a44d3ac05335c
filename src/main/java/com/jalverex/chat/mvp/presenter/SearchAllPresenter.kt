/*
 * Runs the network actions behind a search view that lists users, movements and live broadcasts.
 * Every public method makes one call on the injected LiveService model and passes the stream
 * through RxUtils.loadingTransformer with mRootView. It then subscribes with an
 * ErrorHandleSubscriber, so stream errors go to errorHandler and only onNext is handled here. On
 * success a method either hands data to the view or changes the passed item and redraws its
 * adapter row. The presenter keeps no state of its own between calls.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.common.RxUtils
import app.mvp.contract.LiveSearchView
import app.mvp.contract.LiveService
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.LiveBroadcast
import com.jalverex.chat.mvp.model.entry.LiveIsLineBean
import com.jalverex.chat.mvp.model.entry.Movement
import com.jalverex.chat.mvp.model.entry.SearchAllResult
import com.jalverex.chat.mvp.model.entry.SearchUser
import com.jalverex.chat.mvp.ui.adapter.MovementPictureTextAdapter2
import com.jalverex.chat.mvp.ui.adapter.SearchUserInfoAdapter
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.EventBus

@ActivityScope
class SearchAllPresenter @Inject
constructor(model: LiveService, rootView: LiveSearchView) :
    BasePresenter<LiveService, LiveSearchView>(model, rootView) {
    // Dagger sets these lateinit fields after the constructor runs, so calling a method before
    // injection makes Kotlin throw UninitializedPropertyAccessException.
    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var appManager: AppManager

    @Inject
    lateinit var imageLoader: ImageLoader

    // Sends searchUser.userId through mModel.enterLive. position must be the row of searchUser in
    // adapter, because only that row is redrawn after the item is changed in place.
    fun addFriend(searchUser: SearchUser, position: Int, adapter: SearchUserInfoAdapter) {
        mModel.enterLive(searchUser.userId)
            .compose<BaseJson<Any>>(
                RxUtils.loadingTransformer<BaseJson<Any>>(
                    mRootView
                )
            ).subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(errorHandler) {
                override fun onNext(result: BaseJson<Any>) {
                    if (result.isSuccess) {
                        // The item is changed before notifyItemChanged so that the rebind reads
                        // the new state; on failure nothing changes.
                        searchUser.applyMakeFriend()
                        adapter.notifyItemChanged(position)
                    }
                    // The message is shown whether the request succeeded or not
                    mRootView.showMessage(result.msg)
                }
            })
    }

    // Both ids are forced with !!, so a LiveBroadcast that lacks either one throws
    // NullPointerException here before any request is made. The same liveBroadcast object is
    // passed back to the view together with the server's status.
    fun requestLiveStatus(liveBroadcast: LiveBroadcast) {
        mModel.fetchLiveStatus(liveBroadcast.liveBroadcastId!!, liveBroadcast.liveBroadcastRecordId!!)
            .compose<BaseJson<LiveIsLineBean>>(
                RxUtils.loadingTransformer<BaseJson<LiveIsLineBean>>(
                    mRootView, true
                )
            ).subscribe(object :
                ErrorHandleSubscriber<BaseJson<LiveIsLineBean>>(errorHandler) {
                override fun onNext(result: BaseJson<LiveIsLineBean>) {
                    if (result.isSuccess) {
                        mRootView.showLiveStatus(result.obj, liveBroadcast)
                    } else {
                        mRootView.showMessage(result.message)
                    }
                }
            })
    }

    // Sends movement.trendsId through mModel.followLive. On success the movement is marked with
    // dislike(), listeners are told through EventBus, and the row is redrawn.
    fun dislikeMovement(movement: Movement, position: Int, adapter: MovementPictureTextAdapter2) {
        mModel.followLive(movement.trendsId)
            .compose<BaseJson<Any>>(
                RxUtils.loadingTransformer<BaseJson<Any>>(
                    mRootView
                )
            )
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(errorHandler) {
                override fun onNext(json: BaseJson<Any>) {
                    if (json.isSuccess) {
                        movement.dislike()
                        // The tag "REFRESH_MOVEMENT" limits delivery to subscribers registered for
                        // that tag, and they receive the trendsId of the changed movement.
                        EventBus.getDefault().post(movement.trendsId, "REFRESH_MOVEMENT")
                        adapter.notifyItemChanged(position)
                    } else {
                        mRootView.showMessage(json.message)
                    }
                }
            })
    }

    // Mirrors dislikeMovement but calls mModel.unfollowLive and movement.like(). It posts the same
    // EventBus tag, so listeners refresh in either case.
    fun likeMovement(movement: Movement, position: Int, adapter: MovementPictureTextAdapter2) {
        mModel.unfollowLive(movement.trendsId)
            .compose<BaseJson<Any>>(
                RxUtils.loadingTransformer<BaseJson<Any>>(mRootView)
            ).subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(errorHandler) {
                override fun onNext(json: BaseJson<Any>) {
                    if (json.isSuccess) {
                        movement.like()
                        EventBus.getDefault().post(movement.trendsId, "REFRESH_MOVEMENT")
                        adapter.notifyItemChanged(position)
                    } else {
                        mRootView.showMessage(json.message)
                    }
                }
            })
    }

    // searchKey is handed back to the view with the result, so the view knows which query the data
    // answers.
    fun search(searchKey: String) {
        mModel.searchAll(searchKey)
            .compose<BaseJson<SearchAllResult>>(
                RxUtils.loadingTransformer<BaseJson<SearchAllResult>>(
                    mRootView, true
                )
            ).subscribe(object :
                ErrorHandleSubscriber<BaseJson<SearchAllResult>>(errorHandler) {
                override fun onNext(result: BaseJson<SearchAllResult>) {
                    if (result.isSuccess) {
                        mRootView.showSearchResult(searchKey, result.obj)
                    } else {
                        mRootView.showMessage(result.message)
                    }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
