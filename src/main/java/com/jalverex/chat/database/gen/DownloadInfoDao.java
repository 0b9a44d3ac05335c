/*
 * Maps DownloadInfo objects to and from rows of the DOWNLOAD_INFO SQLite table through greenDAO's
 * AbstractDao. createTable and dropTable manage the schema, bindValues writes an entity's fields
 * into a reused insert or update statement, and readKey and readEntity read a cursor row back. All
 * of them rely on one column order, 0 to 6, as listed in Properties. The _id column is the Long
 * key "did": after an insert, updateKeyAfterInsert stores the new row id on the entity so that
 * getKey and hasKey see it. The Properties order, the CREATE statement, the bind indexes and the
 * cursor offsets must change together.
 */
package com.jalverex.chat.database.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jalverex.chat.database.table.DownloadInfo;

import chat.dao.ChatDaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DOWNLOAD_INFO".
 */
public class DownloadInfoDao extends AbstractDao<DownloadInfo, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "DOWNLOAD_INFO";

    /**
     * Properties of entity DownloadInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column position, which the cursor offsets below use,
         * and true marks did as the primary key, stored in SQLite's "_id" column.
         */
        public final static Property Did = new Property(0, Long.class, "did", true, "_id");
        public final static Property Url = new Property(1, String.class, "url", false, "URL");
        public final static Property FileName = new Property(2, String.class, "fileName", false, "FILE_NAME");
        public final static Property Path = new Property(3, String.class, "path", false, "PATH");
        public final static Property MimeType = new Property(4, String.class, "mimeType", false, "MIME_TYPE");
        /**
         * downloadLength and length are primitive longs, so their columns are NOT NULL and
         * bindValues binds them unconditionally.
         */
        public final static Property DownloadLength = new Property(5, long.class, "downloadLength", false, "DOWNLOAD_LENGTH");
        public final static Property Length = new Property(6, long.class, "length", false, "LENGTH");
    }

    public DownloadInfoDao(DaoConfig config, ChatDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, SQLite rejects the statement when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT keeps SQLite from reusing the ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"DOWNLOAD_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: did
                "\"URL\" TEXT," + // 1: url
                "\"FILE_NAME\" TEXT," + // 2: fileName
                "\"PATH\" TEXT," + // 3: path
                "\"MIME_TYPE\" TEXT," + // 4: mimeType
                "\"DOWNLOAD_LENGTH\" INTEGER NOT NULL ," + // 5: downloadLength
                "\"LENGTH\" INTEGER NOT NULL );"); // 6: length
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table is an SQLite error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOWNLOAD_INFO\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, DownloadInfo entity) {
        // The statement is reused between entities, so the old bindings are cleared first. A null
        // field then skips its bind and its column gets NULL, and a null did lets SQLite assign a
        // fresh rowid on insert.
        stmt.clearBindings();
 
        Long did = entity.getDid();
        if (did != null) {
            stmt.bindLong(1, did);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(2, url);
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(3, fileName);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(4, path);
        }
 
        String mimeType = entity.getMimeType();
        if (mimeType != null) {
            stmt.bindString(5, mimeType);
        }
        // Bind indexes are one-based, so each one is the Property position plus 1; for example,
        // downloadLength at position 5 binds at index 6.
        stmt.bindLong(6, entity.getDownloadLength());
        stmt.bindLong(7, entity.getLength());
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, DownloadInfo entity) {
        // Same binding as the SQLiteStatement overload, for greenDAO's DatabaseStatement wrapper.
        stmt.clearBindings();
 
        Long did = entity.getDid();
        if (did != null) {
            stmt.bindLong(1, did);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(2, url);
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(3, fileName);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(4, path);
        }
 
        String mimeType = entity.getMimeType();
        if (mimeType != null) {
            stmt.bindString(5, mimeType);
        }
        stmt.bindLong(6, entity.getDownloadLength());
        stmt.bindLong(7, entity.getLength());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row (0 for a plain query), so
        // offset + 0 is the _id column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DownloadInfo readEntity(Cursor cursor, int offset) {
        // The argument order follows the DownloadInfo constructor's parameter order.
        DownloadInfo entity = new DownloadInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // did
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // url
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // fileName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // path
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // mimeType
            cursor.getLong(offset + 5), // downloadLength
            cursor.getLong(offset + 6) // length
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DownloadInfo entity, int offset) {
        // Refills an existing entity instead of constructing one, using the same offsets as the
        // constructor call above.
        entity.setDid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFileName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMimeType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDownloadLength(cursor.getLong(offset + 5));
        entity.setLength(cursor.getLong(offset + 6));
    }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(DownloadInfo entity, long rowId) {
        // Because _id is INTEGER PRIMARY KEY, the insert's rowId is the _id value, so it becomes
        // the entity's did.
        entity.setDid(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DownloadInfo entity) {
        // Null-safe, unlike hasKey, which dereferences the entity directly.
        if(entity != null) {
            return entity.getDid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DownloadInfo entity) {
        // A row counts as stored only once did is set, either read from the table or assigned by
        // updateKeyAfterInsert.
        return entity.getDid() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true allows AbstractDao to run updates on existing DownloadInfo rows.
        return true;
    }

}
