/*
 * Performs chat-setting actions for one conversation or contact: clearing the private chat,
 * toggling do-not-disturb and deleting a friend. Each method asks the repository manager for
 * ChatApiService and returns its Observable without transforming the result.
 */
package com.jalverex.chat.mvp.model

import android.app.Application
import app.api.ChatApiService
import app.chat.mvp.contract.ActionService
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class ChatSetModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ActionService {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    // Forwards the single uAu id to clearPrivateChat.
    override fun postSimpleAction(uAu: String): Observable<BaseJson<Any>> =
        mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).clearPrivateChat(uAu)

    // Sends uau first and status second to notDisturbMessage, matching that call's parameter
    // order.
    override fun postPairAction(uau: String, status: String): Observable<BaseJson<Any>> =
        mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).notDisturbMessage(uau, status)

    // The id given here goes to deleteFriend as the user to remove.
    override fun postAction(deleteUserId: String): Observable<BaseJson<Any>> =
        mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).deleteFriend(deleteUserId)

    override fun onDestroy() {
        super.onDestroy()
    }

}
