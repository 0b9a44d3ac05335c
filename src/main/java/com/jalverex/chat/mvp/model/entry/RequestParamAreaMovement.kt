/*
 * Holds a page number, a place name and coordinates given as strings, for a paged area query.
 */
package com.jalverex.chat.mvp.model.entry

class RequestParamAreaMovement(
 val currentPage : Int,
 val addressName : String,
 val lat : String,
 val lng : String
) {
}
