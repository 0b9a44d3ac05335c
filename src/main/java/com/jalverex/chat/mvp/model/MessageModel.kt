/*
 * Fragment-scoped CouponApi model that defines no requests itself. It holds field-injected Gson
 * and Application, usable only after injection has run, and leaves teardown to BaseModel.
 */
package com.jalverex.chat.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BaseModel
import app.mvp.contract.CouponApi
import com.jess.arms.integration.IRepositoryManager
import javax.inject.Inject

@FragmentScope
class MessageModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CouponApi {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()

    }
}
