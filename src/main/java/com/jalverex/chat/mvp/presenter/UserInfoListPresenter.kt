/*
 * Handles a fragment's user list: it pages through the model's user list or user search results,
 * and it sends follow, unfollow and block requests for single entries, changing the entry in place
 * when the server reports success. Every call goes through RxUtils' loading transformer and an
 * ErrorHandleSubscriber tied to the injected RxErrorHandler. loadUserInfos and searchUsers share
 * one pageNum, so a non-refresh call to one continues from the page the other last reached, while
 * a refresh resets it to 1. Each per-entry method shows the server's message whether or not the
 * request succeeded.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.mvp.contract.UserListView
import app.mvp.contract.UserSearchModel
import app.common.RxUtils
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.PageData
import com.jalverex.chat.mvp.model.entry.SearchUser
import com.jalverex.chat.mvp.model.entry.UserInfo3
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class UserInfoListPresenter @Inject
constructor(model: UserSearchModel, rootView: UserListView) : BasePresenter<UserSearchModel, UserListView>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    // Page number last requested, shared by both paged loads; it is raised before each request and
    // lowered when the page comes back empty or fails. Example: after pages 1 and 2 load, a third
    // call asks for page 3; if that page is empty, pageNum drops back to 2, so the following call
    // asks for page 3 again.
    private var pageNum = 1
    private val pageSize = 20

    // Sends followUser for the search entry's userId; on success it marks the entry with
    // applyMakeFriend and passes the caller's total unchanged to showTotal. The reply's msg field
    // is shown in either case, and this loading transformer call leaves out the second argument
    // that the other calls pass.
    fun applyFriend(searchUser: SearchUser, total: Int) {
        mModel.followUser(searchUser.userId)
                .compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    override fun onNext(result: BaseJson<Any>) {
                        if (result.isSuccess) {
                            searchUser.applyMakeFriend()
                            mRootView.showTotal(total)
                        }
                        mRootView.showMessage(result.msg)
                    }
                })
    }


    // Sends unfollowUser for userInfo3.id; on success the entry is changed through
    // confirmMakeFriend and only the row at position is redrawn, so position must still index this
    // entry in adapter when the reply arrives.
    fun confirmFriend(userInfo3: UserInfo3, position: Int, adapter: BaseSuperAdapter<*, *>) {
        mModel.unfollowUser(userInfo3.id)
                .compose(RxUtils.loadingTransformer(mRootView, true))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    override fun onNext(result: BaseJson<Any>) {
                        if (result.isSuccess) {
                            userInfo3.confirmMakeFriend()
                            adapter.notifyItemChanged(position)
                        }
                        mRootView.showMessage(result.message)
                    }
                })
    }

    // Follows the same flow as confirmFriend, but sends blockUser and applies refuseMakeFriend to
    // the entry before its row is redrawn.
    fun refuseFriend(userInfo3: UserInfo3, position: Int, adapter: BaseSuperAdapter<*, *>) {
        mModel.blockUser(userInfo3.id)
                .compose(RxUtils.loadingTransformer(mRootView, true))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                    override fun onNext(result: BaseJson<Any>) {
                        if (result.isSuccess) {
                            userInfo3.refuseMakeFriend()
                            adapter.notifyItemChanged(position)
                        }
                        mRootView.showMessage(result.message)
                    }
                })
    }

    fun loadUserInfos(isRefresh: Boolean) {
        if (isRefresh) pageNum = 1
        else pageNum++

        mModel.getUserList(pageNum, pageSize)
                .compose(RxUtils.loadingTransformer(mRootView, isRefresh))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<List<UserInfo3>>>(mErrorHandler) {
                    override fun onNext(result: BaseJson<List<UserInfo3>>) {
                        var userInfos: List<UserInfo3>
                        if (result.isSuccess) {
                            if (!result.obj.isEmpty()) {
                                userInfos = result.obj
                            } else {
                                // nothing on this page: step back so the next load asks for it again
                                pageNum--
                                userInfos = ArrayList()
                            }
                        } else {
                            mRootView.showMessage(result.message)
                            pageNum--
                            userInfos = ArrayList()
                        }
                        mRootView.showUserList(userInfos, isRefresh)
                    }

                    // The base class passes the error to the RxErrorHandler; the page step is then
                    // undone, and showUserList still receives an empty list.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        pageNum--
                        mRootView.showUserList(ArrayList(), isRefresh)
                    }
                })
    }

    fun searchUsers(searchContent: String, isRefresh: Boolean) {
        if (isRefresh) pageNum = 1
        else pageNum++
        mModel.searchUsers(pageNum, pageSize, searchContent)
                .compose(RxUtils.loadingTransformer(mRootView, isRefresh))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<PageData<SearchUser>>>(mErrorHandler) {
                    override fun onNext(result: BaseJson<PageData<SearchUser>>) {
                        var userInfos: List<SearchUser>
                        if (result.isSuccess) {
                            // Here the page data may be null, so a null list and an empty list
                            // both count as an empty page and step pageNum back.
                            if (result.obj.data != null && !result.obj.data!!.isEmpty()) {
                                userInfos = result.obj.data!!
                            } else {
                                pageNum--
                                userInfos = ArrayList()
                            }
                        } else {
                            mRootView.showMessage(result.message)
                            pageNum--
                            userInfos = ArrayList()
                        }
                        mRootView.showSearchResult(userInfos, isRefresh)
                    }

                    // Mirrors the error path of loadUserInfos, this time for search results.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        pageNum--
                        mRootView.showSearchResult(ArrayList(), isRefresh)
                    }
                })
    }


    override fun onDestroy() {
        super.onDestroy()
    }

}
