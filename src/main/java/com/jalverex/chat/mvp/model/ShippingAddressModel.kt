package com.jalverex.chat.mvp.model

import android.app.Application
import app.mvp.contract.ShippingAddressModel2
import app.api.ChatApiService
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.ShippingAddress
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject
import com.jess.arms.integration.IRepositoryManager

/**
 * The request takes no arguments, so any choice of whose addresses to load happens outside this
 * call.
 */
@ActivityScope
class ShippingAddressModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ShippingAddressModel2 {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun getShippingAddresses(): Observable<BaseJson<List<ShippingAddress>>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).userAddress
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
