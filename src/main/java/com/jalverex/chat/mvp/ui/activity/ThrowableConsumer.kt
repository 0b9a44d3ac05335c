/*
 * Rx error consumer that only prints the stack trace; the companion holds one shared instance.
 */
package com.jalverex.chat.mvp.ui.activity

import io.reactivex.functions.Consumer

class ThrowableConsumer<T> : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        t.printStackTrace()
    }

    companion object {
        val instance = ThrowableConsumer<Any?>()
    }
}
