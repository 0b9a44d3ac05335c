/*
 * Implements BeanModel for one activity by passing count, page and type strings to
 * ChatApiService.getApiData. It returns a list wrapped in BaseBean rather than BaseJson.
 */
package com.jalverex.chat.mvp.model

import android.app.Application

import com.jalverex.chat.mvp.model.entry.BaseBean
import com.jalverex.chat.mvp.model.entry.Bean
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

import app.api.ChatApiService
import app.mvp.contract.BeanModel
import com.jess.arms.integration.IRepositoryManager

@ActivityScope
class Main2Model @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), BeanModel {


    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun getBeans(count: String, page: String, type: String): Observable<BaseBean<List<Bean>>> {
        val service = mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
        // The !! turns a null result from getApiData into a NullPointerException thrown right
        // here, before any Observable reaches the caller.
        val beans: Observable<BaseBean<List<Bean>>> = service.getApiData(count, page, type)!!
        return beans
    }


    override fun onDestroy() {
        super.onDestroy()

    }
}
