/*
 * Sends password and key requests to ChatApiService and returns each Retrofit Observable
 * unchanged, so nothing goes out until a presenter subscribes. bindAccount and unbindAccount need
 * an RSA public key, and loadFollowList is the method here that requests one from the server.
 * Those two methods encrypt the plain password with that key before sending it. followUser and
 * unfollowUser forward their argument as given.
 */
package com.jalverex.chat.mvp.model

import android.app.Application
import app.mvp.contract.FollowApi
import app.api.ChatApiService
import app.chat.upload.RsaEncryptor
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject
import com.jess.arms.integration.IRepositoryManager
import logging.core.Logger

@FragmentScope
class SetPasswordModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), FollowApi {
    /**
     * Dagger sets this and application after the constructor runs; reading either earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun bindAccount(publicKey: String, password: String): Observable<BaseJson<Any>> {
        //加密
        val passWord = RsaEncryptor.encryptWithPublicKey(password, publicKey)
        Logger.log(passWord)
        // Only the encrypted string is sent to resetPayPassword, never the plain password.
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).resetPayPassword(passWord)
    }

    override fun unbindAccount(publicKey: String, password: String): Observable<BaseJson<Any>> {
        //加密
        val passWord = RsaEncryptor.encryptWithPublicKey(password, publicKey)
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).setPayPassword(passWord)
    }

    override fun followUser(passWord: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).chatLock(passWord)
    }

    override fun unfollowUser(passWord: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).validationNewsLock1(passWord)
    }

    override fun loadFollowList(): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).getPublicKey()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
