/*
 * Describes a picture, video or audio file on disk, for listing and upload. The factories build it
 * from a File: they take its parent path, name and length, and get a content Uri from
 * MediaStorage. The type properties are derived from the name's extension. Equality rests only on
 * directory and file name.
 */
package com.jalverex.chat.mvp.model.entry

import android.content.Context
import android.net.Uri
import android.os.Parcelable
import app.chat.upload.MediaStorage
import app.image.AppModule
import com.jess.arms.utils.ArmsUtils
import com.jalverex.chat.mvp.ui.adapter.PictureVideoAdapter
import kotlinx.android.parcel.Parcelize
import kotlin.random.Random
import java.io.File

@Parcelize
data class MediaBean(
    var uri: Uri?,
    val parent: String,
    val name: String,
    var duration: Long,
    val width: Int,
    val height: Int,
    val size: Long
) : Parcelable, PictureVideoAdapter.MediaItem {

    /**
     * Built once per instance from a generated id, the time, a random int and the path, then ends
     * in "." plus the extension. It is a body property, so it is not parcelled. A bean read back
     * from a Parcel therefore gets a new key, and modified and needCompress return to their
     * defaults.
     */
    var key = ArmsUtils.toFileKey(
        AppModule.idGenerator.next() + System.currentTimeMillis() + Random.nextInt() + path
    ) + "." + mimeType
    var modified = 0L
    var needCompress = true

    /**
     * Takes the text before the first dot. A name with no dot makes substring throw, because
     * indexOf returns -1.
     */
    private val fileName: String
        get() = name.substring(0, name.indexOf("."))

    /**
     * Takes the text after the first dot: "clip.mp4" gives "mp4" and "a.b.mp4" gives "b.mp4". A
     * name with no dot gives the whole name.
     */
    val mimeType: String
        get() = name.substring(name.indexOf(".") + 1)

    val path: String
        get() = "$parent${File.separator}$name"

    val photoKeyType: String
        get() = when {
            isVideo -> "1"
            else -> "0"
        }

    override val url: String
        get() = "$parent${File.separator}$name"

    override val isVideo: Boolean
        get() = MediaStorage.isVideoType(mimeType)

    /**
     * A square item, where width equals height, counts as not horizontal.
     */
    val isHorizontal: Boolean
        get() = width > height

    fun deleteFile() {
        File(path).apply {
            if (exists()) {
                delete()
            }
        }
    }

    /**
     * Only parent and name are compared, so uri, size, duration and the mutable fields never
     * affect equality. hashCode uses the same two fields to stay consistent with this.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as MediaBean
        if (parent != other.parent) return false
        if (name != other.name) return false
        return true
    }

    override fun hashCode(): Int {
        var result = parent.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String {
        return "MediaBean(uri=$uri, parent='$parent', name='$name', duration=$duration, " +
                "width=$width, height=$height, size=$size, modified=$modified)"
    }

    companion object {
        val EMPTY = MediaBean(
            uri = null,
            parent = "",
            name = "empty.empty",
            duration = 0,
            width = 0,
            height = 0,
            size = 0
        )

        private fun newInstance(
            uri: Uri?,
            parent: String,
            name: String,
            duration: Long,
            width: Int,
            height: Int,
            size: Long
        ) = MediaBean(uri, parent, name, duration, width, height, size)

        /**
         * The file must have a parent directory, or reading parentFile throws. The size is the
         * file's length at this moment, and java.io.File reports it as 0 if the file is missing.
         */
        fun newAudioInstance(context: Context, file: File, duration: Long): MediaBean =
            newInstance(
                MediaStorage.getFileUri(context, file),
                file.parentFile.absolutePath,
                file.name,
                duration,
                0,
                0,
                file.length()
            )

        fun newPictureInstance(context: Context, file: File, width: Int, height: Int): MediaBean =
            newInstance(
                MediaStorage.getFileUri(context, file),
                file.parentFile.absolutePath,
                file.name,
                0,
                width,
                height,
                file.length()
            )

        fun newVideoInstance(
            context: Context,
            file: File,
            duration: Long,
            width: Int,
            height: Int
        ): MediaBean =
            newInstance(
                MediaStorage.getFileUri(context, file),
                file.parentFile.absolutePath,
                file.name,
                duration,
                width,
                height,
                file.length()
            )
    }
}
