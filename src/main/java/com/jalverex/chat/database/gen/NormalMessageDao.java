/*
 * Maps NormalMessage objects to and from rows of the NORMAL_MESSAGE table by extending greenDAO's
 * AbstractDao, which calls the binding, reading and key methods here. The column order set by
 * Properties (ordinals 0 to 21) is shared by createTable, by both bindValues methods (bind index =
 * ordinal + 1) and by readEntity (cursor position = offset + ordinal), so any schema change must
 * be made in all of them in step. On insert, bindValues fills the statement and
 * updateKeyAfterInsert then writes the new row id back into nid. On load, readKey and readEntity
 * turn cursor rows back into entities.
 */
package com.jalverex.chat.database.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jalverex.chat.database.table.NormalMessage;

import chat.dao.ChatDaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "NORMAL_MESSAGE".
 */
public class NormalMessageDao extends AbstractDao<NormalMessage, Long> {

    /**
     * Same name as the quoted table name in createTable and dropTable, so a rename has to touch
     * all three.
     */
    public static final String TABLENAME = "NORMAL_MESSAGE";

    /**
     * Properties of entity NormalMessage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal, which must match the SQL column order. For
         * example, Title has ordinal 5, so it is read at cursor offset + 5 and bound at index 6.
         * Only Nid has the primary-key flag set, and it maps to the "_id" column.
         */
        public final static Property Nid = new Property(0, Long.class, "nid", true, "_id");
        /**
         * Booleans are stored as INTEGER 1 or 0 and turned back into booleans by comparing with 0
         * in readEntity.
         */
        public final static Property HadRead = new Property(1, boolean.class, "hadRead", false, "HAD_READ");
        /**
         * FROM and TO are SQL keywords; they work as column names only because createTable
         * double-quotes every identifier.
         */
        public final static Property From = new Property(2, String.class, "from", false, "FROM");
        public final static Property FromImg = new Property(3, String.class, "fromImg", false, "FROM_IMG");
        public final static Property To = new Property(4, String.class, "to", false, "TO");
        public final static Property Title = new Property(5, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(6, String.class, "content", false, "CONTENT");
        public final static Property Target = new Property(7, String.class, "target", false, "TARGET");
        public final static Property Extend = new Property(8, String.class, "extend", false, "EXTEND");
        public final static Property Img = new Property(9, String.class, "img", false, "IMG");
        /**
         * Primitive properties (int, long, boolean) are NOT NULL columns and are read without a
         * null check. String and Long properties are nullable and are skipped when binding if
         * null.
         */
        public final static Property SceneType = new Property(10, int.class, "sceneType", false, "SCENE_TYPE");
        public final static Property Time = new Property(11, long.class, "time", false, "TIME");
        public final static Property CreateTime = new Property(12, long.class, "createTime", false, "CREATE_TIME");
        public final static Property Active = new Property(13, boolean.class, "active", false, "ACTIVE");
        public final static Property NeedPush = new Property(14, boolean.class, "needPush", false, "NEED_PUSH");
        public final static Property NotifyType = new Property(15, int.class, "notifyType", false, "NOTIFY_TYPE");
        public final static Property FromName = new Property(16, String.class, "fromName", false, "FROM_NAME");
        public final static Property Rank = new Property(17, String.class, "rank", false, "RANK");
        public final static Property GiftName = new Property(18, String.class, "giftName", false, "GIFT_NAME");
        public final static Property GiftCount = new Property(19, String.class, "giftCount", false, "GIFT_COUNT");
        public final static Property Resource = new Property(20, String.class, "resource", false, "RESOURCE");
        public final static Property ResourceType = new Property(21, int.class, "resourceType", false, "RESOURCE_TYPE");
    }

