/*
 * Drives a movement list screen: it toggles a movement's like state, deletes a movement, reads a
 * follow flag, loads one movement's detail and pages through movements filtered by type, or by
 * user and type. Each method takes an Observable from MovementService, wraps it with
 * RxUtils.loadingTransformer and subscribes with an ErrorHandleSubscriber built on the injected
 * RxErrorHandler. Transport errors go to that handler, while onNext either updates the view or
 * shows the server message. The type loaders and the user loaders all step the same page field, so
 * switching between lists carries the counter over unless refresh resets it.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.Movement
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import app.common.RxUtils
import app.mvp.contract.MovementDetailView
import app.mvp.contract.MovementService
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import org.simple.eventbus.EventBus

/**
 * One page counter serves every list load here. Failed server replies from all calls reach the
 * view through showMessage.
 */
@FragmentScope
class MovementPictureVideoListPresenter @Inject constructor(model: MovementService, rootView: MovementDetailView) :
    BasePresenter<MovementService, MovementDetailView>(model, rootView) {

    /**
     * Lateinit and set by injection after construction; every subscriber below is built with it,
     * so calling any method before injection throws.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    /**
     * Holds the page last requested, starting at 1. A refresh resets it to 1, a load-more raises
     * it before the request, and a failed load lowers it again. For example, with page 3 shown, a
     * load-more asks for 4 and a failure puts it back to 3.
     */
    var page = 1

    /**
     * Sends trendsId to the model's likeMovement call. Only on a successful reply does it change
     * the local Movement through dislike() and redraw the row with showTotal(position); otherwise
     * the movement stays as it was.
     */
    fun dislikeMovement(movement: Movement, position: Int) {
        mModel.likeMovement(movement.trendsId)
            .compose(RxUtils.loadingTransformer(mRootView, true))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                override fun onNext(result: BaseJson<Any>) {
                    if (result.isSuccess) {
                        movement.dislike()
                        mRootView.showTotal(position)
                    } else
                        mRootView.showMessage(result.message)
                }
            })
    }

    /**
     * On success it posts trendsId on the default EventBus under the tag "DELETE_MOVEMENT" before
     * telling its own view, so other subscribers to that tag also learn of the deletion. A failed
     * reply shows result.msg rather than result.message.
     */
    fun deleteMovement(trendsId: String) {
        mModel.deleteMovement(trendsId)
            .compose(RxUtils.loadingTransformer(mRootView, true))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                override fun onNext(result: BaseJson<Any>) {
                    if (result.isSuccess) {
                        EventBus.getDefault().post(trendsId, "DELETE_MOVEMENT")
                        mRootView.onMovementDeleted(trendsId)
                    } else
                        mRootView.showMessage(result.msg)
                }
            })
    }

    /**
     * Sends trendsId to the model's unlikeMovement call, then calls like() on the local Movement
     * and showPosition(position) only after a successful reply.
     */
    fun likeMovement(movement: Movement, position: Int) {
        mModel.unlikeMovement(movement.trendsId)
            .compose(RxUtils.loadingTransformer(mRootView, true))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                override fun onNext(result: BaseJson<Any>) {
                    if (result.isSuccess) {
                        movement.like()
                        mRootView.showPosition(position)
                    } else
                        mRootView.showMessage(result.message)
                }
            })
    }

    /**
     * Passes false as the loadingTransformer flag, unlike the other calls here. An obj of exactly
     * "1" gives true; any other value, null included, gives false.
     */
    fun checkFollowState(passiveUserId: String) {
        mModel.fetchMovementShare(passiveUserId)
            .compose(RxUtils.loadingTransformer(mRootView, false))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                override fun onNext(result: BaseJson<String>) = if (result.isSuccess) {
                    mRootView.showRefreshing(result.obj == "1")
                } else {
                    mRootView.showMessage(result.message)
                }
            })
    }

    /**
     * Hands json.obj to the view unchanged on success.
     */
    fun loadMovementDetail(trendsId: String) {
        mModel.fetchMovementDetail(trendsId)
            .compose(RxUtils.loadingTransformer(mRootView, true))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Movement>>(mErrorHandler) {
                override fun onNext(json: BaseJson<Movement>) = if (json.isSuccess) {
                    mRootView.showMovementDetail(json.obj)
                } else {
                    mRootView.showMessage(json.message)
                }
            })
    }

    /**
     * Steps page before the request, so the request always carries the new value. The page size is
     * fixed at 5, and both numbers are sent as strings.
     */
    fun loadMovementsByType(type: String, refresh: Boolean) {
        if (refresh) {
            page = 1
        } else {
            page += 1
        }
        val pageSize = 5
        mModel.fetchUserMovements(page.toString(), pageSize.toString(), type)
            .compose(RxUtils.loadingTransformer(mRootView, true))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<List<Movement>>>(mErrorHandler) {

                // On a failed reply the view still gets a page, but an empty list, after the
                // message is shown. result.message is passed as the third argument in both cases.
                override fun onNext(result: BaseJson<List<Movement>>) {
                    mRootView.showMovementPage(refresh, if (result.isSuccess) {
                        result.obj
                    } else {
                        // the requested page failed, step back to the last loaded one
                        page -= 1
                        mRootView.showMessage(result.msg)
                        ArrayList<Movement>()
                    }, result.message)
                }

                // super.onError hands the error to RxErrorHandler first. The rollback then means a
                // failed refresh leaves page at 0, so the next load-more asks for page 1 again.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    page -= 1
                    mRootView.showMovementPage(refresh, ArrayList<Movement>(), "")
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Same paging rules as loadMovementsByType, but the page and count go to fetchMovements as
     * Ints together with userId.
     */
    fun loadMovementsByUser(userId: String, type: String, refresh: Boolean) {
        if (refresh) {
            page = 1
        } else {
            page += 1
        }
        val pageCount = 5
        mModel.fetchMovements(
            page,
            pageCount,
            userId,
            type
        ).compose(RxUtils.loadingTransformer(mRootView, true))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<List<Movement>>>(mErrorHandler) {

                override fun onNext(result: BaseJson<List<Movement>>) {
                    mRootView.showMovementPage(refresh, if (result.isSuccess) {
                        result.obj
                    } else {
                        page -= 1
                        mRootView.showMessage(result.msg)
                        ArrayList()
                    }, result.message)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    page -= 1
                    mRootView.showMovementPage(refresh, ArrayList(), "")
                }
            })
    }

    /**
     * These wrappers send only the type codes "1" and "0", and all four share the single page
     * counter.
     */
    fun loadVideoList(refresh: Boolean) = loadMovementsByType("1", refresh)

    fun loadUserVideoList(userId: String, refresh: Boolean) = loadMovementsByUser(userId, "1", refresh)
    fun loadPictureList(refresh: Boolean) = loadMovementsByType("0", refresh)
    fun loadUserPictureList(userId: String, refresh: Boolean) = loadMovementsByUser(userId, "0", refresh)
}
