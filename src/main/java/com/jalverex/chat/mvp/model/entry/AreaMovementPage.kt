/*
 * Bundles an address, its count, distance and an optional nullable list of movements.
 */
package com.jalverex.chat.mvp.model.entry

class AreaMovementPage(val addressName: String, val count: Int, val detailAddress: String,val distance:String,val trendsViewList:List<Movement>?)
