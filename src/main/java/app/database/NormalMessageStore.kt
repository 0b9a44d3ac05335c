package app.database

import android.content.Context
import app.user.UserPrefs
import chat.dao.ChatDaoMaster
import chat.dao.ChatDaoSession
import com.jalverex.chat.database.gen.NormalMessageDao
import com.jalverex.chat.database.table.NormalMessage
import org.greenrobot.greendao.query.QueryBuilder
import org.greenrobot.greendao.query.WhereCondition

object NormalMessageStore {
    lateinit var userId: String
    lateinit var daoMaster: ChatDaoMaster
    lateinit var daoSession: ChatDaoSession
    /**
     * This shared builder is only a factory for OR conditions. It is never listed, so filters do
     * not pile up on it.
     */
    lateinit var queryBuilder: QueryBuilder<NormalMessage>

    fun init(context: Context) {
        // The user id is captured once, and queries keep filtering on it until init runs again.
        // Throws if none is stored.
        userId = UserPrefs(context).userId!!
        val devOpenHelper = ChatDaoMaster.ChatDevOpenHelper(context, "normal.db")
        daoMaster = ChatDaoMaster(devOpenHelper.writableDatabase)
        daoSession = daoMaster.newSession()
        queryBuilder = daoSession.normalMessageDao.queryBuilder()
    }

