/*
 * Holds a latitude and longitude pair as an immutable value.
 */
package com.jalverex.chat.mvp.model.entry

data class GPS(val latitude: Double, val longitude: Double)
