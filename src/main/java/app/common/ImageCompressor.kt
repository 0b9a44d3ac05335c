/*
 * Compresses images with Luban, either synchronously on the caller's thread or wrapped in an
 * Observable that runs on the io scheduler. If Luban throws IOException, the original path is
 * returned in place of a compressed one.
 */
package app.common

import android.content.Context
import top.zibin.luban.Luban
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.io.IOException

/**
 * 图片压缩工具
 */
object ImageCompressor {
    /** 仅压缩文件，返回压缩后的文件路径 */
    fun compressImage(path: String, gear: Int, context: Context): String {
        try {
            val luban = Luban.with(context)
            luban.load(path)
            // Files smaller than gear kilobytes are left uncompressed.
            luban.ignoreBy(gear)
            val file = luban.get(path)
            return file.absolutePath
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return path
    }

    /** 以 Observable 形式暴露压缩结果 */
    fun compressToObservable(path: String, context: Context): Observable<String> {
        // Emits the single path once. subscribeOn(io) makes the compression in map run on an io
        // thread, and because there is no observeOn, subscribers also receive the result there.
        return Observable.just(path)
            .subscribeOn(Schedulers.io())
            .map(CompressFunction(context))
    }

    private class CompressFunction(private val context: Context) : Function<String, String> {
        override fun apply(imagePath: String): String {
            // Uses a fixed 100-kilobyte threshold for the observable path.
            return ImageCompressor.compressImage(imagePath, 100, context)
        }
    }
}