    fun insert(normalMessage: NormalMessage) {
        try {
            daoSession.normalMessageDao.insertOrReplaceInTx(normalMessage)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Returns only unread messages addressed to userId that also match where, newest first. Any
     * failure gives an empty list.
     */
    fun queryMessages(where: WhereCondition): MutableList<NormalMessage> {
        return try {
            // 每次查询使用新的 QueryBuilder，避免条件在共享实例上累积
            daoSession.normalMessageDao.queryBuilder()
                .where(NormalMessageDao.Properties.To.eq(userId))
                .where(NormalMessageDao.Properties.HadRead.eq(false))
                .where(where)
                .orderDesc(NormalMessageDao.Properties.CreateTime)
                .list()
        } catch (ex: Exception) {
            ex.printStackTrace()
            arrayListOf()
        }
    }

    /**
     * Flags are set in place before one transaction writes them all. If the write fails, the
     * objects stay flagged while the stored rows stay unread.
     */
    fun markRead(normalMessages: List<NormalMessage>) {
        try {
            normalMessages.forEach { it.hadRead = true }
            daoSession.normalMessageDao
                .insertOrReplaceInTx(normalMessages)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * 申请好友
     */
    fun applyFriendWhereCondition(queryBuilder: QueryBuilder<NormalMessage>): WhereCondition {
        // or() only builds the combined condition; it does not add it to the builder.
        return queryBuilder.or(
            NormalMessageDao.Properties.SceneType.eq(2001),
            NormalMessageDao.Properties.SceneType.eq(2002)
        )
    }

    fun applyFriendMessages(): MutableList<NormalMessage> {
        return queryMessages(applyFriendWhereCondition(queryBuilder))
    }

    /**
     * Marks only what applyFriendMessages returns, so read messages and other users' rows are
     * untouched.
     */
    fun markApplyFriendRead() {
        markRead(applyFriendMessages())
    }

    /**
     * 动态点赞、动态评论、新增粉丝
     */
    fun actionWhereCondition(queryBuilder: QueryBuilder<NormalMessage>): WhereCondition {
        // This is the union of the like, comment and fans types below, so marking actions read
        // also clears those three categories.
        return queryBuilder.or(
            NormalMessageDao.Properties.SceneType.eq(1002),
            NormalMessageDao.Properties.SceneType.eq(1004),
            NormalMessageDao.Properties.SceneType.eq(1005)
        )
    }

    fun actionMessages(): MutableList<NormalMessage> {
        return queryMessages(actionWhereCondition(queryBuilder))
    }

    fun markActionRead() {
        markRead(actionMessages())
    }

    /**
     * 动态点赞
     */
    fun movementLikeWhereCondition(queryBuilder: QueryBuilder<NormalMessage>): WhereCondition {
        // A single type needs no OR, so the builder argument is unused here.
        return NormalMessageDao.Properties.SceneType.eq(1002)
    }

    fun movementLikeMessages(): MutableList<NormalMessage> {
        return queryMessages(movementLikeWhereCondition(queryBuilder))
    }

    fun markMovementLikeRead() {
        markRead(movementLikeMessages())
    }

    /**
     * 动态评论
     */
    fun movementCommentWhereCondition(queryBuilder: QueryBuilder<NormalMessage>): WhereCondition {
        return NormalMessageDao.Properties.SceneType.eq(1004)
    }

    fun movementCommentMessages(): MutableList<NormalMessage> {
        return queryMessages(movementCommentWhereCondition(queryBuilder))
    }

    fun markMovementCommentRead() {
        markRead(movementCommentMessages())
    }

    /**
     * 新增粉丝
     */
    fun fansWhereCondition(queryBuilder: QueryBuilder<NormalMessage>): WhereCondition {
        return NormalMessageDao.Properties.SceneType.eq(1005)
    }

    fun fansMessages(): MutableList<NormalMessage> {
        return queryMessages(fansWhereCondition(queryBuilder))
    }

    fun markFansRead() {
        markRead(fansMessages())
    }

    /**
     * 钱包
     */
    fun systemWalletWhereCondition(queryBuilder: QueryBuilder<NormalMessage>): WhereCondition {
        return queryBuilder.or(
            NormalMessageDao.Properties.SceneType.eq(1013),
            NormalMessageDao.Properties.SceneType.eq(1015),
            NormalMessageDao.Properties.SceneType.eq(1014),
            NormalMessageDao.Properties.SceneType.eq(1016)
        )
    }

    fun systemWalletMessages(): MutableList<NormalMessage> {
        return queryMessages(systemWalletWhereCondition(queryBuilder))
    }

    fun markSystemWalletRead() {
        markRead(systemWalletMessages())
    }

    /**
     * 系统服务
     */
    fun systemServiceWhereCondition(queryBuilder: QueryBuilder<NormalMessage>): WhereCondition {
        // Service mixes types from several ranges; 7004 is here and not in the platform set.
        return queryBuilder.or(
            NormalMessageDao.Properties.SceneType.eq(6002),
            NormalMessageDao.Properties.SceneType.eq(1006),
            NormalMessageDao.Properties.SceneType.eq(1012),
            NormalMessageDao.Properties.SceneType.eq(7004)
        )
    }

    fun systemServiceMessages(): MutableList<NormalMessage> {
        return queryMessages(systemServiceWhereCondition(queryBuilder))
    }

    fun markSystemServiceRead() {
        markRead(systemServiceMessages())
    }

    /**
     * 系统平台消息
     */
    fun systemPlatformWhereCondition(queryBuilder: QueryBuilder<NormalMessage>): WhereCondition {
        // Platform covers only 7001 and 7002, so marking it read leaves service messages unread.
        return queryBuilder.or(
            NormalMessageDao.Properties.SceneType.eq(7001),
            NormalMessageDao.Properties.SceneType.eq(7002)
        )
    }

    fun systemPlatformMessages(): MutableList<NormalMessage> {
        return queryMessages(systemPlatformWhereCondition(queryBuilder))
    }

    fun markSystemPlatformRead() {
        markRead(systemPlatformMessages())
    }

    /**
     * 商家订单
     */
    fun sellerOrderWhereCondition(queryBuilder: QueryBuilder<NormalMessage>): WhereCondition {
        return queryBuilder.or(
            NormalMessageDao.Properties.SceneType.eq(8001),
            NormalMessageDao.Properties.SceneType.eq(8002),
            NormalMessageDao.Properties.SceneType.eq(1009),
            NormalMessageDao.Properties.SceneType.eq(1010)
        )
    }

    fun sellerOrderMessages(): MutableList<NormalMessage> {
        return queryMessages(sellerOrderWhereCondition(queryBuilder))
    }

    fun markSellerOrderRead() {
        markRead(sellerOrderMessages())
    }

    /**
     * 商家店铺
     */
    fun sellerStoreWhereCondition(queryBuilder: QueryBuilder<NormalMessage>): WhereCondition {
        return queryBuilder.or(
            NormalMessageDao.Properties.SceneType.eq(8004),
            NormalMessageDao.Properties.SceneType.eq(8005),
            NormalMessageDao.Properties.SceneType.eq(8006)
        )
    }

    fun sellerStoreMessages(): MutableList<NormalMessage> {
        return queryMessages(sellerStoreWhereCondition(queryBuilder))
    }

    fun markSellerStoreRead() {
        markRead(sellerStoreMessages())
    }

    /**
     * 商家平台消息
     */
    fun sellerPlatformWhereCondition(queryBuilder: QueryBuilder<NormalMessage>): WhereCondition {
        // 8003 is kept out of the order and store sets, so each seller category marks only its own
        // rows.
        return NormalMessageDao.Properties.SceneType.eq(8003)
    }

    fun sellerPlatformMessages(): MutableList<NormalMessage> {
        return queryMessages(sellerPlatformWhereCondition(queryBuilder))
    }

    fun markSellerPlatformRead() {
        markRead(sellerPlatformMessages())
    }
}
