package com.jalverex.chat.mvp.model

import android.app.Application
import com.jalverex.chat.database.table.DownloadInfo
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BaseModel
import app.api.ChatApiService
import app.chat.upload.JsonBody
import app.mvp.contract.DownloadService
import io.reactivex.Observable
import com.jess.arms.integration.IRepositoryManager
import javax.inject.Inject

/**
 * One instance per activity scope. Every method looks up ChatApiService from the repository
 * manager on each call and returns that service's Observable.
 */
@ActivityScope
class MainModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), DownloadService {

    /**
     * Field-injected after construction, so neither lateinit field may be read from the
     * constructor or an init block; an early read throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application


    override fun fetchDownloadCount(): Observable<BaseJson<Int>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .getUnread()
    }

    /**
     * The request body is built from a JsonBody with no fields added.
     */
    override fun clearDownloads(): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .relieveAlias(JsonBody().toRequestBody())
    }

    override fun submitDownload(lat: String, lng: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .updateLngLat(lat, lng)
    }

    override fun updateDownloadProgress(regId: String, deviceType: Int): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .bindAlias(regId, deviceType)
    }

    override fun onDestroy() {
        super.onDestroy()

    }


    /**
     * The whole list becomes the JSON body as given. Nothing here removes duplicates or skips an
     * empty list.
     */
    override fun fetchDownloadInfo(localGiftList: MutableList<String>): Observable<BaseJson<MutableList<DownloadInfo>>> {
        val body = JsonBody().toJsonRequestBody(localGiftList)
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .getEffect(body)

    }


}
