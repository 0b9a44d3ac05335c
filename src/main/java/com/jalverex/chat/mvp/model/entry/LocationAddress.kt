/*
 * Carries a named place with its coordinates, address text, city name and code, and a mutable
 * distance string, passed as a Parcelable.
 */
package com.jalverex.chat.mvp.model.entry

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class LocationAddress(
        val title: String,
        val latitude: Double, //纬度
        val longitude: Double, //经度
        val detail: String,
        val cityName: String,
        val cityCode: String,
        var distance: String) : Parcelable {
    companion object {
        /**
         * Builds a point from coordinates alone, with every text field empty.
         */
        fun newInstance(latitude: Double, longitude: Double): LocationAddress {
            return LocationAddress("", latitude, longitude, "", "", "", "")
        }
    }
}
