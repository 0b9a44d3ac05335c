/*
 * Holds one product's shop, pricing, stock, description and picture lists as a parcelable value,
 * and gives a blank instance for a given shop.
 */
package com.jalverex.chat.mvp.model.entry

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * The Parcelable code is generated from the constructor properties, so each added property must
 * itself be parcelable.
 */
@Parcelize
data class MyGoodDetail(
    var deliveryTime: String?,//配送时间
    var descript: String?,//商品介绍
    var descriptPrictureVoList: MutableList<DescriptPrictureDto>?,//描述图片
    var descriptPrictureDtoList: MutableList<DescriptPrictureDto>?,
    var discountPrice: String?,//原价
    var expressMoney: String?,//运费
    var price: String?,//商品价格
    var productId: String?,
    var productName: String?,//商品名称
    var productPictureVoList: MutableList<ProductPictureDto>?,//商品封面图片
    var productPictureDtoList: MutableList<ProductPictureDto>?,
    var shopId: String?,//商铺ID
    var stock: String?//库存
) : Parcelable {
    companion object {
        /**
         * Text fields start as empty strings, while productId and all four picture lists stay
         * null.
         */
        fun empty(shopId: String) =
                MyGoodDetail(descriptPrictureDtoList = null, descriptPrictureVoList = null, productPictureVoList = null, deliveryTime = "", productPictureDtoList = null, discountPrice = "", descript = "", expressMoney = "", price = "", shopId = shopId, productId = null, productName = "", stock = "")
    }
}
