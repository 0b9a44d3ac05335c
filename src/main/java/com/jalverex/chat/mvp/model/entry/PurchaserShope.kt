/*
 * Shop details with an optional paged list of Goods; every field is nullable.
 */
package com.jalverex.chat.mvp.model.entry

class PurchaserShope(val currentShopSales:Long?,val pageResult:PageData<Goods>?,val shopId:String?,val shopLogo:String?,val shopName:String?,val shopNature:String?,val shopPhone:String?,val shopSid:String?,val userId:String?)
