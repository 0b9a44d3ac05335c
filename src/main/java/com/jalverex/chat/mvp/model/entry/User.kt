/*
 * Holds one user's profile as an immutable value, covering identity, appearance, location, search
 * preferences and charm and wealth scores. Every property is nullable, so any field may be absent.
 */
package com.jalverex.chat.mvp.model.entry

/**
 * Equality, hashCode, toString and copy are generated from all 33 constructor properties. None of
 * them has a default, so each caller must pass every argument, even when it is null.
 */
data class User(
    val age: Int?,
    val ageRange: String?,
    val appVersion: String?,
    val backgroundImage: String?,
    val birthday: String?,
    val charmValue: Int?,
    val city: String?,
    val cityName: String?,
    val constellation: String?,
    val constellationName: String?,
    val dataComplete: String?,
    val headFrame: String?,
    val headPortrait: String?,
    val isAnchor: String?,
    val isStore: String?,
    val job: String?,
    val jobName: String?,
    val lat: String?,
    val lng: String?,
    val location: String?,
    val maxCharmValue: Int?,
    val maxWealthValue: Int?,
    val model: String?,
    val nickname: String?,
    val searchRange: String?,
    val searchSex: String?,
    val sex: String?,
    val sid: String?,
    val signature: String?,
    val userId: String?,
    val userType: String?,
    val username: String?,
    val wealthValue: Int?
)
