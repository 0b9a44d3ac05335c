/*
 * Keeps a local, parcelable copy of a live broadcast. getCreate seeds it with only a user id,
 * change fills the stream fields from a LiveBroadcast, and isEffective reports it usable once a
 * record id is present; the store flags are read and toggled as string codes.
 */
package com.jalverex.chat.mvp.model.entry

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class LocalLiveBroadcast(
        val userId: String?,
        var pushFlowAddress: String?,
        var playAddress: String?,
        var liveBroadcastId: String?,
        var liveBroadcastRecordId: String?,
        var title: String?,
        var cover: String?,
        var peopleNumber: String?,
        var nickname: String?,
        var headFrame: String?,
        var headPortrait: String?,
        //是否隐藏购物车 0：显示，1：隐藏
        var isHide: String?,
        var isStore: String?,
        var storeId: String?
) : Parcelable {
    companion object {
        /**
         * The other fields start as empty strings, so isEffective, needShowStore and isOpenStore
         * all return false until values are set.
         */
        fun getCreate(userId: String): LocalLiveBroadcast {
            return LocalLiveBroadcast(userId, "", "", "", "", "", "", "", "", "", "", "", "", "")
        }
    }

    fun isEffective(): Boolean {
        return !userId.isNullOrEmpty() && !liveBroadcastRecordId.isNullOrEmpty()
    }

    /**
     * Copies the ten stream fields and isHide; userId, isStore and storeId keep their current
     * values.
     */
    fun change(liveBroadcast: LiveBroadcast) {
        this.pushFlowAddress = liveBroadcast.pushFlowAddress
        this.playAddress = liveBroadcast.playAddress
        this.liveBroadcastId = liveBroadcast.liveBroadcastId
        this.liveBroadcastRecordId = liveBroadcast.liveBroadcastRecordId
        this.title = liveBroadcast.title
        this.cover = liveBroadcast.cover
        this.peopleNumber = liveBroadcast.peopleNumber
        this.nickname = liveBroadcast.nickname
        this.headFrame = liveBroadcast.headFrame
        this.headPortrait = liveBroadcast.headPortrait
        this.isHide = liveBroadcast.isHide
    }

    fun needShowStore(): Boolean {
        // A null or empty isHide does not equal "0", so the store stays hidden unless the flag was
        // explicitly set to show it.
        return isHide.equals("0")
    }

    fun hideStore() {
        isHide = "1"
    }

    fun showStore() {
        isHide = "0"
    }

    fun isOpenStore(): Boolean {
        // Both conditions are required: isStore "1" with a null or empty storeId still counts as
        // closed.
        return isStore.equals("1") && !storeId.isNullOrEmpty()
    }

}

/**
 * The usable-broadcast check under the property name the live room reads it by.
 */
val LocalLiveBroadcast.isEffective: Boolean get() = isEffective()
