package com.jalverex.chat.mvp.model

import android.app.Application
import app.api.ChatApiService
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.Friend
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject
import com.jess.arms.integration.IRepositoryManager
import app.chat.mvp.contract.FriendService

/**
 * Fragment-scoped. gson and application are field-injected after construction, so reading them
 * earlier throws.
 */
@FragmentScope
class FriendListModel
@Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    FriendService {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    // No paging parameters are sent, so the list arrives in a single response.
    override fun fetchFriends(): Observable<BaseJson<List<Friend>>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).myFriendList
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
