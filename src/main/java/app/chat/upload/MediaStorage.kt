/*
 * Decides where the app keeps cached and saved media, and copies images and files into the device
 * gallery. Directory helpers use external app-specific storage when it is mounted and fall back to
 * internal storage. Each named subdirectory is created when it is requested, so callers get a path
 * to write into. Video URLs are hashed into fixed cache file names, which lets the movement
 * prefetcher skip videos it already has. URI helpers turn content, document and file URIs into
 * filesystem paths by branching on API level and provider authority. Gallery saves try MediaStore
 * on Android 10 and up, then fall back to writing straight into public DCIM and broadcasting a
 * media-scanner intent.
 */
package app.chat.upload

import android.annotation.TargetApi
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Bitmap.CompressFormat
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.webkit.MimeTypeMap

import androidx.core.content.FileProvider
import androidx.loader.content.CursorLoader

import logging.core.Logger

import com.jalverex.chat.mvp.model.entry.Movement

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.util.Locale

object MediaStorage {

    /**
     * Exposed as a static field for Java callers. Lookups lowercase the input first, so entries
     * here must stay lowercase.
     */
    @JvmField
    val IMAGE_TYPES = listOf("jpeg", "jpg", "png", "gif")
    @JvmField
    val VIDEO_TYPES = listOf("mp4")
    private val AUDIO_TYPES = listOf("amr,aac")

    /**
     * 遍历动态列表，将视频动态中的视频缓存到本地
     */
    fun cacheMovementVideos(context: Context, data: List<Movement>) {
        // One downloader instance serves the whole loop.
        val downloader: GiftDownloader = GiftDownloader()
        for (movement in data) {
            val list = movement.trendsAppendixList
            // Only video-text movements that have at least one appendix are handled, and the first
            // appendix key is used as the video URL.
            if (list != null && list.size > 0 && movement.isVideoTextMovement()) {
                val appendixKey = list[0].appendixKey
                // The same URL always maps to the same file, so the existence check below is what
                // prevents a second download.
                val file = getVideoFileForUrl(context, appendixKey)
                val path = file.parentFile.absolutePath
                val fileName = file.name
                // Splits at the last dot, for example "abc.mp4" gives name "abc" and extensor
                // "mp4". getVideoFileForUrl always appends ".mp4", so a dot is always present.
                val name = fileName.substring(0, fileName.lastIndexOf("."))
                val extensor = fileName.substring(fileName.lastIndexOf(".") + 1)
                if (!file.exists()) {
                    downloader.download(appendixKey, name, path, extensor)
                }
            }
        }
    }

    /* ==== 目录体系（统一从此处获取） ==== */

