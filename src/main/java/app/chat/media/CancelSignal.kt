/*
 * Adapts a CancelFlag to Qiniu's cancellation signal, so raising the flag stops that upload.
 */
package app.chat.media

import com.qiniu.android.storage.UpCancellationSignal

class CancelSignal(private val flag: MediaUploader.CancelFlag) : UpCancellationSignal {
    override fun isCancelled(): Boolean {
        return flag.cancelled
    }
}
