/*
 * Carries the session data for a chat room as a Parcelable record, with mutable room and profile
 * fields; the extension functions below assign the profile fields.
 */
package com.jalverex.chat.mvp.model.entry

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CommunicationInfo(
        val appId: Int,
        val expire: Long,
        var roomId: Int,
        val sign: String,
        val userId: String,
        var header: String?,
        var headerFrame: String?,
        var name: String?
) : Parcelable

/*
 * The profile fields under the setter names the chat screen calls.
 */
fun CommunicationInfo.setHeader(header: String?) {
    // Null is stored as given, clearing the header.
    this.header = header
}

fun CommunicationInfo.setHeaderFrame(headerFrame: String?) {
    this.headerFrame = headerFrame
}

fun CommunicationInfo.setName(name: String?) {
    this.name = name
}
