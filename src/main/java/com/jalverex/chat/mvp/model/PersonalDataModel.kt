/*
 * Feeds a personal-data fragment. It reads dictionary entries by type, tag lists, and the user's
 * own or another user's UserInfo. It also writes profile fields such as signature, sex, job,
 * birthday and city, and creates and saves labels. Each method gets ChatApiService from the
 * repository manager and returns its Observable unchanged. Request bodies arrive already built by
 * the caller.
 */
package com.jalverex.chat.mvp.model

import android.app.Application

import app.mvp.contract.TagModel
import app.api.ChatApiService
import com.jalverex.chat.mvp.model.entry.AddLabelBean
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.ConfigurationBean
import com.jalverex.chat.mvp.model.entry.TagBean
import com.jalverex.chat.mvp.model.entry.UserInfo
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

import okhttp3.RequestBody

@FragmentScope
class PersonalDataModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), TagModel {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    // Sends the type string to getFindDictionaryByType. The entries come back as an ArrayList of
    // ConfigurationBean.
    override fun getConfigs(type: String): Observable<BaseJson<ArrayList<ConfigurationBean>>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).getFindDictionaryByType(type)
    }

    // Forwards the map to findCommonMarkByTypeAndGroupIdToTopNine without checking its keys or its
    // size.
    override fun getTagList(params: Map<String, String>): Observable<BaseJson<ArrayList<TagBean>>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).findCommonMarkByTypeAndGroupIdToTopNine(params)
    }

    // Sends the string parameter to setSignature.
    override fun deleteTag(signature: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).setSignature(signature)
    }

    // Sends the value to updateSex.
    override fun removeTag(sex: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).updateSex(sex)
    }

    // job and jobName go to upDataJobId in that order, so the id and the display name must not be
    // swapped.
    override fun renameTag(job: String, jobName: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).upDataJobId(job, jobName)
    }

    // Argument order matters: constellationId as an Int, then birthday, then constellationName,
    // matching updateBirthday.
    override fun addTagToGroup(constellationId: Int, birthday: String, constellationName: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).updateBirthday(constellationId, birthday, constellationName)
    }

    // Passes city and cityName to upDataCity in that order.
    override fun moveTag(city: String, cityName: String): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).upDataCity(city, cityName)

    }

    // personality takes the label name alone and returns an AddLabelBean. addLabel below calls
    // interest, which also takes a groupId.
    override fun getAddLabel(labelName: String): Observable<BaseJson<AddLabelBean>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).personality(labelName)
    }

    // Sends the body to saveLabel. uploadImage sends its body to savePersonalityLabels instead.
    override fun uploadAvatar(requestBody: RequestBody):  Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).saveLabel(requestBody)
    }

    override fun getTagUserInfo(): Observable<BaseJson<UserInfo>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).userBasicsData
    }
    override fun addLabel(labelName: String, groupId: String): Observable<BaseJson<AddLabelBean>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).interest(labelName,groupId)
    }

    override fun getUserInfoById(userId: String): Observable<BaseJson<UserInfo>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).getUserBasicsOtherData(userId)
    }

    override fun uploadImage(requestBody: RequestBody):  Observable<BaseJson<Any>> {
            return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).savePersonalityLabels(requestBody)
    }

}
