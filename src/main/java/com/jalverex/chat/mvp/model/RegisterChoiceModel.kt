/*
 * Sends a new user's profile to the register endpoint of ChatApiService and returns the resulting
 * User wrapped in BaseJson. One instance exists per activity scope, and beyond the inherited
 * repository manager it holds no state of its own.
 */
package com.jalverex.chat.mvp.model

import android.app.Application

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.User
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

import app.mvp.contract.RegisterModel
import app.api.ChatApiService
import app.chat.upload.JsonBody
import com.jess.arms.integration.IRepositoryManager

@ActivityScope
class RegisterChoiceModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), RegisterModel {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun registerUser(
        age: String,
        sex: String,
        birthday: String,
        constellation: String,
        constellationName: String,
        headPortrait: String,
        city: String,
        cityName: String,
        lat: String,
        lng: String
    ): Observable<BaseJson<User>> {
        // All ten values are strings, each put under a key spelled like its parameter. So lat and
        // lng travel as text, and empty strings are sent unchanged rather than left out.
        val params = JsonBody()
        params.put("age",age)
        params.put("sex",sex)
        params.put("birthday",birthday)
        params.put("constellation",constellation)
        params.put("constellationName",constellationName)
        params.put("headPortrait",headPortrait)
        params.put("city",city)
        params.put("cityName",cityName)
        params.put("lat",lat)
        params.put("lng",lng)
        val parms = params.toRequestBody()
        // Nothing is sent until the returned Observable is subscribed, as usual for a Retrofit
        // RxJava call.
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
            .register(parms)
    }
}
