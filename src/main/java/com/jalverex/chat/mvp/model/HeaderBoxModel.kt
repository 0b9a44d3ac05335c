/*
 * Handles head frames and the head portrait for a fragment-scoped presenter through four
 * ChatApiService calls. It lists frames via myHeadList, sends a portrait key to
 * updateHeadPortrait, sends a frame id to updateHeadFrame, and sends a frame id to upAddHeadFrame
 * for a Boolean reply. Each method is a single pass-through call returning the server reply as an
 * Observable.
 */
package com.jalverex.chat.mvp.model

import android.app.Application
import app.mvp.contract.HeadFrameService
import app.api.ChatApiService
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.HeadFrame
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject
import com.jess.arms.integration.IRepositoryManager

@FragmentScope
class HeaderBoxModel
@Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    HeadFrameService {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun fetchHeadFrames(): Observable<BaseJson<MutableList<HeadFrame>>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).myHeadList
    }

    override fun fetchFrameDetail(headPortraitKey: String): Observable<BaseJson<String>> {
        // The key goes to updateHeadPortrait, and the reply carries a String rather than frame
        // details.
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).updateHeadPortrait(headPortraitKey)
    }

    override fun buyHeadFrame(headPortraitFrameId: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).updateHeadFrame(headPortraitFrameId)
    }

    override fun checkHeadFrame(headFrameId: String): Observable<BaseJson<Boolean>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).upAddHeadFrame(headFrameId)
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
