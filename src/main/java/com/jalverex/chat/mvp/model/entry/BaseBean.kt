/*
 * Generic serializable envelope that pairs a result of type T with an error flag.
 */
package com.jalverex.chat.mvp.model.entry

import java.io.Serializable

data class BaseBean<T>(
    var results:T,
    var error:Boolean
):Serializable
