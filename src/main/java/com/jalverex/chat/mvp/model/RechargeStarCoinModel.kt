/*
 * Sends the star-coin money requests (recharge, withdrawal to a bank card, coin exchange) and the
 * lookups that feed them (bank cards, account balance, recharge options) through the
 * ChatApiService Retrofit service taken from the repository manager. The three paying calls share
 * one pattern: fill a JsonBody, put the password through RsaEncryptor with the caller's public
 * key, turn it into a request body, and hand back the service's Observable. The caller must
 * already hold that public key before calling any of them. Scoped per activity, so each activity
 * component gets one instance.
 */
package com.jalverex.chat.mvp.model

import android.app.Application

import com.jalverex.chat.mvp.model.entry.AccountInfo
import com.jalverex.chat.mvp.model.entry.Bank
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.ConfigurationBean
import com.jalverex.chat.mvp.model.entry.RechargeStarCoinResult
import com.jalverex.chat.mvp.model.entry.Result
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import java.util.ArrayList

import javax.inject.Inject

import app.mvp.contract.RechargeApi
import app.api.ChatApiService
import app.chat.upload.JsonBody
import app.chat.upload.RsaEncryptor
import com.jess.arms.integration.IRepositoryManager

@ActivityScope
class RechargeStarCoinModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), RechargeApi {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    // Builds the recharge body. payType is sent as a fixed 0 whatever the caller passes.
    // deviceType android goes into every paying body in this class.
    override fun rechargeCoin(publicKey: String, coin: Int, payType: Int, password: String): Observable<BaseJson<Result<RechargeStarCoinResult>>> {
        val params = JsonBody()
        params.put("heartCoin",coin)
        params.put("surplus",payType)
        params.put("payType",0)
        // the password is sent encrypted with the given public key
        params.put("password",RsaEncryptor.encryptWithPublicKey(password, publicKey))
        params.put("deviceType","android")

        val parms = params.toRequestBody()
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).rechargeHeartCoin(parms)
    }

    // Withdrawal to the card named by bankCardId. payScene is fixed at 0 here, while exchangeCoin
    // lets the caller choose it.
    override fun withdraw(
        publicKey: String,
        bankCardId: String,
        heartCoin: Int,
        password: String,
        payQuota: Int
    ): Observable<BaseJson<Result<Any>>> {
        val params = JsonBody()
        params.put("bankCardId",bankCardId)
        params.put("heartCoin",heartCoin)
        params.put("password",RsaEncryptor.encryptWithPublicKey(password, publicKey))
        params.put("payQuota",payQuota)
        params.put("payScene",0)
        params.put("deviceType","android")

        val parms = params.toRequestBody()
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).confirmBankCardPayment(parms)
    }

    override fun loadBankList(): Observable<BaseJson<MutableList<Bank>>> {
        // findBankCard is called with true; SetModel.loadBanks makes the same call.
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).findBankCard(true)
    }

    override fun getAccountInfo(): Observable<BaseJson<AccountInfo>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).accountBalance
    }

    override fun loadConfigList(): Observable<BaseJson<ArrayList<ConfigurationBean>>> {
        // Recharge options come from the dictionary type recharge_list_android, the same endpoint
        // ReportModel and SetModel call with a type chosen by the caller.
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).getFindDictionaryByType("recharge_list_android")
    }

    override fun loadBalance(): Observable<BaseJson<Any>> {
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).getPublicKey()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    // Unlike withdraw, payScene and payType come from the caller (type and buyType), and
    // exchangeCurrency travels as payQuota. The reply wraps a String result rather than Any.
    override fun exchangeCoin(publicKey: String, coin: Int, exchangeCurrency: Int, type: Int, buyType: Int, password: String): Observable<BaseJson<Result<String>>> {
        val params = JsonBody()
        params.put("heartCoin",coin)
        params.put("password",RsaEncryptor.encryptWithPublicKey(password, publicKey))
        params.put("payQuota",exchangeCurrency)
        params.put("payScene",type)
        params.put("payType",buyType)
        params.put("deviceType","android")

        val parms = params.toRequestBody()
        return mRepositoryManager.obtainRetrofitService(ChatApiService::class.java).pay(parms)
    }
}
