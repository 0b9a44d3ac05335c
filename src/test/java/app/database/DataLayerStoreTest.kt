/*
 * Runs each store against a Robolectric SQLite database. A row is inserted, read back through the
 * store's own queries, and its stored fields and flags are checked. The download and notice stores
 * are initialised only after a user id is saved in UserPrefs.
 */
package app.database

import android.app.Application
import app.user.UserPrefs
import com.jalverex.chat.database.gen.ChatMessageDao
import com.jalverex.chat.database.table.ChatMessage
import com.jalverex.chat.database.table.DownloadInfo
import com.jalverex.chat.database.table.NormalMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

/**
 * Each greenDAO table stores and reads rows on SQLite through the stores the app uses.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataLayerStoreTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun chatMessageRowsAreStoredAndRead() {
        // init must run before daoMaster is read; the chat DAO comes from a new session.
        DatabaseInitializer.init(context)
        val dao = DatabaseInitializer.daoMaster.newSession().chatMessageDao
        val message = ChatMessage(0, "2021-01-21 10:00", "u1", "img", 31.2, 121.5, "Park", "Road 1")
        dao.insert(message)

        val rows = dao.queryBuilder().where(ChatMessageDao.Properties.FromId.eq("u1")).list()
        assertEquals(1, rows.size)
        assertEquals("Park", rows[0].locationName)
        assertEquals(121.5, rows[0].lng, 0.0)
        // Neither the flag nor cid is passed to the constructor, yet the test requires both to be
        // set on the row read back.
        assertTrue(rows[0].isPrivateChat)
        assertTrue(rows[0].cid != null)
    }

    @Test
    fun downloadInfoRowsAreStoredAndRead() {
        UserPrefs(context).putString("userId", "u1").commit()
        DownloadStore.init(context)
        DownloadStore.insert(DownloadInfo(null, "http://127.0.0.1/a.svga", "gift", "/data/gifts", "svga", 10L, 10L))
        DownloadStore.insert(DownloadInfo(null, "http://127.0.0.1/b.svga", "other", "/data/gifts", "svga", 0L, 5L))

        // Both rows share the path, so the path query finds 2. Adding the name and type leaves
        // only the row named gift, whose last two values are equal (10 and 10) and which must
        // report success.
        assertEquals(2, DownloadStore.queryByPath("/data/gifts").size)
        val found = DownloadStore.queryByPathFileNameMimeType("/data/gifts", "gift", "svga")
        assertEquals(1, found.size)
        assertTrue(found[0].isSuccess)
        assertEquals("/data/gifts/gift.svga", found[0].absolutePath)
    }

    @Test
    fun normalMessageRowsAreStoredReadAndMarkedRead() {
        UserPrefs(context).putString("userId", "u1").commit()
        NormalMessageStore.init(context)
        val like = NormalMessage("liked your post", NormalMessage.TYPE_UGC_LIKE_NOTIFY, "Ann", "u2")
        like.to = "u1"
        like.createTime = 2L
        val fans = NormalMessage("follows you", NormalMessage.TYPE_FANS_NOTIFY, "Bob", "u3")
        fans.to = "u1"
        NormalMessageStore.insert(like)
        NormalMessageStore.insert(fans)

        // Both notices are addressed to the saved user id, so the action list holds 2, while the
        // like list holds only the like-type notice.
        assertEquals(2, NormalMessageStore.actionMessages().size)
        val likes = NormalMessageStore.movementLikeMessages()
        assertEquals(1, likes.size)
        assertEquals("Ann", likes[0].fromName)

        NormalMessageStore.markMovementLikeRead()
        // Marking likes read empties the like list but still counts the fans notice, so the mark
        // touches only the like type.
        assertEquals(0, NormalMessageStore.movementLikeMessages().size)
        assertEquals(1, NormalMessageStore.fansMessages().size)
    }
}