    /**
     * The DaoConfig and session are handed unchanged to AbstractDao, which keeps them for building
     * statements and tracking entities.
     */
    public NormalMessageDao(DaoConfig config, ChatDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space in "IF NOT EXISTS " keeps it apart from the quoted table name. With
        // false, creating an existing table fails in SQLite.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in ordinal order. Because "_id" is INTEGER PRIMARY KEY AUTOINCREMENT,
        // SQLite assigns the row id when nid is NULL. Only the primitive fields are declared NOT
        // NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"NORMAL_MESSAGE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: nid
                "\"HAD_READ\" INTEGER NOT NULL ," + // 1: hadRead
                "\"FROM\" TEXT," + // 2: from
                "\"FROM_IMG\" TEXT," + // 3: fromImg
                "\"TO\" TEXT," + // 4: to
                "\"TITLE\" TEXT," + // 5: title
                "\"CONTENT\" TEXT," + // 6: content
                "\"TARGET\" TEXT," + // 7: target
                "\"EXTEND\" TEXT," + // 8: extend
                "\"IMG\" TEXT," + // 9: img
                "\"SCENE_TYPE\" INTEGER NOT NULL ," + // 10: sceneType
                "\"TIME\" INTEGER NOT NULL ," + // 11: time
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 12: createTime
                "\"ACTIVE\" INTEGER NOT NULL ," + // 13: active
                "\"NEED_PUSH\" INTEGER NOT NULL ," + // 14: needPush
                "\"NOTIFY_TYPE\" INTEGER NOT NULL ," + // 15: notifyType
                "\"FROM_NAME\" TEXT," + // 16: fromName
                "\"RANK\" TEXT," + // 17: rank
                "\"GIFT_NAME\" TEXT," + // 18: giftName
                "\"GIFT_COUNT\" TEXT," + // 19: giftCount
                "\"RESOURCE\" TEXT," + // 20: resource
                "\"RESOURCE_TYPE\" INTEGER NOT NULL );"); // 21: resourceType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true the statement is DROP TABLE IF EXISTS "NORMAL_MESSAGE". Without it,
        // SQLite reports an error when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NORMAL_MESSAGE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, NormalMessage entity) {
        // Clearing first matters because the statement may be reused. A null field is skipped
        // rather than bound, so without this it would keep the previous entity's value instead of
        // becoming NULL.
        stmt.clearBindings();
 
        Long nid = entity.getNid();
        // A null nid leaves parameter 1 unbound, so SQLite receives NULL and the AUTOINCREMENT key
        // picks the next row id. A set nid is written as given.
        if (nid != null) {
            stmt.bindLong(1, nid);
        }
        // true becomes 1 and false becomes 0. These match the != 0 checks in readEntity.
        stmt.bindLong(2, entity.getHadRead() ? 1L: 0L);
 
        String from = entity.getFrom();
        if (from != null) {
            stmt.bindString(3, from);
        }
 
        String fromImg = entity.getFromImg();
        if (fromImg != null) {
            stmt.bindString(4, fromImg);
        }
 
        String to = entity.getTo();
        if (to != null) {
            stmt.bindString(5, to);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(6, title);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(7, content);
        }
 
        String target = entity.getTarget();
        if (target != null) {
            stmt.bindString(8, target);
        }
 
        String extend = entity.getExtend();
        if (extend != null) {
            stmt.bindString(9, extend);
        }
 
        String img = entity.getImg();
        if (img != null) {
            stmt.bindString(10, img);
        }
        // The int fields sceneType and notifyType are widened to long for bindLong. The resulting
        // SQLite INTEGER is read back with getInt.
        stmt.bindLong(11, entity.getSceneType());
        stmt.bindLong(12, entity.getTime());
        stmt.bindLong(13, entity.getCreateTime());
        stmt.bindLong(14, entity.getActive() ? 1L: 0L);
        stmt.bindLong(15, entity.getNeedPush() ? 1L: 0L);
        stmt.bindLong(16, entity.getNotifyType());
 
        String fromName = entity.getFromName();
        if (fromName != null) {
            stmt.bindString(17, fromName);
        }
 
        String rank = entity.getRank();
        if (rank != null) {
            stmt.bindString(18, rank);
        }
 
        String giftName = entity.getGiftName();
        if (giftName != null) {
            stmt.bindString(19, giftName);
        }
 
        String giftCount = entity.getGiftCount();
        if (giftCount != null) {
            stmt.bindString(20, giftCount);
        }
 
