/*
 * Compresses one image with Luban synchronously into the newPath directory, leaving files under 50
 * KB uncompressed. Returns the first output path, or oldPath after an IOException; being
 * synchronous, it belongs off the main thread.
 */
package app.chat.upload

import android.content.Context
import java.io.IOException

object ImageCompressor {

    fun compress(context: Context,oldPath: String, newPath: String): String {
        var result = oldPath
        try {
            val builder = top.zibin.luban.Luban.with(context)
            builder.load(oldPath)                        //传入要压缩的图片路径
            builder.setTargetDir(newPath)  //设置压缩后的图片路径
            builder.ignoreBy(50)
            val files = builder.get()               //同步方法
            result = files[0].absolutePath
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return result
    }
}
