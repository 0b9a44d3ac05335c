package com.jalverex.chat.mvp.model

import android.app.Application
import app.api.ChatApiService
import app.mvp.contract.EmojiService
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.EmojiGroup
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

/**
 * One instance per fragment scope. The lateinit fields are set by injection after construction.
 */
@FragmentScope
class EmojiModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), EmojiService {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    // Returns the BaseJson wrapper as received, so the subscriber checks and unwraps it.
    override fun fetchEmojiGroups(): Observable<BaseJson<List<EmojiGroup>>> =
        mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).getFindEmoticonFormat()

}
