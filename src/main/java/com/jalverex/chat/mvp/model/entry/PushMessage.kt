/*
 * Generic push payload that pairs a customJson body of any type with its sceneType string.
 */
package com.jalverex.chat.mvp.model.entry

data class PushMessage<T>(val customJson:T,val sceneType:String)
