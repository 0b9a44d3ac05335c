/*
 * Error consumer for RxJava streams that prints each throwable's stack trace.
 */
package app.chat.media

import io.reactivex.functions.Consumer

/**
 * 打印RxJava异常
 */
object PrintErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
