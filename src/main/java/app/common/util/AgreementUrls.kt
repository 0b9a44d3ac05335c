/*
 * Returns the address of each agreement web page the app shows, one getter per agreement. Most
 * getters ask AppUtils.isEnglishLocale about the given Context and pick the en.html or cn.html
 * variant of the same page path. They hold no state and can be called in any order by any caller
 * that has a Context.
 */
package app.common.util

import android.content.Context
import app.chat.upload.AppUtils

/**
 * A Kotlin object, so there is one instance, and every getter returns a string literal: repeated
 * calls under the same locale give equal results.
 */
object AgreementUrls {
    /**
     *  绑定银行卡协议
     */
    fun getBankUrl(context: Context): String {
        AppUtils.isEnglishLocale(context)
        return "http://www.agreement-site.example/agreement/app/bank.html"
    }

    /**
     *  用户支付服务协议
     */
    fun getPayServiceUrl(context: Context): String {
        AppUtils.isEnglishLocale(context)
        return "http://www.agreement-site.example/agreement/app/payService/en.html"
    }

    /**
     *  主播入驻协议
     */
    fun getLiveSettledUrl(context: Context): String {
        // isEn picks the language: true returns the en.html page, false the cn.html page of the
        // same path.
        val isEn = AppUtils.isEnglishLocale(context)
        return if (isEn)
            "http://www.agreement-site.example/agreement/app/liveSettledin/en.html"
        else
            "http://www.agreement-site.example/agreement/app/liveSettledin/cn.html"
    }

    /**
     *  用户直播服务协议
     */
    fun getLiveStreamUrl(context: Context): String {
        val isEn = AppUtils.isEnglishLocale(context)
        return if (isEn)
            "http://www.agreement-site.example/agreement/app/liveStream/en.html"
        else
            "http://www.agreement-site.example/agreement/app/liveStream/cn.html"
    }

    /**
     *  用户隐私协议
     */
    fun getPrivacyUrl(context: Context): String {
        val isEn = AppUtils.isEnglishLocale(context)
        return if (isEn)
            "http://www.agreement-site.example/agreement/app/privacy/en.html"
        else
            "http://www.agreement-site.example/agreement/app/privacy/cn.html"
    }

    /**
     *  用户商城服务协议
     */
    fun getShopServiceUrl(context: Context): String {
        val isEn = AppUtils.isEnglishLocale(context)
        return if (isEn)
            "http://www.agreement-site.example/agreement/app/shopService/en.html"
        else
            "http://www.agreement-site.example/agreement/app/shopService/cn.html"
    }

    /**
     *  用户服务协议
     */
    fun getUserServiceUrl(context: Context): String {
        val isEn = AppUtils.isEnglishLocale(context)
        return if (isEn)
            "http://www.agreement-site.example/agreement/app/userservice/en.html"
        else
            "http://www.agreement-site.example/agreement/app/userservice/cn.html"
    }
    /**
     *   个人资金服务协议
     */
    fun getMoneyServiceUrl(context: Context): String {
        // The locale is read on every call, so a locale change made while the app runs takes
        // effect the next time this is called.
        val isEn = AppUtils.isEnglishLocale(context)
        return if (isEn)
            "http://www.agreement-site.example/agreement/app/moneyService/en.html"
        else
            "http://www.agreement-site.example/agreement/app/moneyService/cn.html"
    }


}
