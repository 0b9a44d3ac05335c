/*
 * Defines a greenDAO schema of three tables (chat messages, download info and normal messages) at
 * version 1 and opens sessions over it. The open helper creates every table on a fresh database,
 * and the dev helper rebuilds them on upgrade. The master's constructor registers the three DAO
 * classes, and every ChatDaoSession copies their configs from the map this fills.
 */
package chat.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.jalverex.chat.database.gen.ChatMessageDao;
import com.jalverex.chat.database.gen.DownloadInfoDao;
import com.jalverex.chat.database.gen.NormalMessageDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class ChatDaoMaster extends AbstractDaoMaster {
    /**
     * Used by both the open helper and the master. Raising it makes ChatDevOpenHelper.onUpgrade
     * run on databases that already exist.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        ChatMessageDao.createTable(db, ifNotExists);
        DownloadInfoDao.createTable(db, ifNotExists);
        NormalMessageDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        ChatMessageDao.dropTable(db, ifExists);
        DownloadInfoDao.dropTable(db, ifExists);
        NormalMessageDao.dropTable(db, ifExists);
    }
    
    public static abstract class ChatOpenHelper extends DatabaseOpenHelper {
        public ChatOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passing false leaves out the if-not-exists guard, since onCreate runs only when the
            // database is new.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! */
    public static class ChatDevOpenHelper extends ChatOpenHelper {
        public ChatDevOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // All stored rows are lost. Tables are dropped, with ifExists tolerating any that are
            // missing, and then recreated through onCreate.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public ChatDaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public ChatDaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Registration fills daoConfigMap. ChatDaoSession looks up each of these three classes
        // there when it is constructed.
        registerDaoClass(ChatMessageDao.class);
        registerDaoClass(DownloadInfoDao.class);
        registerDaoClass(NormalMessageDao.class);
    }

    @Override
    public ChatDaoSession newSession() {
        // With Session scope, loading the same row twice within one session returns the same
        // entity object.
        return new ChatDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public ChatDaoSession newSession(IdentityScopeType type) {
        return new ChatDaoSession(db, type, daoConfigMap);
    }
    
}
