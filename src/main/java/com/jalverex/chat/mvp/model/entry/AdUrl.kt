/*
 * Pairs text with url; as a plain class, equals compares identity.
 */
package com.jalverex.chat.mvp.model.entry

class AdUrl (val text:String,val url:String)
