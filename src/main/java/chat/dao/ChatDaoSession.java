/*
 * Holds one DAO per entity for a single session. Each config is cloned from the master's shared
 * map, so the identity scope set up with the chosen type belongs to this session alone. The DAOs
 * are then built on those copies and registered by entity class, so the base session's generic
 * entity calls reach the right DAO.
 */
package chat.dao;

import com.jalverex.chat.database.gen.ChatMessageDao;
import com.jalverex.chat.database.gen.DownloadInfoDao;
import com.jalverex.chat.database.gen.NormalMessageDao;
import com.jalverex.chat.database.table.ChatMessage;
import com.jalverex.chat.database.table.DownloadInfo;
import com.jalverex.chat.database.table.NormalMessage;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class ChatDaoSession extends AbstractDaoSession {

    public final DaoConfig chatMessageDaoConfig;
    public final DaoConfig downloadInfoDaoConfig;
    public final DaoConfig normalMessageDaoConfig;

    public final ChatMessageDao chatMessageDao;
    public final DownloadInfoDao downloadInfoDao;
    public final NormalMessageDao normalMessageDao;

    public ChatDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning before initIdentityScope keeps the cache out of the master's shared config. A
        // class missing from the map would make get() return null and clone() throw.
        chatMessageDaoConfig = daoConfigMap.get(ChatMessageDao.class).clone();
        chatMessageDaoConfig.initIdentityScope(type);

        downloadInfoDaoConfig = daoConfigMap.get(DownloadInfoDao.class).clone();
        downloadInfoDaoConfig.initIdentityScope(type);

        normalMessageDaoConfig = daoConfigMap.get(NormalMessageDao.class).clone();
        normalMessageDaoConfig.initIdentityScope(type);

        chatMessageDao = new ChatMessageDao(chatMessageDaoConfig, this);
        downloadInfoDao = new DownloadInfoDao(downloadInfoDaoConfig, this);
        normalMessageDao = new NormalMessageDao(normalMessageDaoConfig, this);

        // Maps each entity class to its DAO, which the inherited generic insert, load and delete
        // methods look up.
        registerDao(ChatMessage.class, chatMessageDao);
        registerDao(DownloadInfo.class, downloadInfoDao);
        registerDao(NormalMessage.class, normalMessageDao);
    }

    public DownloadInfoDao getDownloadInfoDao() {
        return downloadInfoDao;
    }

    public NormalMessageDao getNormalMessageDao() {
        return normalMessageDao;
    }

}
