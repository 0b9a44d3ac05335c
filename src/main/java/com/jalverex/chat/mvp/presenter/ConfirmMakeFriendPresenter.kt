/*
 * Handles a user profile screen and its follow actions. loadUserInfo fetches the profile and
 * closes the screen if the server refuses. addFriend follows the given id and deleteFriend
 * unfollows it. Each call passes through RxUtils.loadingTransformer with true, and failures show
 * the response's message field.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.common.RxUtils
import app.mvp.contract.UserInfoModel
import app.mvp.contract.UserInfoView
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.UserInfo3
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.EventBus

@ActivityScope
class ConfirmMakeFriendPresenter @Inject
constructor(model: UserInfoModel, rootView: UserInfoView) : BasePresenter<UserInfoModel, UserInfoView>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager

    /**
     * 添加好友
     */
    fun addFriend(id: String, isFollow: Boolean) {
        // On success, the id is posted on the EventBus tag add_friend, and the view takes the
        // isFollow value the caller passed rather than one read from the response. The message is
        // shown whether or not the call succeeded.
        mModel.postFollow(id)//加
                .compose(RxUtils.loadingTransformer(mRootView, true))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    override fun onNext(result: BaseJson<Any>) {
                        if (result.isSuccess) {
                            EventBus.getDefault().post(id, "add_friend")
                            mRootView.setFollowState(isFollow)
                        }
                        mRootView.showMessage(result.message)
                    }
                })
    }

    /**
     * 加载用户信息数据
     */
    fun loadUserInfo(friendId: String) {
        mModel.getUserInfo(friendId)
                .compose<BaseJson<UserInfo3>>(RxUtils.loadingTransformer(mRootView, true))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<UserInfo3>>(mErrorHandler) {

                    override fun onNext(result: BaseJson<UserInfo3>) {
                        if (result.isSuccess) {
                            mRootView.showUserInfo(result.obj)
                        } else {
                            mRootView.showMessage(result.message)
                            // A failed load closes the screen, since there is no profile to show.
                            mRootView.killMyself()
                        }
                    }
                })
    }

    /**
     * 取关对方
     */
    fun deleteFriend(id: String) {
        mModel.postUnfollow(id)//删/减
                .compose(RxUtils.loadingTransformer(mRootView, true))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    override fun onNext(result: BaseJson<Any>) {
                        if (result.isSuccess) {
                            // Success calls showFollowSuccess without showing a message; only the
                            // failure path shows result.message.
                            mRootView.showFollowSuccess()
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
