package com.jalverex.chat.mvp.model

import android.app.Application

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.ImageWall
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

import app.api.ChatApiService
import app.mvp.contract.ImageWallApi
import com.jess.arms.integration.IRepositoryManager

/**
 * Reading gson or application before injection throws UninitializedPropertyAccessException.
 */
@FragmentScope
class ImageWallModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ImageWallApi {


    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun getImageList(): Observable<BaseJson<List<ImageWall>>> {
        val service: ChatApiService = mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
        return service.getImageList()
    }

    // Loads another user's photos by userId. getImageList takes no id.
    override fun loadImageList(userId: String): Observable<BaseJson<List<ImageWall>>> {
        val service: ChatApiService = mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
        return service.getImgList(userId)
    }

    // moveImage forwards publishId to likePhotoComment and addImage forwards it to
    // dislikePhotoComment. No id is validated here.
    override fun moveImage(publishId: String): Observable<BaseJson<Any>> {
        val service: ChatApiService = mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
        return service.getEnjoy(publishId)
    }

    override fun deleteImage(photoId: String): Observable<BaseJson<Any>> {
        val service: ChatApiService = mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
        return service.sendIdentification(photoId)
    }

    override fun addImage(publishId: String): Observable<BaseJson<Any>> {
        val service: ChatApiService = mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
        return service.getDislike(publishId)
    }

    // photoId is forwarded unchanged to exchangePhoto, the same call setDefaultAccount makes in
    // ImageWallDetailModel.
    override fun setCover(photoId: String): Observable<BaseJson<Any>> {
        val service: ChatApiService = mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
        return service.getExchange(photoId)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
