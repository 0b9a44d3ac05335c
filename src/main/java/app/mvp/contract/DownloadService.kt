/*
 * Declares model calls for downloads, each an RxJava Observable of a BaseJson result; only the
 * count and the DownloadInfo lookup return typed payloads.
 */
package app.mvp.contract

import com.jalverex.chat.database.table.DownloadInfo
import com.jalverex.chat.mvp.model.entry.BaseJson
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

interface DownloadService : IModel {
    fun fetchDownloadCount(): Observable<BaseJson<Int>>

    fun clearDownloads(): Observable<BaseJson<Any>>

    fun submitDownload(url: String, path: String): Observable<BaseJson<Any>>

    fun updateDownloadProgress(downloadId: String, progress: Int): Observable<BaseJson<Any>>

    /**
     * Takes a list of strings named localGiftList and returns a mutable list of DownloadInfo table
     * entries.
     */
    fun fetchDownloadInfo(localGiftList: List<String>): Observable<BaseJson<MutableList<DownloadInfo>>>
}
