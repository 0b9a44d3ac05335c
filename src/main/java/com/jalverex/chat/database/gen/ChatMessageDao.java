/*
 * Maps ChatMessage entities to the CHAT_MESSAGE table for greenDAO. Properties lists the nineteen
 * columns by ordinal, and createTable and dropTable manage the schema. The two bindValues
 * overloads write an entity into a statement, and the two readEntity methods rebuild one from a
 * cursor row. All of them share one column order, ordinals 0 to 18: binding uses ordinal plus one
 * and reading uses offset plus ordinal. A null cid is left unbound so the database assigns the
 * key, and updateKeyAfterInsert copies that row id back into the entity.
 */
package com.jalverex.chat.database.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jalverex.chat.database.table.ChatMessage;

import chat.dao.ChatDaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CHAT_MESSAGE".
 */
public class ChatMessageDao extends AbstractDao<ChatMessage, Long> {

    /**
     * createTable and dropTable spell this name out in their own SQL instead of reading this
     * constant, so a rename must change all three places.
     */
    public static final String TABLENAME = "CHAT_MESSAGE";

    /**
     * Properties of entity ChatMessage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the only property whose key flag is true, stored in the column "_id". It
         * is a boxed Long so an entity can carry null before it has a key.
         */
        public final static Property Cid = new Property(0, Long.class, "cid", true, "_id");
        /**
         * Primitive properties like this one map to NOT NULL columns, so every row holds a value
         * for them and the read methods never check them with isNull.
         */
        public final static Property ChatType = new Property(1, int.class, "chatType", false, "CHAT_TYPE");
        public final static Property Content = new Property(2, String.class, "content", false, "CONTENT");
        public final static Property ContentType = new Property(3, int.class, "contentType", false, "CONTENT_TYPE");
        public final static Property CreateTime = new Property(4, String.class, "createTime", false, "CREATE_TIME");
        public final static Property FromId = new Property(5, String.class, "fromId", false, "FROM_ID");
        public final static Property FromImg = new Property(6, String.class, "fromImg", false, "FROM_IMG");
        public final static Property IsRead = new Property(7, int.class, "isRead", false, "IS_READ");
        /**
         * Lat and Lng are primitive doubles stored as REAL NOT NULL, so a row always stores a
         * number for them, whatever the entity holds, even when the message has no location.
         */
        public final static Property Lat = new Property(8, double.class, "lat", false, "LAT");
        public final static Property Lng = new Property(9, double.class, "lng", false, "LNG");
        public final static Property MessageId = new Property(10, String.class, "messageId", false, "MESSAGE_ID");
        public final static Property Time = new Property(11, long.class, "time", false, "TIME");
        public final static Property ToId = new Property(12, String.class, "toId", false, "TO_ID");
        public final static Property LocationName = new Property(13, String.class, "locationName", false, "LOCATION_NAME");
        public final static Property Address = new Property(14, String.class, "address", false, "ADDRESS");
        public final static Property FromName = new Property(15, String.class, "fromName", false, "FROM_NAME");
        public final static Property Extend = new Property(16, String.class, "extend", false, "EXTEND");
        public final static Property FromRank = new Property(17, String.class, "fromRank", false, "FROM_RANK");
        public final static Property LocalStatuse = new Property(18, int.class, "localStatuse", false, "LOCAL_STATUSE");
    }

    public ChatMessageDao(DaoConfig config, ChatDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "CHAT_MESSAGE"
        // (...), so running it on a database that already has the table does nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns appear in the same order as the Properties ordinals, which bindValues and
        // readEntity depend on. AUTOINCREMENT makes SQLite choose a fresh _id, never one from a
        // deleted row, whenever an insert leaves it NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAT_MESSAGE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: cid
                "\"CHAT_TYPE\" INTEGER NOT NULL ," + // 1: chatType
                "\"CONTENT\" TEXT," + // 2: content
                "\"CONTENT_TYPE\" INTEGER NOT NULL ," + // 3: contentType
                "\"CREATE_TIME\" TEXT," + // 4: createTime
                "\"FROM_ID\" TEXT," + // 5: fromId
                "\"FROM_IMG\" TEXT," + // 6: fromImg
                "\"IS_READ\" INTEGER NOT NULL ," + // 7: isRead
                "\"LAT\" REAL NOT NULL ," + // 8: lat
                "\"LNG\" REAL NOT NULL ," + // 9: lng
                "\"MESSAGE_ID\" TEXT," + // 10: messageId
                "\"TIME\" INTEGER NOT NULL ," + // 11: time
                "\"TO_ID\" TEXT," + // 12: toId
                "\"LOCATION_NAME\" TEXT," + // 13: locationName
                "\"ADDRESS\" TEXT," + // 14: address
                "\"FROM_NAME\" TEXT," + // 15: fromName
                "\"EXTEND\" TEXT," + // 16: extend
                "\"FROM_RANK\" TEXT," + // 17: fromRank
                "\"LOCAL_STATUSE\" INTEGER NOT NULL );"); // 18: localStatuse
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT_MESSAGE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, ChatMessage entity) {
        // Clearing first matters because a statement can be reused. Null strings below are
        // skipped, and without the clear they would keep the previous entity's values instead of
        // binding NULL.
        stmt.clearBindings();
 
        Long cid = entity.getCid();
        // A null cid stays unbound, so the insert passes NULL to _id and SQLite picks the key. The
        // index is ordinal plus one because statement parameters count from 1.
        if (cid != null) {
            stmt.bindLong(1, cid);
        }
        // Primitive fields are bound unconditionally, which satisfies their NOT NULL columns.
        stmt.bindLong(2, entity.getChatType());
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
        stmt.bindLong(4, entity.getContentType());
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(5, createTime);
        }
 
        String fromId = entity.getFromId();
        if (fromId != null) {
            stmt.bindString(6, fromId);
        }
 
        String fromImg = entity.getFromImg();
        if (fromImg != null) {
            stmt.bindString(7, fromImg);
        }
        stmt.bindLong(8, entity.getIsRead());
        stmt.bindDouble(9, entity.getLat());
        stmt.bindDouble(10, entity.getLng());
 
        String messageId = entity.getMessageId();
        if (messageId != null) {
            stmt.bindString(11, messageId);
        }
        stmt.bindLong(12, entity.getTime());
 
        String toId = entity.getToId();
        if (toId != null) {
            stmt.bindString(13, toId);
        }
 
        String locationName = entity.getLocationName();
        if (locationName != null) {
            stmt.bindString(14, locationName);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(15, address);
        }
 
        String fromName = entity.getFromName();
        if (fromName != null) {
            stmt.bindString(16, fromName);
        }
 
        String extend = entity.getExtend();
        if (extend != null) {
            stmt.bindString(17, extend);
        }
 
        String fromRank = entity.getFromRank();
        if (fromRank != null) {
            stmt.bindString(18, fromRank);
        }
        // Index 19 carries ordinal 18, the last of the nineteen columns.
        stmt.bindLong(19, entity.getLocalStatuse());
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, ChatMessage entity) {
        // Makes the same bindings as the SQLiteStatement overload, but through greenDAO's
        // DatabaseStatement. The two must stay identical, or rows written by each path would
        // differ.
        stmt.clearBindings();
 
        Long cid = entity.getCid();
        if (cid != null) {
            stmt.bindLong(1, cid);
        }
        stmt.bindLong(2, entity.getChatType());
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
        stmt.bindLong(4, entity.getContentType());
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(5, createTime);
        }
 
        String fromId = entity.getFromId();
        if (fromId != null) {
            stmt.bindString(6, fromId);
        }
 
        String fromImg = entity.getFromImg();
        if (fromImg != null) {
            stmt.bindString(7, fromImg);
        }
        stmt.bindLong(8, entity.getIsRead());
        stmt.bindDouble(9, entity.getLat());
        stmt.bindDouble(10, entity.getLng());
 
        String messageId = entity.getMessageId();
        if (messageId != null) {
            stmt.bindString(11, messageId);
        }
        stmt.bindLong(12, entity.getTime());
 
        String toId = entity.getToId();
        if (toId != null) {
            stmt.bindString(13, toId);
        }
 
        String locationName = entity.getLocationName();
        if (locationName != null) {
            stmt.bindString(14, locationName);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(15, address);
        }
 
        String fromName = entity.getFromName();
        if (fromName != null) {
            stmt.bindString(16, fromName);
        }
 
        String extend = entity.getExtend();
        if (extend != null) {
            stmt.bindString(17, extend);
        }
 
        String fromRank = entity.getFromRank();
        if (fromRank != null) {
            stmt.bindString(18, fromRank);
        }
        stmt.bindLong(19, entity.getLocalStatuse());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset. A NULL _id gives a null key rather than whatever
        // getLong returns for NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ChatMessage readEntity(Cursor cursor, int offset) {
        // The argument order follows the ChatMessage constructor's parameter order.
        ChatMessage entity = new ChatMessage( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // cid
            cursor.getInt(offset + 1), // chatType
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // content
            cursor.getInt(offset + 3), // contentType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // createTime
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // fromId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // fromImg
            cursor.getInt(offset + 7), // isRead
            cursor.getDouble(offset + 8), // lat
            cursor.getDouble(offset + 9), // lng
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // messageId
            cursor.getLong(offset + 11), // time
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // toId
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // locationName
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // address
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // fromName
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // extend
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // fromRank
            cursor.getInt(offset + 18) // localStatuse
        );
        // Nullable columns came back as null after an isNull check. Primitive ones were read
        // directly with getInt, getDouble or getLong, since their columns cannot hold NULL.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ChatMessage entity, int offset) {
        // Refills an existing entity in place with the same mapping as the constructor-based
        // readEntity. offset shifts every column: with offset 0 content comes from column 2, and
        // with offset 5 it comes from column 7.
        entity.setCid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setChatType(cursor.getInt(offset + 1));
        entity.setContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setContentType(cursor.getInt(offset + 3));
        entity.setCreateTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFromId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFromImg(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIsRead(cursor.getInt(offset + 7));
        entity.setLat(cursor.getDouble(offset + 8));
        entity.setLng(cursor.getDouble(offset + 9));
        entity.setMessageId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setTime(cursor.getLong(offset + 11));
        entity.setToId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setLocationName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setAddress(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setFromName(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setExtend(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setFromRank(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setLocalStatuse(cursor.getInt(offset + 18));
    }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(ChatMessage entity, long rowId) {
        // Receives the row id SQLite assigned on insert. Because _id is the INTEGER PRIMARY KEY,
        // that row id is the key, so the entity ends up with the same cid as its row.
        entity.setCid(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ChatMessage entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getCid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ChatMessage entity) {
        // Unlike getKey, this needs a non-null entity. A null cid means no key is set yet, as
        // before updateKeyAfterInsert fills it.
        return entity.getCid() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true tells greenDAO that ChatMessage entities may be changed and written back
        // through this DAO by their cid.
        return true;
    }

}