        String resource = entity.getResource();
        if (resource != null) {
            stmt.bindString(21, resource);
        }
        // Index 22 is the last parameter: ordinal 21 plus one, matching the 22 columns in
        // createTable.
        stmt.bindLong(22, entity.getResourceType());
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, NormalMessage entity) {
        // Same mapping as the SQLiteStatement overload, but written against greenDAO's Database
        // abstraction. Both overloads must stay identical, or rows would differ depending on which
        // statement type is used.
        stmt.clearBindings();
 
        Long nid = entity.getNid();
        if (nid != null) {
            stmt.bindLong(1, nid);
        }
        stmt.bindLong(2, entity.getHadRead() ? 1L: 0L);
 
        String from = entity.getFrom();
        if (from != null) {
            stmt.bindString(3, from);
        }
 
        String fromImg = entity.getFromImg();
        if (fromImg != null) {
            stmt.bindString(4, fromImg);
        }
 
        String to = entity.getTo();
        if (to != null) {
            stmt.bindString(5, to);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(6, title);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(7, content);
        }
 
        String target = entity.getTarget();
        if (target != null) {
            stmt.bindString(8, target);
        }
 
        String extend = entity.getExtend();
        if (extend != null) {
            stmt.bindString(9, extend);
        }
 
        String img = entity.getImg();
        if (img != null) {
            stmt.bindString(10, img);
        }
        stmt.bindLong(11, entity.getSceneType());
        stmt.bindLong(12, entity.getTime());
        stmt.bindLong(13, entity.getCreateTime());
        stmt.bindLong(14, entity.getActive() ? 1L: 0L);
        stmt.bindLong(15, entity.getNeedPush() ? 1L: 0L);
        stmt.bindLong(16, entity.getNotifyType());
 
        String fromName = entity.getFromName();
        if (fromName != null) {
            stmt.bindString(17, fromName);
        }
 
        String rank = entity.getRank();
        if (rank != null) {
            stmt.bindString(18, rank);
        }
 
        String giftName = entity.getGiftName();
        if (giftName != null) {
            stmt.bindString(19, giftName);
        }
 
        String giftCount = entity.getGiftCount();
        if (giftCount != null) {
            stmt.bindString(20, giftCount);
        }
 
        String resource = entity.getResource();
        if (resource != null) {
            stmt.bindString(21, resource);
        }
        stmt.bindLong(22, entity.getResourceType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns start, so the key is at offset +
        // 0. A NULL key yields null rather than 0, which getLong would return.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public NormalMessage readEntity(Cursor cursor, int offset) {
        // Values are passed to the constructor positionally in column order. Nullable columns
        // check isNull first, because getString on NULL gives null while getLong would give 0.
        // Boolean columns are read as short and compared with 0. For example, a HAD_READ value of
        // 1 gives true.
        NormalMessage entity = new NormalMessage( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // nid
            cursor.getShort(offset + 1) != 0, // hadRead
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // from
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // fromImg
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // to
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // title
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // content
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // target
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // extend
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // img
            cursor.getInt(offset + 10), // sceneType
            cursor.getLong(offset + 11), // time
            cursor.getLong(offset + 12), // createTime
            cursor.getShort(offset + 13) != 0, // active
            cursor.getShort(offset + 14) != 0, // needPush
            cursor.getInt(offset + 15), // notifyType
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // fromName
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // rank
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // giftName
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // giftCount
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // resource
            cursor.getInt(offset + 21) // resourceType
        );
        // A new object is built on every call. The overload below refills an existing instance
        // instead.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, NormalMessage entity, int offset) {
        // Overwrites every field of an already existing entity in place, using the same offsets
        // and conversions as the constructor-based readEntity. Fields are not merged.
        entity.setNid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHadRead(cursor.getShort(offset + 1) != 0);
        entity.setFrom(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFromImg(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTo(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTitle(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setContent(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTarget(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setExtend(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setImg(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSceneType(cursor.getInt(offset + 10));
        entity.setTime(cursor.getLong(offset + 11));
        entity.setCreateTime(cursor.getLong(offset + 12));
        entity.setActive(cursor.getShort(offset + 13) != 0);
        entity.setNeedPush(cursor.getShort(offset + 14) != 0);
        entity.setNotifyType(cursor.getInt(offset + 15));
        entity.setFromName(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setRank(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setGiftName(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setGiftCount(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setResource(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setResourceType(cursor.getInt(offset + 21));
    }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(NormalMessage entity, long rowId) {
        // Stores the SQLite row id of the fresh insert in nid, so hasKey becomes true and later
        // updates or deletes can find the row. The same id is returned as the entity's key.
        entity.setNid(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(NormalMessage entity) {
        // A null entity gives a null key instead of a NullPointerException.
        if(entity != null) {
            return entity.getNid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(NormalMessage entity) {
        // A null nid means the entity has no row id yet. Unlike getKey, this calls getNid
        // directly, so the entity passed in must be non-null.
        return entity.getNid() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Always true for this DAO, marking NormalMessage entities as updatable.
        return true;
    }

}
