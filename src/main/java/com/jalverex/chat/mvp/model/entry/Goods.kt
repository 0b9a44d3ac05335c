/*
 * Holds one product's sale data, with every field nullable so a missing value stays null instead
 * of failing construction; Parcelable lets it pass between Android components.
 */
package com.jalverex.chat.mvp.model.entry

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class Goods(
    val currentSales: Int?,
    val discountPrice: String?,
    val picture: String?,
    val price: String?,
    val productId: String?,
    val productName: String?,
    val stock: Int?,
    val deliveryTime: Int?,
    val descript: String?,
    val descriptPrictureVoList: List<Picture>?,
    val expressMoney: String?,
    val productPictureVoList: List<Picture>?,
    val shopId: String?
) : Parcelable
