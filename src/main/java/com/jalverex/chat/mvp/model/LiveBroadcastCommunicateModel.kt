package com.jalverex.chat.mvp.model

import android.app.Application

import app.chat.mvp.contract.LiveRoomService

import com.jalverex.chat.mvp.model.entry.AnchorInfo
import com.jalverex.chat.mvp.model.entry.AudienceInfo
import com.jalverex.chat.mvp.model.entry.Bank
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.PageData
import com.jalverex.chat.mvp.model.entry.PersonalGift
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

import app.api.ChatApiService
import app.chat.upload.JsonBody
import com.jess.arms.integration.IRepositoryManager

/**
 * Each override forwards to the ChatApiService call in its body. Read that call, not the override
 * name, to know which request is sent.
 */
@FragmentScope
class LiveBroadcastCommunicateModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LiveRoomService {

    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun fetchBankList(): Observable<BaseJson<List<Bank>>> {
        val service: ChatApiService = mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
        return service.findBankCard(true)
    }

    // liveBroadcastRecordId is forwarded unchanged to likeLiveBroadcast.
    override fun removeBank(liveBroadcastRecordId: String): Observable<BaseJson<Any>> {
        val service: ChatApiService = mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
        return service.getLiveLike(liveBroadcastRecordId)
    }

    // All three arguments are forwarded in the same order they are received.
    override fun bindBank(liveBroadcastId: String, status: String, liveBroadcastRecordId: String): Observable<BaseJson<Any>> {
        val service: ChatApiService = mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
        return service.setStoreStatus(liveBroadcastId, status, liveBroadcastRecordId)
    }


    override fun onDestroy() {
        super.onDestroy()

    }

    // getAnchorInfo receives the arguments as (liveBroadcastRecordId, userId), the reverse of this
    // method's parameter order. Keep that mapping if either signature changes.
    override fun fetchAnchorInfo(userId: String, liveBroadcastRecordId: String): Observable<BaseJson<AnchorInfo>> {
        val service: ChatApiService = mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
        return service.getAnchorInformation(liveBroadcastRecordId, userId)
    }



    // deleteGift calls unfollowUser here, and cancelGift calls followUser, both with
    // passiveUserId.
    override fun deleteGift(passiveUserId: String): Observable<BaseJson<Any>> {
        val service: ChatApiService = mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
        return service.unFollowUser(passiveUserId)
    }

    override fun submitWithdrawal(
        giftId: String,
        recipientUserId: String,
        sourceId: String
    ): Observable<BaseJson<Any>> {
        // Each key string is put exactly as written, so renaming a key changes the built body.
        // Null values cannot reach it because all three parameters are non-null String.
        val params = JsonBody()
        params.put("giftId", giftId)
        params.put("recipientUserId", recipientUserId)
        params.put("sourceId", sourceId)
        val json = params.toRequestBody()
        val service: ChatApiService = mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
        return service.sendLiveGive(json)
    }

    override fun fetchAudienceList(liveBroadcastRecordId: String): Observable<BaseJson<List<AudienceInfo>>> {
        val service: ChatApiService = mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
        return service.getGiftLeaderboard(liveBroadcastRecordId)
    }

    // getGiftsBySource takes sourceId first and then pageIndex and pageSize, which differs from
    // this method's parameter order.
    override fun fetchPersonalGifts(
        pageIndex: Int,
        pageSize: Int,
        sourceId: String
    ): Observable<BaseJson<PageData<PersonalGift>>> {
        val service: ChatApiService = mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
        return service.getGiftSourceId(sourceId, pageIndex, pageSize)
    }

    // Neither status check takes arguments, and the Boolean result arrives wrapped in BaseJson.
    override fun checkAudienceStatus(): Observable<BaseJson<Boolean>> {
        val service: ChatApiService = mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
        return service.getActivityStatus()
    }

    override fun checkAnchorStatus(): Observable<BaseJson<Boolean>> {
        val service: ChatApiService = mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
        return service.isOpenShop
    }

    override fun fetchWithdrawalStatus(): Observable<BaseJson<Any>> {
        val service: ChatApiService = mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
        return service.liveActivity()
    }

    override fun cancelGift(passiveUserId: String): Observable<BaseJson<Any>> {
        val service: ChatApiService = mRepositoryManager.obtainRetrofitService(ChatApiService::class.java)
        return service.interestedFollow(passiveUserId)
    }


}
