/*
 * Builds the paged visitor request: getVisitorPage wraps the page index and size in a JSON body
 * and hands it to the getVisitor call of the Retrofit service taken from the repository manager,
 * returning that Observable as it is.
 */
package com.jalverex.chat.mvp.model

import android.app.Application
import app.api.ChatApiService
import app.chat.upload.JsonBody
import app.mvp.contract.VisitorModel
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.PageData
import com.jalverex.chat.mvp.model.entry.Visitor
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class AccessModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), VisitorModel {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    /**
     * For example, getVisitorPage(2, 20) sends {"pageIndex":2,"pageSize":20}; no check is made on
     * the values, so zero or negative numbers go out unchanged.
     */
    override fun getVisitorPage(pageIndex: Int, pageSize: Int): Observable<BaseJson<PageData<Visitor>>> {
        val body = JsonBody().apply {
            put("pageIndex", pageIndex)
            put("pageSize", pageSize)
        }.toRequestBody()
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).getVisitor(body)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
