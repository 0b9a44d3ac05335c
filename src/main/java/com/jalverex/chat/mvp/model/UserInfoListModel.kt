package com.jalverex.chat.mvp.model

import android.app.Application

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.PageData
import com.jalverex.chat.mvp.model.entry.SearchUser
import com.jalverex.chat.mvp.model.entry.UserInfo3
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

import app.api.ChatApiService
import app.chat.upload.JsonBody
import app.mvp.contract.UserSearchModel
import com.jess.arms.integration.IRepositoryManager

@FragmentScope
class UserInfoListModel
@Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), UserSearchModel {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    // Only this call sends a JSON body; the key names go out exactly as written, so renaming them
    // changes the request.
    override fun searchUsers(pageIndex: Int, pageSize: Int, searchContent: String): Observable<BaseJson<PageData<SearchUser>>> {
        val jsonBody = JsonBody();
        jsonBody.put("pageIndex", pageIndex);
        jsonBody.put("pageSize", pageSize);
        jsonBody.put("searchContent", searchContent);
        val jsonStr = jsonBody.toRequestBody();
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).getSearchUserList(jsonStr);
    }

    // Paging values are passed through unchanged with no bounds checks; the list comes from
    // getFriendApplyList.
    override fun getUserList(pageIndex: Int, pageSize: Int): Observable<BaseJson<List<UserInfo3>>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).getAddRequest(pageIndex, pageSize);
    }

    override fun followUser(friendUserId: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).addFriend(friendUserId, "", "1");

    }

    override fun onDestroy() {
        super.onDestroy()

    }

    // The id is passed to acceptFriend unchecked; an empty id is still sent.
    override fun unfollowUser(id: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).ifAddFriends(id)
    }

    // Delegates to rollBackFriend with the id unchanged.
    override fun blockUser(id: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).rollBackMyFriend(id)

    }


}