    fun getCacheDirectory(context: Context): File {
        // External cache is used only when storage reports MEDIA_MOUNTED. externalCacheDir can
        // still be null in that state, so internal cacheDir is the fallback.
        val cacheDir: File? = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            context.externalCacheDir ?: context.cacheDir   // externalCacheDir 已含 Android/data/包名/cache
        } else {
            context.cacheDir                               // 内部 cache
        }
        // The !! throws if every lookup produced null.
        return cacheDir!!
    }

    fun getPicturesDirectory(context: Context): File {
        // Same selection rule as the cache directory, but rooted in the app's persistent Pictures
        // files directory instead of a cache directory.
        val dir: File? = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir // 公共 Pictures 的 app 专用副本
        } else {
            context.filesDir // 内部存储
        }

        return dir!!
    }

    /**
     * Subdirectories are rooted in the cache directory, so their contents count toward
     * getCacheSizeText. The result of mkdirs is not checked, and the path string is returned
     * either way.
     */
    fun createSubDirPath(context: Context, name: String): String {
        val path = getCacheDirectory(context).absolutePath + File.separator + name
        val file = File(path)
        if (!file.exists()) file.mkdirs()
        return path
    }

    /**
     * Same pattern as createSubDirPath, but rooted in the pictures directory, so files here are
     * not counted in the cache size.
     */
    fun getOrCreateDir(context: Context, name: String): String {
        val path = getPicturesDirectory(context).absolutePath + File.separator + name
        val file = File(path)
        if (!file.exists()) file.mkdirs()
        return path
    }

    /**
     * Each getter calls mkdirs on every call. getPicturePath is the only one rooted in the
     * pictures directory; all the others live in the cache.
     */
    fun getGiftPath(context: Context) = createSubDirPath(context, "gift")
    fun getPicturePath(context: Context) = getOrCreateDir(context, "picture")
    fun getCompressFirstPath(context: Context) = createSubDirPath(context, "CompressFirst")
    fun getCompressSecondPath(context: Context) = createSubDirPath(context, "CompressSecond")
    fun getCompressThirdPath(context: Context) = createSubDirPath(context, "CompressThird")
    fun getChatScreenshotDir(context: Context) = createSubDirPath(context, "ChatMapScreenShot")
    fun getVideoPath(context: Context) = createSubDirPath(context, "video")
    fun getAudioPath(context: Context) = createSubDirPath(context, "audio")


    /**
     * Calling this also creates the video directory, as a side effect of getVideoPath.
     */
    fun getVideoFileForUrl(context: Context, url: String): File {
        val path: String = getVideoPath(context)
        Logger.log("Download" + "   path:$path")
        // Everything before any "?" is hashed, so the same video with
        // different query parameters maps to one cache file.
        val key = url.substringBefore("?")
        Logger.log("Download" + "   key:$key")
        val name = AppUtils.md5(key)
        Logger.log("Download" + "   fileName:$name")
        return File(path, "$name.mp4")
    }


    /* ==== 删除 / 大小 ==== */

    /**
     * 递归删除文件
     * @param file  文件
     */
    fun deleteRecursively(file: File) {
        // Only files are deleted. Directories, including the one passed in, stay in place, so
        // clearing the cache empties it without removing it.
        if (file.isDirectory) {
            // listFiles returns null on an I/O error, and that case is treated as empty.
            val files = file.listFiles()
            if (files != null && files.isNotEmpty()) {
                for (f in files) {
                    deleteRecursively(f)
                }
            }
        } else {
            file.delete()
        }
    }

    /**
     * 递归计算文件大小
     * @param file file
     */
    fun getFileSize(file: File): Long {
        // Sums file lengths in bytes. Directory entries add nothing themselves, so an empty tree
        // gives 0.
        var blockSize: Long = 0
        if (file.isDirectory) {
            val files = file.listFiles()
            if (files != null && files.isNotEmpty()) {
                for (f in files) {
                    blockSize += getFileSize(f)
                }
            }
        } else {
            blockSize = file.length()
        }
        return blockSize
    }

    /**
     * The total covers the whole cache directory, including every subdirectory made by
     * createSubDirPath.
     */
    fun getCacheSizeText(context: Context): String {
        val sz = getFileSize(getCacheDirectory(context))
        return TextFormatter.formatFileSize(sz)
    }

    /* ==== URI / 文件路径 ==== */

    /**
     * FileProvider URI
     */
    fun getFileUri(context: Context, file: File): Uri? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(context, "com.jalverex.love.fileprovider", file)
        } else {
            Uri.fromFile(file)
        }
    }

    /**
     * Dispatches by API level. Below 11 it queries the resolver directly, from 11 to 18 it uses
     * CursorLoader, and from 19 on it uses the document-aware parsing.
     */
    fun getRealPathFromUri(context: Context, contentUri: Uri): String? {
        return when {
            Build.VERSION.SDK_INT < 11 -> getPathFromResolver(context, contentUri)
            Build.VERSION.SDK_INT < 19 -> getPathFromLoader(context, contentUri)
            else -> getDocumentPath(context, contentUri)
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    fun getDocumentPath(context: Context, contentUri: Uri): String? {
        // Storage-access-framework document URIs are resolved per provider authority. Plain
        // content and file URIs are handled in the later branches.
        if (DocumentsContract.isDocumentUri(context, contentUri)) {
            if (isExternalStorageDocument(contentUri)) {
                val docId = DocumentsContract.getDocumentId(contentUri)
                // Document IDs look like "volume:relative". For example "primary:DCIM/a.jpg"
                // becomes the external storage root plus "/DCIM/a.jpg". Other volumes fall through
                // to null.
                val split = docId.split(":")
                if ("primary".equals(split[0], ignoreCase = true)) {
                    return Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                }
            } else if (isDownloadsDocument(contentUri)) {
                val id = DocumentsContract.getDocumentId(contentUri)
                val d = "content://downloads/public_downloads"
                // The downloads document id is parsed as a number; a non-numeric id gives null.
                val contentUriX = ContentUris.withAppendedId(Uri.parse(d), id.toLongOrNull() ?: return null)
                return getDataColumn(context, contentUriX, null, null)
            } else if (isMediaDocument(contentUri)) {
                val docId = DocumentsContract.getDocumentId(contentUri)
                val split = docId.split(":")
                // The prefix picks the collection and the suffix becomes the _id filter. For
                // example "image:123" queries the images table with _id=123, and an unknown prefix
                // uses the generic files table.
                val type = split[0]
                var contentUriX: Uri? = null
                when (type) {
                    "image" -> contentUriX = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    "video" -> contentUriX = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    "audio" -> contentUriX = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    else -> contentUriX = MediaStore.Files.getContentUri("external")
                }
                val selection = "_id=?"
                val selectionArgs = arrayOf(split[1])
                return getDataColumn(context, contentUriX, selection, selectionArgs)
            }
        } else if ("content".equals(contentUri.scheme, ignoreCase = true)) {
            return getDataColumn(context, contentUri, null, null)
        } else if ("file".equals(contentUri.scheme, ignoreCase = true)) {
            return contentUri.path
        }
        // Unmatched schemes and authorities, and non-primary external volumes, all end here with
        // null.
        return null
    }

    /**
     * Returns the DATA column of the first row. It returns null when the cursor is null or empty,
     * or when anything throws, including the !! on a null uri, because Exception is caught.
     */
    fun getDataColumn(
        context: Context,
        uri: Uri?,
        selection: String?,
        selectionArgs: Array<String>?,
    ): String? {
        var cursor: Cursor? = null
        val column = MediaStore.MediaColumns.DATA
        val projection = arrayOf(column)
        try {
            cursor = context.contentResolver.query(uri!!, projection, selection, selectionArgs, null)
            if (cursor != null && cursor.moveToFirst()) {
                val idx = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(idx)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // The finally block closes the cursor even when the try block has already returned a
            // value.
            cursor?.close()
        }
        return null
    }

    fun isExternalStorageDocument(uri: Uri) = "com.android.externalstorage.documents" == uri.authority
    fun isDownloadsDocument(uri: Uri) = "com.android.providers.downloads.documents" == uri.authority
    fun isMediaDocument(uri: Uri) = "com.android.providers.media.documents" == uri.authority

    /**
     * Unlike getDataColumn, this has no exception handling, so errors from the query or the column
     * read reach the caller.
     */
    fun getPathFromLoader(context: Context, contentUri: Uri): String? {
        val proj = arrayOf<String?>(MediaStore.Images.Media.DATA)
        val cursorLoader = CursorLoader(context, contentUri, proj, null, null, null)
        // loadInBackground runs the query synchronously on the calling thread. A null cursor
        // returns null.
        val cursor = cursorLoader.loadInBackground() ?: return null
        cursor.moveToFirst()
        val idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
        val result = cursor.getString(idx)
        cursor.close()
        return result
    }

    fun getPathFromResolver(context: Context, contentUri: Uri): String? {
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        // A null cursor from the resolver returns null. Other failures propagate.
        val cursor = context.contentResolver.query(contentUri, proj, null, null, null) ?: return null
        cursor.moveToFirst()
        val ret = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
        cursor.close()
        return ret
    }

    /**
     * Expects a bare extension without the dot, lowercased in the default locale. For example
     * "JPG" gives true and ".jpg" gives false.
     */
    fun isImageType(type: String) = IMAGE_TYPES.contains(type.lowercase(Locale.getDefault()))

    /**
     * If type is an image, this is true only when every other type is an image. Otherwise it is
     * true when every other type is a video, and type itself is not checked. With no other types
     * it returns true. For example ("mp4", "jpg") gives false.
     */
    fun isSameMediaKind(type: String, vararg otherTypes: String): Boolean {
        if (isImageType(type)) {
            val filtered = otherTypes.filter { isImageType(it) }
            if (filtered.size == otherTypes.size) return true
        } else {
            // 其他类型只按视频类型比较
            val filtered = otherTypes.filter { isVideoType(it) }
            if (filtered.size == otherTypes.size) return true
        }
        return false
    }

    /**
     * 保存图片到指定目录
     */
    fun writeBitmapToFile(
        bitmap: Bitmap,
        format: CompressFormat,
        dir: File,
        fileName: String
    ): File? {
        // An existing file with this name is overwritten. A failure in createNewFile is only
        // logged, because the FileOutputStream below creates the file anyway.
        val file = File(dir, fileName)
        try {
            if (!file.exists()) file.createNewFile()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(file)
            // Quality 100 has no effect for PNG, which is lossless.
            bitmap.compress(format, 100, fos)
            fos.flush()
            return file
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            fos?.close()
        }
        return null
    }
    /**
     * 保存图片到app缓存目录下
     */
    fun saveBitmapToCache(context: Context, bitmap: Bitmap, format: CompressFormat): File? {
        val dir = getCacheDirectory(context)
        // The name is the current millis plus the format's enum name, lowercased. For example
        // millis 1234 with PNG gives "1234.png". Two saves in the same millisecond share a name,
        // and the second overwrites the first.
        val fileName = (System.currentTimeMillis().toString() + "." + format).lowercase(Locale.getDefault())
        return writeBitmapToFile(bitmap, format, dir, fileName)
    }

    /**
     * 保存图片到ChatMapScreenShot目录下
     */
    fun saveChatScreenshot(context: Context, bitmap: Bitmap, format: CompressFormat): File? {
        val dir = getChatScreenshotDir(context)
        val fileName = (System.currentTimeMillis().toString() + "." + format).lowercase(Locale.getDefault())

        // getChatScreenshotDir returns a path string, so it is wrapped in a File here.
        return writeBitmapToFile(bitmap, format, File(dir), fileName)
    }



    /* ==== 图片保存 / 复制（和相册交互） ==== */

    fun saveBitmap(context: Context, bitmap: Bitmap, format: CompressFormat): Boolean {
        // On Android 10 and up, a MediaStore failure falls back to the legacy direct write.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (saveBitmapViaMediaStore(context, bitmap, format)) true
            else saveBitmapLegacy(context, bitmap, format)
        } else {
            saveBitmapLegacy(context, bitmap, format)
        }
    }

    fun saveBitmapAsJpeg(context: Context, bitmap: Bitmap): Boolean {
        return saveBitmap(context, bitmap, CompressFormat.JPEG)
    }

    fun saveBitmapViaMediaStore(context: Context, bitmap: Bitmap, format: CompressFormat): Boolean {
        // The guard is needed because this method is public and can be called directly on older
        // releases.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return false
        var fos: OutputStream? = null
        return try {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DESCRIPTION, "slove 聊天截屏")
                // The image is placed under DCIM/Camera in shared storage.
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/Camera")
                val fileName = System.currentTimeMillis().toString()
                put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                // DISPLAY_NAME is the bare timestamp, while TITLE and MIME_TYPE carry the format.
                // The MIME type comes from the enum name, for example JPEG gives "image/jpeg".
                put(MediaStore.Images.Media.TITLE, "$fileName.$format".lowercase(Locale.getDefault()))
                put(MediaStore.Images.Media.MIME_TYPE, "image/$format".lowercase(Locale.getDefault()))
            }
            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                ?: return false
            fos = context.contentResolver.openOutputStream(uri)
            if (fos != null) {
                bitmap.compress(format, 100, fos)
                fos.flush()
                // After the bytes are written, the same values are written to the row again.
                context.contentResolver.update(uri, values, null, null)
                true
            } else {
                false
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            // Returning false here makes saveBitmap try the legacy path.
            false
        } finally {
            fos?.close()
        }
    }

    fun saveBitmapLegacy(context: Context, bitmap: Bitmap, format: CompressFormat): Boolean {
        var fos: OutputStream? = null
        return try {
            // Uses the same timestamp-plus-format naming as saveBitmapToCache.
            var fileName = System.currentTimeMillis().toString() + "." + format
            fileName = fileName.lowercase(Locale.getDefault())

            @Suppress("DEPRECATION")
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            val file = File(dir.absolutePath, fileName)
            if (file.exists()) file.delete()

            fos = FileOutputStream(file)
            // The scan broadcast and the true result follow whether or not compress reports
            // success.
            if (bitmap.compress(format, 100, fos)) {
                fos.flush()
            }
            // Asks the media scanner to index the new file so gallery apps list it.
            context.sendBroadcast(
                Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.parse("file://" + file.absolutePath)
                )
            )
            true
        } catch (ex: Exception) {
            ex.printStackTrace()
            false
        } finally {
            fos?.close()
        }
    }

    /**
     * 复制文件到相册
     */
    fun copyFileToGallery(context: Context, file: File): Boolean {
        // Follows the same try-MediaStore-then-legacy order as saveBitmap.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (copyFileViaMediaStore(context, file)) true
            else copyFileLegacy(context, file)
        } else {
            copyFileLegacy(context, file)
        }
    }

    fun copyFileViaMediaStore(context: Context, file: File): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return false
        val fileName = file.name
        // For example "clip.MP4" gives shortName "clip" and extensor "MP4", which is lowercased to
        // look up "video/mp4". A name ending in a dot gives an empty extensor, and the MIME lookup
        // then yields null.
        val shortName = if (fileName.contains(".")) fileName.substring(0, fileName.lastIndexOf(".")) else fileName
        val extensor = if (fileName.contains(".") && !fileName.endsWith(".")) {
            fileName.substring(fileName.lastIndexOf(".") + 1)
        } else ""

        var fos: OutputStream? = null
        var fis: InputStream? = null
        return try {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DESCRIPTION, "slove")
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/Camera")
                put(MediaStore.Images.Media.DISPLAY_NAME, shortName)
                put(MediaStore.Images.Media.TITLE, fileName.lowercase(Locale.getDefault()))
                put(MediaStore.Images.Media.MIME_TYPE, MimeTypeMap.getSingleton().getMimeTypeFromExtension(extensor.lowercase(Locale.getDefault())))
            }
            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                ?: return false
            // A null output stream returns false, which sends copyFileToGallery to the legacy
            // copy.
            fos = context.contentResolver.openOutputStream(uri) ?: return false
            fis = FileInputStream(file)
            // Copies in 1 KB chunks until read returns -1.
            val buf = ByteArray(1024)
            var len = fis.read(buf)
            while (len != -1) {
                fos.write(buf, 0, len)
                len = fis.read(buf)
            }
            fos.flush()
            context.contentResolver.update(uri, values, null, null)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        } finally {
            // Both streams are closed in finally, output first and then input.
            fos?.close()
            fis?.close()
        }
    }

    /**
     * Keeps the source file name and replaces any file of that name already in DCIM.
     */
    fun copyFileLegacy(context: Context, file: File): Boolean {
        val fileName = file.name
        var fos: OutputStream? = null
        var fis: InputStream? = null
        try {
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            val outFile = File(dir.absolutePath, fileName)
            if (outFile.exists()) outFile.delete()

            fos = FileOutputStream(outFile)
            fis = FileInputStream(file)

            val buf = ByteArray(1024)
            var len = fis.read(buf)
            while (len != -1) {
                fos.write(buf, 0, len)
                len = fis.read(buf)
            }
            fos.flush()
            context.sendBroadcast(
                Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.parse("file://" + outFile.absolutePath)
                )
            )
            return true
        } catch (ex: Exception) {
            ex.printStackTrace()
        } finally {
            fos?.close()
            fis?.close()
        }
        return false
    }

    /**
     * Same matching rules as isImageType, with only "mp4" accepted.
     */
    fun isVideoType(type: String) = VIDEO_TYPES.contains(type.lowercase(Locale.getDefault()))

    fun getFileExtension(url: String, default: String): String {
        var textExtensor = default
        if (url.contains("?")) {
            val fileName = url.substring(0, url.lastIndexOf("?"))
            if (fileName.contains(".") && !fileName.endsWith("."))
                textExtensor = fileName.substring(fileName.lastIndexOf(".") + 1)
        }
        return textExtensor
    }
}
