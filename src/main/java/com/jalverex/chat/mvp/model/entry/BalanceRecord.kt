/*
 * Immutable balance entry holding its creation time, integer quota, detail id and numeric type.
 */
package com.jalverex.chat.mvp.model.entry

data class BalanceRecord(val createTime:String,val quota:Int,val surplusDetailId:String,val type:Int)
