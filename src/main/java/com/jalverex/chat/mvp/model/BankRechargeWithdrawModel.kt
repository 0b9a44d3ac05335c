package com.jalverex.chat.mvp.model

import android.app.Application
import app.api.ChatApiService
import app.chat.upload.JsonBody
import app.chat.upload.RsaEncryptor
import app.mvp.contract.WithdrawModel
import com.jalverex.chat.mvp.model.entry.AccountInfo
import com.jalverex.chat.mvp.model.entry.Bank
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.Result
import com.jalverex.chat.mvp.model.entry.WithdrawRecord
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class BankRechargeWithdrawModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), WithdrawModel {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    /**
     * Payment body. The plain password is never put in the body; it is first RSA-encrypted with
     * the caller's publicKey. deviceType is fixed to "android" and payScene is always 1 here.
     */
    override fun submitWithdraw(publicKey: String, bankCardId: String, password: String, payQuota: Int): Observable<BaseJson<Result<Any>>> {
        val body = JsonBody().apply {
            put("bankCardId", bankCardId)
            put("deviceType", "android")
            put("password", RsaEncryptor.encryptWithPublicKey(password, publicKey))
            put("payQuota", payQuota)
            put("payScene", 1)
        }.toRequestBody()
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).unionPay(body)
    }

    /**
     * Cash-out request. It uses the keys bankName, carNumber and quota rather than bankCardId and
     * payQuota, and encrypts the password with publicKey the same way.
     */
    override fun submitTransfer(publicKey: String, bankName: String, carNumber: String, password: String, quota: Int): Observable<BaseJson<Result<String>>> {
        val body = JsonBody().apply {
            put("bankName", bankName)
            put("carNumber", carNumber)
            put("deviceType", "android")
            put("password", RsaEncryptor.encryptWithPublicKey(password, publicKey))
            put("quota", quota)
        }.toRequestBody()
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).drawCash(body)
    }

    override fun getBankList(): Observable<BaseJson<List<Bank>>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).findBankCard(true)
    }

    override fun getWithdrawRecord(): Observable<BaseJson<WithdrawRecord>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).latelyDrawCash
    }

    override fun getAccountInfo(): Observable<BaseJson<AccountInfo>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).accountBalance
    }

    /**
     * Calls the getPublicKey endpoint. Both submitWithdraw and submitTransfer need a publicKey
     * string to encrypt the password.
     */
    override fun postWithdrawAction(): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).getPublicKey()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
