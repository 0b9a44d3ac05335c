/*
 * Handles the startup login path. loginOneKey packs device and location details with a token into
 * a JSON body for the getlocalPhone endpoint. checkDevice queries the server with a device string.
 * The two calls share no state and may run in either order.
 */
package com.jalverex.chat.mvp.model

import android.app.Application
import app.mvp.contract.LoginModel
import app.api.ChatApiService
import app.chat.upload.JsonBody
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.CheckDeviceBean
import com.jalverex.chat.mvp.model.entry.LoginBean
import com.jalverex.chat.mvp.model.entry.LoginLogVo
import com.jalverex.chat.mvp.model.entry.OneKeyLoginBean
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject
import com.jess.arms.integration.IRepositoryManager

@ActivityScope
class SplashModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LoginModel {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun loginOneKey(
        device: String,
        ip: String,
        lat: String,
        lng: String,
        model: String,
        region: String,
        token: String,
        type: String
    ): Observable<BaseJson<OneKeyLoginBean>> {
        // Device, IP, coordinates, model and region go into a separate log object, so they end up
        // nested inside the LoginBean rather than beside token and type.
        val logVo = LoginLogVo(device, ip, lat, lng, model, region)
        val loginBean = LoginBean(logVo, token, type)
        // JsonBody serializes the whole LoginBean into the request body, and every argument, lat
        // and lng included, travels as a string.
        val requestBody = JsonBody().toJsonRequestBody(loginBean)
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).getlocalPhone(requestBody)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun checkDevice(device: String): Observable<BaseJson<CheckDeviceBean>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).checkDevice(device)
    }
}
