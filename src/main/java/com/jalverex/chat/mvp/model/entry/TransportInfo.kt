/*
 * Parcelable shipment record that turns its string state code into a string resource and checks
 * whether company and number are filled in.
 */
package com.jalverex.chat.mvp.model.entry

import android.os.Parcelable
import com.jalverex.love.R
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TransportInfo(
    val company: Company?,
    val data: List<TransportState>?,
    val num: String?,
    val state: String?
) : Parcelable {
    /**
     * Codes 8, 9, null and any unlisted value fall back to R.string.abnormal.
     */
    fun getStateResourceId(): Int {
        return when(state) {
            "0" -> R.string.transport_state0
            "1" -> R.string.transport_state1
            "2" -> R.string.transport_state2
            "3" -> R.string.transport_state3
            "4" -> R.string.transport_state4
            "5" -> R.string.transport_state5
            "6" -> R.string.transport_state6
            "7" -> R.string.transport_state7
            "10" -> R.string.transport_state10
            "11" -> R.string.transport_state11
            "12" -> R.string.transport_state12
            "13" -> R.string.transport_state13
            "14" -> R.string.transport_state14
            else -> R.string.abnormal
        }
    }

    /**
     * Ignores state and the data list; e.g. a company with an empty name gives false.
     */
    fun isEffective(): Boolean {
        return company != null && !company.name.isNullOrEmpty() && !num.isNullOrEmpty()
    }
}
