/*
 * Holds one delivery address as ten nullable strings that Android can pass between components as a
 * Parcelable. writeToParcel and the Parcel constructor move the fields in one fixed order, and
 * CREATOR rebuilds each instance through that constructor, so the two field lists must always
 * change together.
 */
package com.jalverex.chat.mvp.model.entry

import android.os.Parcel
import android.os.Parcelable

class ShippingAddress() : Parcelable {

    var addressId//地址编号
            : String? = null
    var isDefault //是否默认地址
            : String? = null
    var lat//纬度
            : String? = null
    var lng//经度
            : String? = null
    var receivingAddress//省市区+定位位置
            : String? = null
    var receivingName//收件人名字
            : String? = null
    var receivingPhone//电话
            : String? = null
    var receivingSex//性别
            : String? = null
    var receivingLabel//标签
            : String? = null
    var receivingHousenumber// 门牌号
            : String? = null


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order of these writes is the layout of the Parcel: each writeString must match the
        // readString at the same position in the Parcel constructor, or values end up in the wrong
        // fields.
        dest.writeString(addressId)
        dest.writeString(isDefault)
        dest.writeString(lat)
        dest.writeString(lng)
        dest.writeString(receivingAddress)
        dest.writeString(receivingName)
        dest.writeString(receivingPhone)
        dest.writeString(receivingSex)
        dest.writeString(receivingLabel)
        dest.writeString(receivingHousenumber)
    }

    /**
     * Reads the fields back in exactly the write order; a null field comes back as null because
     * writeString and readString both carry nulls.
     */
    constructor(parcel: Parcel) : this() {
        addressId = parcel.readString()
        isDefault = parcel.readString()
        lat = parcel.readString()
        lng = parcel.readString()
        receivingAddress = parcel.readString()
        receivingName = parcel.readString()
        receivingPhone = parcel.readString()
        receivingSex = parcel.readString()
        receivingLabel = parcel.readString()
        receivingHousenumber = parcel.readString()
    }

    companion object CREATOR : Parcelable.Creator<ShippingAddress> {
        override fun createFromParcel(parcel: Parcel): ShippingAddress {
            return ShippingAddress(parcel)
        }

        override fun newArray(size: Int): Array<ShippingAddress?> {
            // Slots start as null and are filled by the caller when it unparcels an array.
            return arrayOfNulls(size)
        }
    }


}
