/*
 * Holds a page number, a page size, a userId and a type given as a string, for paging one user's
 * entries.
 */
package com.jalverex.chat.mvp.model.entry

class RequestParamMyMovement(
 val currentPage : Int,
 val pageSize : Int,
 val userId : String,
 val type : String
)
