/*
 * Parcelable record of a company's com, icon and name, each nullable.
 */
package com.jalverex.chat.mvp.model.entry

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Company(
        val com: String?,
        val icon: String?,
        val name: String?
) : Parcelable
