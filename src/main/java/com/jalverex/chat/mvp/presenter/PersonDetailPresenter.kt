package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.common.RxUtils
import app.mvp.contract.UserModel
import app.mvp.contract.UserView
import app.user.UserPrefs
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.Label
import com.jalverex.chat.mvp.model.entry.MediaBean
import com.jalverex.chat.mvp.model.entry.PageData
import com.jalverex.chat.mvp.model.entry.UserInfo
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.EventBus

/**
 * Loads and edits profile data, follows and unfollows users, and pages through a user's labels.
 */
@ActivityScope
class PersonDetailPresenter @Inject constructor(model: UserModel, rootView: UserView) :
    BasePresenter<UserModel, UserView>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    /** 当前页数*/
    private var pageIndex = 0

    /** 总页数*/
    private var totalPage = 0

    /** 每页数量大小*/
    private val pageSize = 20


    override fun onDestroy() {

        super.onDestroy()
    }

    /**
     * 获取本人信息
     */
    fun loadUserInfo() {
        val observable = mModel.getUserInfo().compose<BaseJson<UserInfo?>>(
            RxUtils.loadingTransformer<BaseJson<UserInfo?>>(mRootView)
        )
        observable.subscribe(object : ErrorHandleSubscriber<BaseJson<UserInfo?>>(mErrorHandler) {
            override fun onNext(result: BaseJson<UserInfo?>) {
                // The profile is written to UserPrefs before it is shown, so the stored copy
                // matches the screen.
                if (result.isSuccess) {
                    UserPrefs(mApplication).saveBean(result.obj)
                    mRootView.showUserInfo(result.obj)
                } else {
                    mRootView.showMessage(result.msg)
                    mRootView.showEmptyUser()
                }
            }

            // super.onError reports through the error handler. Then a network failure ends in the
            // same empty state as a rejected reply.
            override fun onError(e: Throwable) {
                super.onError(e)
                mRootView.showEmptyUser()
            }
        })
    }

    /**
     * 刷新信息
     * @param userId String
     */
    fun refreshUserInfo(userId: String) {
        val observable = mModel.getUserInfoById(userId)
            .compose(RxUtils.loadingTransformer(mRootView, true))
        observable.subscribe(object : ErrorHandleSubscriber<BaseJson<UserInfo?>>(mErrorHandler) {
            override fun onNext(result: BaseJson<UserInfo?>) {
                // The result for userId is only shown and is not written to UserPrefs, unlike
                // loadUserInfo.
                if (result.isSuccess) {
                    mRootView.showUserInfo(result.obj)
                } else {
                    mRootView.showMessage(result.message)
                    mRootView.showEmptyUser()
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mRootView.showEmptyUser()
            }
        })
    }

    fun setAvatarMedia(mediaBean: MediaBean) {
        val observable = mModel.getUserKey(mediaBean.key)
            .compose(RxUtils.loadingTransformer(mRootView, true))
        observable.subscribe(object : ErrorHandleSubscriber<BaseJson<String?>>(mErrorHandler) {
            override fun onNext(result: BaseJson<String?>) {
                if (result.isSuccess) {
                    // The returned string is stored as the head portrait. Then true is posted
                    // under the tag "userInfoRefresh", so subscribers on that tag can reload.
                    UserPrefs(mApplication).setHeadPortrait(result.obj)
                    EventBus.getDefault().post(true, "userInfoRefresh")
                    mRootView.showSelectedMedia(mediaBean)
                } else {
                    mRootView.showMessage(result.message)
                }
            }
        })
    }

    fun updateNickName(nickName: String) {
        val observable = mModel.cancelBlock(nickName)
            .compose(RxUtils.loadingTransformer(mRootView, true))
        observable.subscribe(object : ErrorHandleSubscriber<BaseJson<Any?>>(mErrorHandler) {
            override fun onNext(result: BaseJson<Any?>) {
                // The nickname is stored locally only after the server accepts it. A rejected
                // change leaves the stored name as it was.
                if (result.isSuccess) {
                    UserPrefs(mApplication).setNickname(nickName)
                    mRootView.onNickNameUpdated(nickName)
                } else {
                    mRootView.showMessage(result.message)
                }
            }
        })
    }

    fun sendFriendRequest(friendUserId: String) {
        val observable = mModel.updateUserInfo(friendUserId, "", "1")
            .compose(RxUtils.loadingTransformer(mRootView))
        observable.subscribe(object : ErrorHandleSubscriber<BaseJson<Any?>>(mErrorHandler) {
            override fun onNext(result: BaseJson<Any?>) {
                // This runs whatever the result flag says, so the profile for friendUserId is
                // reloaded even after a failed request.
                refreshUserInfo(friendUserId)
                mRootView.showMessage(result.msg)
            }
        })
    }


    fun removeMedia(mediaBean: MediaBean) {
        val observable = mModel.unfollowUser(mediaBean.key)
            .compose(RxUtils.loadingTransformer(mRootView, true))
        observable.subscribe(object : ErrorHandleSubscriber<BaseJson<Any?>>(mErrorHandler) {
            override fun onNext(result: BaseJson<Any?>) {
                if (result.isSuccess) {
                    mRootView.showMedia(mediaBean)
                } else {
                    mRootView.showMessage(result.message)
                }
            }
        })
    }

    fun followUser(userInfo: UserInfo) {
        val observable = mModel.followUser(userInfo.userId)
            .compose(RxUtils.loadingTransformer(mRootView, true))
        observable.subscribe(object : ErrorHandleSubscriber<BaseJson<Any?>>(mErrorHandler) {
            override fun onNext(result: BaseJson<Any?>) {
                if (result.isSuccess) {
                    // userInfo is changed in place, so any holder of the same object sees the new
                    // follow state.
                    userInfo.follow()
                    mRootView.showUserDetail(userInfo)
                } else {
                    mRootView.showMessage(result.message)
                }
            }
        })
    }

    fun unfollowUser(userInfo: UserInfo) {
        val observable = mModel.blockUser(userInfo.userId)
            .compose(RxUtils.loadingTransformer(mRootView, true))
        observable.subscribe(object : ErrorHandleSubscriber<BaseJson<Any?>>(mErrorHandler) {
            override fun onNext(result: BaseJson<Any?>) {
                if (result.isSuccess) {
                    // The same in-place change applies here: unFollow runs only on success, before
                    // the view redraws.
                    userInfo.unFollow()
                    mRootView.showUserDetail(userInfo)
                } else {
                    mRootView.showMessage(result.message)
                }
            }
        })
    }

    fun loadLabels(userId: String, isRefresh: Boolean) {
        // A refresh always restarts at page 1, whatever was loaded before.
        if (isRefresh) {
            pageIndex = 1
        } else {
            // Load-more moves to the next page and undoes the step when it passes totalPage.
            // Before any successful load totalPage is 0, so pageIndex goes 0 to 1, is set back to
            // 0, and no request is made.
            if (++pageIndex > totalPage) {
                --pageIndex
                return
            }
        }
        val observable = mModel.getLabelPage(pageIndex, pageSize, userId)
            .compose(RxUtils.loadingTransformer(mRootView, false))
        observable.subscribe(object :
            ErrorHandleSubscriber<BaseJson<PageData<Label>>>(mErrorHandler) {
            override fun onNext(result: BaseJson<PageData<Label>>) {
                val data: List<Label>
                if (result.isSuccess) {
                    // A successful reply must carry a total page count. A null count throws here.
                    totalPage = result.obj.totalPage!!
                    data = if (null == result.obj.data || result.obj
                            .data.isEmpty()
                    ) {
                        // An empty page undoes the increment, so the next load-more asks for the
                        // same page again. After a refresh this leaves pageIndex at 0.
                        --pageIndex
                        ArrayList()
                    } else {
                        result.obj.data
                    }
                } else {
                    --pageIndex
                    data = ArrayList()
                }
                // The view always gets a list, which is empty on failure, so it can end its
                // refresh or load-more state.
                mRootView.showLabels(data, isRefresh)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // A network error rolls pageIndex back the same way as an empty page.
                --pageIndex
                mRootView.showLabels(ArrayList(), isRefresh)
            }
        })
    }
}
