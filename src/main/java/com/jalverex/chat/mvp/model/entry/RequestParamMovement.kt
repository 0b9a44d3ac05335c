/*
 * Holds a page number, a direction, coordinates given as strings and a numeric type, for a paged
 * query.
 */
package com.jalverex.chat.mvp.model.entry

class RequestParamMovement(
 val currentPage : Int,
 val direction : String,
 val lat : String,
 val lng : String,
 val type : Int
)
