/*
 * Maps a directory path to the stored download records that match that path, the given file name
 * and the svga type.
 */
package com.jalverex.chat.widget.dialog

import app.database.DownloadStore
import com.jalverex.chat.database.table.DownloadInfo

class DownloadInfoFunction(private val fileName:String):io.reactivex.functions.Function <String, List<DownloadInfo>>{

    override fun apply(it: String): List<DownloadInfo> {
        return DownloadStore.queryByPathFileNameMimeType(it,fileName,"svga")
    }

}
