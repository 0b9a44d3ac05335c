package app.database

import android.content.Context
import app.user.UserPrefs
import chat.dao.ChatDaoMaster
import chat.dao.ChatDaoSession
import com.jalverex.chat.database.gen.DownloadInfoDao
import com.jalverex.chat.database.table.DownloadInfo

/**
 *下载文件存储
 */
object DownloadStore {
    lateinit var userId: String
    lateinit var daoMaster: ChatDaoMaster
    lateinit var daoSession: ChatDaoSession

    fun init(context: Context) {
        // Throws if no user id is stored, so init must run after one is saved.
        userId = UserPrefs(context).userId!!
        val devOpenHelper = ChatDaoMaster.ChatDevOpenHelper(context, "download.db")
        daoMaster = ChatDaoMaster(devOpenHelper.writableDatabase)
        daoSession = daoMaster.newSession()
    }

    fun insert(downloadInfo: DownloadInfo) {
        try {
            // A row with the same key is replaced; failures are only logged.
            daoSession.downloadInfoDao.insertOrReplaceInTx(downloadInfo)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     *查询下载文件列表
     */
    fun queryByPath(path: String): List<DownloadInfo> {
        // Any failure yields an empty list, which looks the same as no match.
        return try {
            val queryBuilder = daoSession.downloadInfoDao.queryBuilder()
            queryBuilder.where(DownloadInfoDao.Properties.Path.eq(path)).list()
        } catch (ex: Exception) {
            ex.printStackTrace()
            emptyList()
        }
    }

    fun queryByPathFileNameMimeType(
        path: String,
        fileName: String,
        mimeType: String
    ): List<DownloadInfo> {
        return try {
            val queryBuilder = daoSession.downloadInfoDao.queryBuilder()
            // Chained where calls are ANDed, so all three fields must match exactly.
            queryBuilder.where(DownloadInfoDao.Properties.Path.eq(path))
                .where(DownloadInfoDao.Properties.FileName.eq(fileName))
                .where(DownloadInfoDao.Properties.MimeType.eq(mimeType))
                .list()
        } catch (ex: Exception) {
            ex.printStackTrace()
            emptyList()
        }
    }
}
